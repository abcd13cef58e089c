package com.example.android.uamp.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.android.uamp.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a user does and sees on a screen, for the account screens' tests. */
object Screens {

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    val Context.prefs: SharedPreferences
        get() = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)

    /** The alert showing last, if an alert shows last. */
    private val alert get() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The title and message of the alert showing last ("" when none). */
    fun alertText(): String = alert?.takeIf { it.isShowing }?.let {
        it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString() + ": " +
            it.findViewById<TextView>(android.R.id.message)?.text
    } ?: ""

    /** Taps the alert's OK. */
    fun tapOk() {
        alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
