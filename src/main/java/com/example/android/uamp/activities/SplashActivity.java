/*
 * Shows an animated splash image and stores the login and walkthrough-finished flags as true.
 * After one second it routes to the next screen and finishes itself. A VIEW intent whose URI has
 * page set to verifyemailaddress or forgotpassword, in any letter case, goes to the login screen
 * with that URI attached; every other launch goes to the main screen.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.android.uamp.MainActivity;
import com.example.android.uamp.R;

public class SplashActivity extends AppCompatActivity {

    Uri data = null;
    int[] array;
    Handler handler;
    private static int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadSplash();

        final Intent intent = getIntent();
        final String action = intent.getAction();
        final Uri data = intent.getData();

        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(getString(R.string.isLogin), true);
        editor.putBoolean(getString(R.string.walkthrough_finished), true);
        editor.apply();

        handler = new Handler();
        // A Handler created with no looper argument posts to the current thread's looper, here the
        // main thread, so the activity start runs on the UI thread.
        handler.postDelayed(() -> {

            Intent i;
            if (Intent.ACTION_VIEW.equals(action) && (data != null)) {
                // Compares against the literal first, so a missing page parameter (null) gives
                // false and falls through to the main screen; for example, page=ForgotPassword
                // matches the second branch.
                if ("verifyemailaddress".equalsIgnoreCase(data.getQueryParameter("page"))) {

                    i = new Intent(SplashActivity.this, LoginActivity.class);
                    i.setData(data);
                } else if ("forgotpassword".equalsIgnoreCase(data.getQueryParameter("page"))) {

                    i = new Intent(SplashActivity.this, LoginActivity.class);
                    i.setData(data);
                } else {

                    i = new Intent(SplashActivity.this, MainActivity.class);
                }

            } else {

                i = new Intent(SplashActivity.this, MainActivity.class);
            }

            startActivity(i);
            // Finishing keeps the splash screen out of the back stack.
            finish();
            count = 1;

        }, 1000);
    }

    // Loading the splash animation
    private void loadSplash() {

        ImageView img_splash = findViewById(R.id.img_splash);
        Glide.with(SplashActivity.this).asGif().load(R.drawable.intro_gif_white_on_black).into(img_splash);
    }

}
