/*
 * Lets the user choose one of nine background colour schemes from tappable tiles. Each tile writes
 * the resource id of its colour array under the bg_color preference key through the editor built
 * in onCreate, then starts MainActivity. The cancel icon goes back without writing anything.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.android.uamp.MainActivity;
import com.example.android.uamp.R;

public class ColorSchemeActivity extends BaseActivity {

    /**
     * One tile per scheme; onCreate binds each one to its own color_1 to color_9 array.
     */
    LinearLayout layout_orange_brown,
            layout_blue_white,
            layout_red_white,
            layout_purple_yellow,
            layout_yellow_green,
            layout_red_white_blue,
            layout_black_red_gold,
            layout_red_yellow,
            layout_green_white_red;
    ImageView img_cancel;

    SharedPreferences pref;
    /**
     * Created once in onCreate and shared by every tile, so each click writes only its own putInt.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_scheme);

        pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        editor = pref.edit();

        img_cancel = findViewById(R.id.img_cancel);
        layout_purple_yellow = findViewById(R.id.layout_purple_yellow);
        layout_black_red_gold = findViewById(R.id.layout_black_red_gold);
        layout_blue_white = findViewById(R.id.layout_blue_white);
        layout_orange_brown = findViewById(R.id.layout_orange_brown);
        layout_green_white_red = findViewById(R.id.layout_green_white_red);
        layout_red_white = findViewById(R.id.layout_red_white);
        layout_red_white_blue = findViewById(R.id.layout_red_white_blue);
        layout_yellow_green = findViewById(R.id.layout_yellow_green);
        layout_red_yellow = findViewById(R.id.layout_red_yellow);


        // Orange-brown stores color_1. The stored int is the R.array resource id, not a colour
        // value. commit writes synchronously, so the choice is saved before MainActivity starts.
        layout_orange_brown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_1);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Only this tile calls finish, which takes the scheme picker off the back
                    // stack after starting MainActivity.
                    finish();
                }
            }
        });

        // Blue-white stores color_2; this screen is not finished, so going back from MainActivity
        // returns here.
        layout_blue_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_2);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Red-white stores color_3, with the same save-then-start order as the other tiles.
        layout_red_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_3);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Purple-yellow stores color_4 under the same bg_color key, replacing any earlier choice.
        layout_purple_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_4);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Yellow-green stores color_5; the key is read from a string resource, so every tile
        // shares it.
        layout_yellow_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_5);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Red-white-blue stores color_6 and then starts MainActivity.
        layout_red_white_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_6);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Black-red-gold stores color_7 and then starts MainActivity.
        layout_black_red_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_7);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Red-yellow stores color_8 and then starts MainActivity.
        layout_red_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_8);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Green-white-red stores color_9, the last of the nine arrays.
        layout_green_white_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putInt(getString(R.string.bg_color), R.array.color_9);
                    editor.commit();
                    editor.apply();
                    Intent intent = new Intent(ColorSchemeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Cancel only goes back, leaving the stored scheme unchanged.
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
