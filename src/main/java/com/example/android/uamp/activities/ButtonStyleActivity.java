/*
 * Lets the user pick how buttons are labelled. Each choice stores a code under the button_style
 * preference: name stores 1, number stores 2 and logo stores 0. It then opens MainActivity. Only
 * the logo choice also finishes this screen; the other two leave it on the back stack.
 */
package com.example.android.uamp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.android.uamp.MainActivity;
import com.example.android.uamp.R;

public class ButtonStyleActivity extends BaseActivity {
    ImageView img_cancel;
    LinearLayout layout_name, layout_number, layout_logo;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_style);

        img_cancel = findViewById(R.id.img_cancel);
        layout_name = findViewById(R.id.layout_name);
        layout_logo = findViewById(R.id.layout_logo);
        layout_number = findViewById(R.id.layout_number);

        pref = this.getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        // One editor is created here and shared by all three click handlers.
        editor = pref.edit();

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    editor.putInt(getString(R.string.button_style), 1);
                    // commit writes synchronously, so the chosen style is saved before
                    // MainActivity starts reading preferences.
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonStyleActivity.this, MainActivity.class);
                    startActivity(i);
                }
            }
        });

        layout_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    // 2 marks the number style; note the codes are not in the order the views are
                    // declared.
                    editor.putInt(getString(R.string.button_style), 2);
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonStyleActivity.this, MainActivity.class);
                    startActivity(i);
                }
            }
        });

        layout_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    // The logo style is stored as 0, not 3, so any reader must treat 0 as a real
                    // choice.
                    editor.putInt(getString(R.string.button_style), 0);
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonStyleActivity.this, MainActivity.class);
                    startActivity(i);
                    // Finishing here means back from MainActivity skips this screen, unlike the
                    // name and number choices.
                    finish();
                }
            }
        });
    }

}
