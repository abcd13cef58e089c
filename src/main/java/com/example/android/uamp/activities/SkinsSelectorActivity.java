/*
 * Lets the user pick a player skin and stores its key under the skin preference. It then returns
 * RESULT_SKIN_CHANGED and closes, so the calling settings screen can close too. The no-skin option
 * is open to everyone, while the other four need a premium role. Premium and login status are read
 * once from preferences in onCreate: a non-premium tap leads to a purchase prompt for logged-in
 * users and a login prompt otherwise. Leaving by back or the back image sets no result, which the
 * caller receives as canceled.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.example.android.uamp.R;
import com.example.android.uamp.utils.UserDetails;

public class SkinsSelectorActivity extends BaseActivity {

    /**
     * Value 2 is above Activity.RESULT_FIRST_USER, so it cannot be confused with RESULT_OK or
     * RESULT_CANCELED.
     */
    public static final int RESULT_SKIN_CHANGED = 2;

    ImageView imgBack;
    ImageButton noSkin, radioSkin, clockSkin, spaceAgeSkin, woodSkin;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_selector);

        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        // A missing role entry reads as an empty string, which is handed to the role parser as is.
        String roleJson = pref.getString(getString(R.string.user_role), "");
        boolean isPremium = UserDetails.isPremium(UserDetails.parseRolesJson(roleJson));
        // Both flags are captured by the click handlers below and stay fixed for this screen's
        // lifetime, so a purchase or login made elsewhere takes effect only when the screen is
        // opened again.
        boolean isLoggedIn = pref.getBoolean(getString(R.string.isLogin), false);

        noSkin = findViewById(R.id.no_skin);
        radioSkin = findViewById(R.id.radio_skin);
        spaceAgeSkin = findViewById(R.id.spaceage_skin);
        clockSkin = findViewById(R.id.clock_skin);
        woodSkin = findViewById(R.id.wood_skin);
        imgBack = findViewById(R.id.img_back);

        SharedPreferences.Editor editor = pref.edit();

        noSkin.setOnClickListener(v -> {
            editor.putString(getString(R.string.preference_skin), "no_skin");
            // apply writes asynchronously, while the premium skins use commit, which writes before
            // returning; either way the in-memory preference already holds the new value.
            editor.apply();
            setResult(RESULT_SKIN_CHANGED);
            finish();
        });

        // Skins other than "no skin" are only available to premium users
        radioSkin.setOnClickListener(v -> {
            if (isPremium) {
                // The four premium handlers differ only in the key they store.
                editor.putString(getString(R.string.preference_skin), "cassette");
                editor.commit();
                setResult(RESULT_SKIN_CHANGED);
                finish();
            } else if (isLoggedIn) {
                userNotPremium();
            } else {
                userNotRegistered();
            }
        });

        clockSkin.setOnClickListener(v -> {
            if (isPremium) {
                editor.putString(getString(R.string.preference_skin), "clock");
                editor.commit();
                setResult(RESULT_SKIN_CHANGED);
                finish();
            } else if (isLoggedIn) {
                userNotPremium();
            } else {
                userNotRegistered();
            }
        });

        spaceAgeSkin.setOnClickListener(v -> {
            if (isPremium) {
                editor.putString(getString(R.string.preference_skin), "spaceage");
                editor.commit();
                setResult(RESULT_SKIN_CHANGED);
                finish();
            } else if (isLoggedIn) {
                userNotPremium();
            } else {
                userNotRegistered();
            }
        });

        woodSkin.setOnClickListener(v -> {
            if (isPremium) {
                editor.putString(getString(R.string.preference_skin), "wood_radio");
                editor.commit();
                setResult(RESULT_SKIN_CHANGED);
                finish();
            } else if (isLoggedIn) {
                userNotPremium();
            } else {
                userNotRegistered();
            }
        });

        // Closing here sets no result, so the settings screen stays open.
        imgBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Not cancelable, so the user must choose: the positive button opens the login screen and
     * closes this one without a result, and the negative button only dismisses the dialog.
     */
    private void userNotRegistered() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.user_not_registered_message))
                .setTitle(getString(R.string.user_not_registered_message_header))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.user_not_registered_message_positive_button),
                        (dialog, id) -> {
                            startActivity(new Intent(SkinsSelectorActivity.this, LoginActivity.class));
                            finish();
                        })
                .setNegativeButton(getString(R.string.user_not_registered_message_negative_button),
                        (dialog, id) -> {
                            dialog.cancel();
                        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same shape as the login prompt, but the positive button opens the purchase screen.
     */
    private void userNotPremium() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.user_not_premium_message))
                .setTitle(getString(R.string.user_not_premium_message_header))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.user_not_premium_message_positive_button),
                        (dialog, id) -> {
                            startActivity(new Intent(SkinsSelectorActivity.this, PurchaseActivity.class));
                            finish();
                        })
                .setNegativeButton(getString(R.string.user_not_premium_message_negative_button),
                        (dialog, id) -> {
                            dialog.cancel();
                        });

        final AlertDialog alert = builder.create();
        alert.show();
    }
}
