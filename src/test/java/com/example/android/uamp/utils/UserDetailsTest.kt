/*
 * Empty or malformed role JSON gives no roles, and a role list counts as premium only when it
 * holds "subscriber".
 */
package com.example.android.uamp.utils

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserDetailsTest {

    @Test
    fun rolesAsTheAppStoresThem() {
        assertEquals(emptyList<String>(), UserDetails.parseRolesJson(""))
        assertEquals(emptyList<String>(), UserDetails.parseRolesJson("not json"))
        assertFalse(UserDetails.isPremium(UserDetails.parseRolesJson(Gson().toJson(listOf("customer")))))
        assertTrue(UserDetails.isPremium(UserDetails.parseRolesJson(Gson().toJson(listOf("customer", "subscriber")))))
    }
}
