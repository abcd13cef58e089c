/*
 * Shows the settings menu, where most rows open another screen and the login row either logs out
 * or opens the login screen. onCreate binds views, opens the preference file and wires click
 * handlers. onResume runs after it and on every return, and sets the login label and row
 * visibility from the stored login flag. Skin choice runs as a result request, and this screen
 * closes when the skin screen reports a change. A guided walkthrough over the login row appears
 * only when the stored step and flags ask for it, and its listener records whether it was skipped
 * or finished.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.Step;
import com.example.android.uamp.model.Walkthrough;
import com.example.android.uamp.utils.Animations;

public class SettingsActivity extends BaseActivity {

    LinearLayout layout_favorite_artists, layout_refer, layout_button_style, layout_button_layout, layout_about, layout_color,layout_graphic, layout_introduction, layout_contact_us, layout_login, layout_account_settings, layout_change_skin, layout_skins , layout_intro;
    ImageView img_back;
    TextView tv_login;

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Walkthrough walkthrough;
    /**
     * Cached copy of the stored login flag, refreshed in onResume and read by the login row's
     * click handler to choose between logging out and logging in.
     */
    boolean isLogin = false;
    boolean isIntroVisible;

    ApiInterface apiInterface;
    LinearLayout layout_premium;
    LinearLayout layout_manage_subscription;

    @Override
    protected void onResume() {
        super.onResume();

        //Allow rotation in all sensor directions on Settings Screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        // Re-read on every resume, so returning from the login screen updates the label without
        // recreating the activity. Both branches hide the favorite artists, refer and account
        // rows; the premium and subscription rows are hidden only when logged out.
        isLogin = pref.getBoolean(getString(R.string.isLogin), false);
        if (isLogin) {
            tv_login.setText("Log Out");

            layout_favorite_artists.setVisibility(View.GONE);
            layout_refer.setVisibility(View.GONE);

            layout_account_settings.setVisibility(View.GONE);

        } else {
            tv_login.setText("Login");

            layout_favorite_artists.setVisibility(View.GONE);
            layout_refer.setVisibility(View.GONE);

            layout_account_settings.setVisibility(View.GONE);
            layout_premium.setVisibility(View.GONE);
            layout_manage_subscription.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a skin change closes settings; leaving the skin screen without choosing returns a
        // canceled result, and this screen stays open.
        if(requestCode == REQ_SELECT_SKIN){
            if (resultCode == SkinsSelectorActivity.RESULT_SKIN_CHANGED) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        apiInterface = ApiClient.create_Instance();
        layout_favorite_artists = findViewById(R.id.layout_favorite_artists);
        layout_refer = findViewById(R.id.layout_refer_a_friend);
        img_back = findViewById(R.id.img_back);
        tv_login = findViewById(R.id.tv_login);

        layout_color = findViewById(R.id.layout_color);
        layout_button_style = findViewById(R.id.layout_button_style);
        layout_button_layout = findViewById(R.id.layout_button_layout);
        layout_about = findViewById(R.id.layout_about);
        layout_graphic = findViewById(R.id.layout_graphic);
        layout_introduction = findViewById(R.id.layout_introduction);
        layout_intro = findViewById(R.id.layout_intro);
        layout_contact_us = findViewById(R.id.layout_contact_us);
        layout_login = findViewById(R.id.layout_login);
        layout_change_skin = findViewById(R.id.layout_change_skin);
        layout_account_settings = findViewById(R.id.layout_account_settings);
        layout_skins = findViewById(R.id.layout_skins);
        layout_premium = findViewById(R.id.layout_premium);
        layout_manage_subscription = findViewById(R.id.layout_subscription);


        // The editor is created once and shared by every handler below.
        pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        editor = pref.edit();

        layout_introduction.setVisibility(View.GONE);

        isIntroVisible = pref.getBoolean(getString(R.string.intro_visible) ,false);

        layout_favorite_artists.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, ArtistListActivity.class)));
        layout_refer.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, ReferAFriendActivity.class)));
        layout_account_settings.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this,ProfileActivity.class)));

        // Launched for a result with REQ_SELECT_SKIN so that onActivityResult can react to
        // RESULT_SKIN_CHANGED.
        layout_skins.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, SkinsSelectorActivity.class), REQ_SELECT_SKIN);
        });

        layout_intro.setOnClickListener(v -> {
            Intent i = new Intent(this, IntroActivity.class);
            i.putExtra("view", true);
            startActivity(i);
        });

        // Resets the walkthrough flags, sets the step back to 1 and closes settings. apply writes
        // asynchronously, so the values are in memory at once but may reach disk later.
        layout_introduction.setOnClickListener(view -> {
            editor.putBoolean(getString(R.string.walkthrough_skipped), false);
            editor.putBoolean(getString(R.string.walkthrough_finished), false);
            editor.putBoolean(getString(R.string.settings_walkthrough_skipped), false);
            editor.putBoolean(getString(R.string.settings_walkthrough_finished), false);
            editor.putInt(getString(R.string.walkthrough_step), 1);
            editor.apply();

            finish();
        });

        layout_contact_us.setOnClickListener(view -> composeEmail(null, null));

        layout_button_layout.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, ButtonLayoutActivity.class)));

        layout_login.setOnClickListener(view -> {

            // Ends any walkthrough overlay before leaving this screen, on both the logout and the
            // login path.
            if (walkthrough != null) {
                walkthrough.finish();
            }

            if (isLogin) {
                // Logging out removes the login flag and the stored user name, id, email and role,
                // then closes settings.
                editor.remove(getString(R.string.isLogin));
                editor.remove(getString(R.string.username));
                editor.remove(getString(R.string.userId));
                editor.remove(getString(R.string.email));
                editor.remove(getString(R.string.user_role));
                editor.commit();
                editor.apply();
                finish();
            } else {
                // The label is set again in onResume once the user comes back from the login
                // screen.
                tv_login.setText("Login");
                startActivity(new Intent(SettingsActivity.this, LoginActivity.class));
            }
        });

        layout_button_style.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, ButtonStyleActivity.class)));

        layout_color.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, ColorSchemeActivity.class)));

        layout_about.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, AboutActivity.class)));

        layout_premium.setOnClickListener(view -> startActivityForResult(new Intent(this, PurchaseActivity.class), RESULT_PURCHASE_ACTIVITY));

        layout_manage_subscription.setOnClickListener(view -> {
            // Hands the account page address to whatever app handles ACTION_VIEW for it, usually a
            // browser.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.streamhub.example/my-account/"));
            startActivity(i);
        });

        img_back.setOnClickListener(view -> onBackPressed());

        boolean hasStarted = pref.getBoolean(getString(R.string.walkthrough_started), false);

        if (hasStarted) {
            layout_introduction.setVisibility(View.GONE);
        }

        // With the defaults, nothing is shown on a fresh install, because a missing step reads as
        // -1, which is neither 8 nor 9. For example, step 8 with neither flag set builds the
        // walkthrough and starts it at its first step, while step 8 with the skipped flag set does
        // not.
        int currentStep = pref.getInt(getString(R.string.settings_walkthrough_active_step), -1);
        Boolean hasSkipped = pref.getBoolean(getString(R.string.settings_walkthrough_skipped), false);
        Boolean hasFinished = pref.getBoolean(getString(R.string.settings_walkthrough_finished), false);
        Boolean showWalkthrough = !hasSkipped && !hasFinished;

        if (showWalkthrough) {
            if (currentStep == 8 || currentStep == 9) {
                walkthrough = new Walkthrough(this, false);
                walkthrough.addSteps(initSteps());
                walkthrough.goToStep(1);
                // The callbacks persist the outcome, so showWalkthrough is false on the next visit
                // and the walkthrough is not built again.
                walkthrough.setWalkthroughListener(new Walkthrough.WalkthroughListener() {
                    @Override
                    public void onSkipped() {
                        editor.putBoolean(getString(R.string.settings_walkthrough_skipped), true);
                        editor.commit();
                        editor.apply();
                    }

                    @Override
                    public void onFinished() {
                        editor.putBoolean(getString(R.string.settings_walkthrough_finished), true);
                        editor.commit();
                        editor.apply();
                    }
                });
            }
        }
    }

    /**
     * Builds a mailto: intent with no fixed address, so ACTION_SENDTO offers only email handlers;
     * addresses and subject may be null, as the contact row passes them. The resolveActivity check
     * skips the launch when nothing can handle the intent, avoiding an ActivityNotFoundException.
     */
    public void composeEmail(String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void startPurchaseActivity() {
    }

    /**
     * Also ends any walkthrough overlay so it does not outlive this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (walkthrough != null) {
            walkthrough.finish();
        }

        finish();
    }

    /**
     * Defines the walkthrough's two steps: the first targets the login container with the
     * fade-in-out animation from Animations, and the second passes no views and no animation.
     */
    private Step[] initSteps() {
        return new Step[]{
                new Step(1, "", 1,  new View[]{
                        findViewById(R.id.layout_login_container),
                }, new Animations()::animateFadeInOut),
                new Step(2, "", 2, null, null),
        };
    }

    /**
     * Request code matched in onActivityResult to recognise the skin screen's reply.
     */
    private static final int REQ_SELECT_SKIN = 301;
    private static final int RESULT_PURCHASE_ACTIVITY = 238;
}
