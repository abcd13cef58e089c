/*
 * Binds a list of ChatRoom objects to rows inflated from ListChatRoomsBinding, each showing the
 * room's name. Row taps are passed, with the row's adapter position, to an optional
 * ItemClickListener set after construction.
 */
package com.example.android.uamp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.databinding.ListChatRoomsBinding;
import com.example.android.uamp.models.ChatRoom;

import java.util.ArrayList;

/**
 * One row per chat room, showing its name.
 */
public class ChatRoomsAdapter extends RecyclerView.Adapter<ChatRoomsAdapter.ViewHolder> {
    /**
     * The caller's own list, kept by reference. Later changes to it show only after the caller
     * notifies the adapter.
     */
    private final ArrayList<ChatRoom> localDataSet;
    /**
     * May stay null. Taps are then ignored.
     */
    private ItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ListChatRoomsBinding binding;

        public ViewHolder(ListChatRoomsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads the position at tap time, so
            // recycled rows report their current item.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                // pending layout, and it is passed on unchanged.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ChatRoomsAdapter(ArrayList<ChatRoom> dataSet) {
        localDataSet = dataSet;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ListChatRoomsBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.binding.textView.setText(localDataSet.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
