/*
 * Acts as a gate with no layout of its own: it checks the login, fetches the user's details,
 * caches their username and blocked users, then opens ChatOverviewActivity. Every outcome, success
 * or failure, finishes this activity, so it never stays on the back stack. Failures are reported
 * only as short toasts.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.example.android.uamp.R;
import com.example.android.uamp.model.BlockedUser;
import com.example.android.uamp.utils.BlockedUsersStore;
import com.example.android.uamp.utils.UserDetails;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);

        // Not being logged in ends the flow before any stored id or token is read.
        if (!pref.getBoolean(getString(R.string.isLogin), false)) {
            Toast.makeText(this, R.string.chat_not_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // -1 is the default for a missing id; it or a null token counts as missing details.
        int id = pref.getInt(getString(R.string.userId), -1);
        String token = pref.getString(getString(R.string.token), null);
        if (id == -1 || token == null) {
            Toast.makeText(this, R.string.chat_missing_user_details, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        new UserDetails().getUserDetails(id, token,
                user -> {
                    // An empty name is treated the same as missing details, and nothing is cached.
                    if (user.getName().isEmpty()) {
                        Toast.makeText(this, R.string.chat_missing_user_details, Toast.LENGTH_SHORT).show();
                        finish();
                        return null;
                    }

                    // The name is saved under the username key for later chat screens to read.
                    pref.edit().putString(getString(R.string.username), user.getName()).apply();

                    // Each blocked entry is converted to a string id and a username; a null list
                    // is saved as an empty list.
                    List<BlockedUsersStore.BlockedUserItem> blocked = new ArrayList<>();
                    List<BlockedUser> list = user.getProfile().getBlockedUsers();
                    if (list != null) {
                        for (BlockedUser blockedUser : list) {
                            blocked.add(new BlockedUsersStore.BlockedUserItem(String.valueOf(blockedUser.getUserId()), blockedUser.getUsername()));
                        }
                    }
                    BlockedUsersStore.save(this, blocked);

                    // Finishing after the start means back from the chat overview skips this gate.
                    startActivity(new Intent(this, ChatOverviewActivity.class));
                    finish();
                    return null;
                },
                err -> {
                    // On error the screen closes and says that chat is not available.
                    Toast.makeText(this, R.string.chat_not_available, Toast.LENGTH_SHORT).show();
                    finish();
                    return null;
                });
    }
}
