/*
 * Shows the chat settings list, whose adapter receives a callback that opens BlockedUsersActivity.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;

public class ChatSettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_settings);

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.label_chat_settings);

        RecyclerView settingsRecycler = findViewById(R.id.recycler_chat_settings);
        settingsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The lambda is the adapter's only hook here; it starts the blocked-users screen on top of
        // this one.
        SimpleSettingsAdapter adapter = new SimpleSettingsAdapter(
                () -> startActivity(new Intent(this, BlockedUsersActivity.class)));
        settingsRecycler.setAdapter(adapter);
    }
}
