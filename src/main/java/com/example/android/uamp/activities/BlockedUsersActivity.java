/*
 * Lists the users stored locally as blocked and unblocks them through the authenticated API. The
 * list comes from BlockedUsersStore and is handed to BlockedUserAdapter, whose unblock button
 * calls unblock with the row's id. A row leaves the store and the screen only after the server
 * reports success; any other outcome shows an error toast and leaves the list unchanged.
 */
package com.example.android.uamp.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.BlockUserResponse;
import com.example.android.uamp.utils.BlockedUsersStore;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlockedUsersActivity extends BaseActivity {
    private ApiInterface apiInterface;
    private BlockedUserAdapter adapter;
    private int loggedInUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_users);

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.label_blocked_users);

        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        // -1 is the default when no id is stored; the value is passed to the unblock call as is.
        loggedInUserId = pref.getInt(getString(R.string.userId), -1);
        // The client is built once with the stored token, which may be null when none is saved.
        apiInterface = ApiClient.create_InstanceAuth(pref.getString(getString(R.string.token), null));

        // The adapter gets the list the store returns, so removing a row on screen also changes
        // this list.
        List<BlockedUsersStore.BlockedUserItem> blocked = BlockedUsersStore.get(this);
        adapter = new BlockedUserAdapter(blocked, this::unblock);

        RecyclerView recyclerView = findViewById(R.id.recycler_blocked_users);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void unblock(String targetId) {
        JsonObject body = new JsonObject();
        // parseInt throws NumberFormatException on a non-numeric id; ChatActivity stores ids with
        // String.valueOf on an int, so those parse back, e.g. "42" becomes 42.
        body.addProperty("unblockedUserId", Integer.parseInt(targetId));

        apiInterface.unblockUser(loggedInUserId, body).enqueue(new Callback<ApiResponse<BlockUserResponse>>() {
            @Override public void onResponse(Call<ApiResponse<BlockUserResponse>> call, Response<ApiResponse<BlockUserResponse>> response) {
                // Success needs both an HTTP success code and a body whose success flag is exactly
                // Boolean.TRUE; a null flag counts as failure, and a successful response without a
                // body throws from requireNonNull.
                if (!response.isSuccessful() || !Boolean.TRUE.equals(Objects.requireNonNull(response.body()).getSuccess())) {
                    fail();
                    return;
                }
                // The store is updated before the adapter, so the persisted list and the screen
                // agree after a successful unblock.
                BlockedUsersStore.remove(BlockedUsersActivity.this, targetId);
                adapter.remove(targetId);
                Toast.makeText(BlockedUsersActivity.this, R.string.chat_unblock_success, Toast.LENGTH_SHORT).show();
            }
            @Override public void onFailure(Call<ApiResponse<BlockUserResponse>> call, Throwable t) { fail(); }
            // Shared by the rejected-response and network-failure paths so both show the same
            // message.
            void fail() { Toast.makeText(BlockedUsersActivity.this, R.string.chat_unblock_error, Toast.LENGTH_SHORT).show(); }
        });
    }
}
