/*
 * Screen that shows the app's version name, read through Utils.getAppVersionName, in a text view,
 * and closes itself when the cancel image is tapped.
 */
package com.example.android.uamp.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.uamp.R;
import com.example.android.uamp.utils.Utils;

public class AboutActivity extends BaseActivity{
    ImageView img_cancel;
    TextView tv_versionNumber;
    final String TAG = "AboutActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Both views come from activity_about, so these lookups must run after setContentView or
        // they return null.
        img_cancel = findViewById(R.id.img_cancel);
        tv_versionNumber = findViewById(R.id.tv_versionNumber);

        img_cancel.setOnClickListener(v -> {
            finish();
        });

        String appVersionName = Utils.getAppVersionName(this);
        tv_versionNumber.setText(appVersionName);
    }
}
