package com.example.android.uamp

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.example.android.uamp.activities.LoginActivity
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment

/** Users of the stand-in backend, for the tests. */
object Accounts {

    /** Creates an account on the backend; returns its user id. */
    fun signUp(name: String, email: String, password: String = "secret12"): Int {
        val body = JsonObject().apply {
            addProperty("name", name)
            addProperty("email", email)
            addProperty("password", password)
        }
        return ApiClient.create_Instance().signup(body).execute().body()!!.body!!.userId
    }

    /** Creates an account and logs in with it through the login screen; returns its user id. */
    fun logIn(name: String, email: String, password: String = "secret12"): Int {
        Backends.start()
        signUp(name, email, password)
        val app = RuntimeEnvironment.getApplication()
        val login = Host.start(Intent(app, LoginActivity::class.java))
        login.findViewById<EditText>(R.id.et_email)!!.setText(email)
        login.findViewById<EditText>(R.id.et_password)!!.setText(password)
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        Host.waitUntil { login.isFinishing }
        return app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getInt(app.getString(R.string.userId), -1)
    }
}
