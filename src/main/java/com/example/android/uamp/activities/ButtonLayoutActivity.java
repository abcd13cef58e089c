/*
 * Lets the user pick one of three button layouts. Each choice stores a code under the
 * button_layout preference: layout_2_3 stores 1, layout_3_2 stores 2 and layout_6_1 stores 3. It
 * then opens MainActivity, which can read the stored code. The cancel icon simply goes back.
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

public class ButtonLayoutActivity extends BaseActivity {
    ImageView img_cancel;
    LinearLayout layout_3_2, layout_2_3, layout_6_1;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_layout);

        img_cancel = findViewById(R.id.img_cancel);
        layout_3_2 = findViewById(R.id.layout_3_2);
        layout_2_3 = findViewById(R.id.layout_2_3);
        layout_6_1 = findViewById(R.id.layout_6_1);

        pref = this.getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        // One editor is created here and shared by all three click handlers.
        editor = pref.edit();

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        layout_2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    editor.putInt(getString(R.string.button_layout), 1);
                    // commit writes synchronously, so the new code is saved before MainActivity
                    // starts; the apply call that follows has no further edits to write.
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonLayoutActivity.this, MainActivity.class);
                    // This screen is not finished, so pressing back from MainActivity returns
                    // here.
                    startActivity(i);
                }
            }
        });

        layout_3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    // 2 is the code for the 3-2 arrangement, the reverse of the 2-3 option above.
                    editor.putInt(getString(R.string.button_layout), 2);
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonLayoutActivity.this, MainActivity.class);
                    startActivity(i);
                }
            }
        });

        layout_6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editor != null) {
                    // 3 is the code for the 6-1 arrangement.
                    editor.putInt(getString(R.string.button_layout), 3);
                    editor.commit();
                    editor.apply();
                    Intent i = new Intent(ButtonLayoutActivity.this, MainActivity.class);
                    startActivity(i);
                }
            }
        });
    }

}
