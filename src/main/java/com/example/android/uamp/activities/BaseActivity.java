package com.example.android.uamp.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The superclass of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
