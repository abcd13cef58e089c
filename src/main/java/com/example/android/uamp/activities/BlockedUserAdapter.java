/*
 * Shows blocked users as RecyclerView rows, each with a username and an unblock button that passes
 * the row's id to the listener. The adapter keeps the caller's list object, so remove both changes
 * that list and animates the row away. The caller is expected to call remove only once the unblock
 * has been confirmed.
 */
package com.example.android.uamp.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.utils.BlockedUsersStore;

import java.util.List;

class BlockedUserAdapter extends RecyclerView.Adapter<BlockedUserAdapter.Holder> {
    interface UnblockListener {
        void onUnblock(String id);
    }
    private final java.util.List<BlockedUsersStore.BlockedUserItem> items;
    private final UnblockListener unblockListener;

    BlockedUserAdapter(java.util.List<BlockedUsersStore.BlockedUserItem> items, UnblockListener unblockListener) {
        this.items = items; this.unblockListener = unblockListener;
    }

    @NonNull @Override public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blocked_user, parent, false);
        return new Holder(v);
    }

    @Override public void onBindViewHolder(@NonNull Holder holder, int position) {
        BlockedUsersStore.BlockedUserItem item = items.get(position);
        ((TextView)holder.itemView.findViewById(R.id.txt_blocked_user)).setText(item.username);
        // The listener is reattached on every bind, so a recycled row always reports the id of the
        // item it now shows.
        holder.itemView.findViewById(R.id.btn_unblock).setOnClickListener(v -> unblockListener.onUnblock(item.id));
    }

    @Override public int getItemCount() { return items.size(); }

    /**
     * Only the first entry with a matching id is removed; an unknown id leaves the list and the
     * view unchanged.
     */
    void remove(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(id)) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Holds no cached views; both child views are looked up with findViewById on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View v) { super(v); }
    }
}
