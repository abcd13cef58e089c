package com.example.android.uamp.utils

import android.os.Looper
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.model.LoginBody
import com.example.android.uamp.model.UserBody
import com.example.android.uamp.stubs.Backends
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserDetailsTest {

    @Before
    fun startBackend() = Backends.start()

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    private fun signUp(email: String): LoginBody {
        ApiClient.create_Istance().signup(json("""{"name":"Ann","email":"$email","password":"secret12"}""")).execute()
        return ApiClient.create_Istance().login(json("""{"username":"$email","password":"secret12"}"""))
            .execute().body()!!.body!!
    }

    /** Idles the main looper until a callback gave a result. */
    private fun <T> await(call: (done: (T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    /** The user, or the error; either arrives on the main thread. */
    private fun fetch(userId: Int, token: String): Any = await { done ->
        val onMainThread = { result: Any -> assertEquals(Looper.getMainLooper(), Looper.myLooper()); done(result) }
        UserDetails().getUserDetails(userId, token, onMainThread, onMainThread)
    }

    @Test
    fun logInFetchAndUpdateTheProfile() {
        val login = signUp("ann@example.org")
        val user = fetch(login.userId, login.token!!) as UserBody
        assertEquals("Ann", user.name)
        assertFalse(UserDetails.isPremium(user.roles))

        val update = json("""{"nickname":"Annie","feedbackOptIn":true,
            "profile":{"age":"31","country":"Norway","gender":"Female","favorite_artists":["Mina Cole"]}}""")
        val message = await<Any> { done ->
            UserDetails().updateUserProfile(login.userId, login.token!!, update, { done(it.message!!) }, { done(it) })
        }
        assertEquals("Your profile was updated", message)

        val updated = fetch(login.userId, login.token!!) as UserBody
        assertEquals("Annie", updated.name)
        assertTrue(updated.feedbackOptIn)
        assertEquals(listOf("31", "Norway", "Female"), updated.profile.run { listOf(age, country, gender) })
        assertEquals(listOf("Mina Cole"), updated.profile.favoriteArtists)
    }

    @Test
    fun wrongPasswordAndUnknownUserFailThroughOnError() {
        val login = signUp("bob@example.org")
        val refused = ApiClient.create_Istance()
            .login(json("""{"username":"bob@example.org","password":"wrong"}""")).execute()
        assertEquals(401, refused.code())
        val wrongToken = fetch(login.userId, "not-a-token") as Throwable
        assertEquals("Invalid token", wrongToken.message)
        val unknownUser = fetch(9999, login.token!!) as Throwable
        assertEquals("User not found", unknownUser.message)
    }

    @Test
    fun rolesAsTheAppStoresThem() {
        assertEquals(emptyList<String>(), UserDetails.parseRolesJson(""))
        assertEquals(emptyList<String>(), UserDetails.parseRolesJson("not json"))
        assertFalse(UserDetails.isPremium(UserDetails.parseRolesJson(Gson().toJson(listOf("customer")))))
        assertTrue(UserDetails.isPremium(UserDetails.parseRolesJson(Gson().toJson(listOf("customer", "subscriber")))))
    }
}
