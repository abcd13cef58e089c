/*
 * Feeds a RecyclerView one platform simple_list_item_1 row with the blocked-users label. Tapping
 * that row runs the Runnable passed to the constructor. No data set backs it: the count is fixed
 * at one, and every bind sets the same label and listener.
 */
package com.example.android.uamp.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;

/**
 * The chat settings list: one row, "Blocked users", which runs the given callback.
 */
public class SimpleSettingsAdapter extends RecyclerView.Adapter<SimpleSettingsAdapter.ViewHolder> {

    /**
     * Run on each tap of the row, on the thread that delivers the click.
     */
    private final Runnable onBlockedUsersClick;

    public SimpleSettingsAdapter(Runnable onBlockedUsersClick) {
        this.onBlockedUsersClick = onBlockedUsersClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(View view) {
            super(view);
            // text1 is the id of the TextView inside android.R.layout.simple_list_item_1.
            label = view.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(R.string.chat_settings_blocked_users);
        holder.itemView.setOnClickListener(v -> onBlockedUsersClick.run());
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
