package com.example.android.uamp.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.models.ChatRoomMessage;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * One row per chat message. Sent and received messages are styled as mirrored bubbles.
 */
public class ChatRoomMessagesAdapter extends RecyclerView.Adapter<ChatRoomMessagesAdapter.ViewHolder> {
    private ArrayList<ChatRoomMessage> localDataSet;
    /**
     * Both listeners are static and shared by all instances. Setting one on any adapter replaces
     * it everywhere.
     */
    private static ItemClickListener mClickListener;
    private static ItemLongClickListener mLongClickListener;

    /**
     * Provide a reference to the type of view that the class will use.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final TextView txtUsername;
        private final TextView txtMessage;
        private final TextView txtDate;
        private final LinearLayout messageContainer;


        public ViewHolder(View view) {
            super(view);
            // Define click listener for the ViewHolder's View

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

            txtUsername = view.findViewById(R.id.chat_username);
            txtMessage = view.findViewById(R.id.chat_message);
            txtDate = view.findViewById(R.id.chat_date);
            messageContainer = view.findViewById(R.id.message_container);
        }

        public TextView getUsername() {
            return txtUsername;
        }

        public TextView getMessage() {
            return txtMessage;
        }

        public TextView getDate() {
            return txtDate;
        }

        public LinearLayout getMessageContainer() {
            return messageContainer;
        }

        @Override
        public void onClick(View view) {
            if( ChatRoomMessagesAdapter.mClickListener != null ) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (ChatRoomMessagesAdapter.mLongClickListener != null) {
                mLongClickListener.onItemLongClick(v, getAdapterPosition());
                // Returning true consumes the long press, so no click follows it. Returning false
                // when no listener is set lets normal click handling go on.
                return true;
            }
            return false;
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public void setLongClickListener(ItemLongClickListener itemLongClickListener) {
        mLongClickListener = itemLongClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet ArrayList<ChatRoomMessage> containing the data to populate views to be used
     * by RecyclerView.
     */
    public ChatRoomMessagesAdapter(ArrayList dataSet) {
        // The list is kept by reference and is not copied. Changes made elsewhere need a notify
        // call on this adapter.
        localDataSet = dataSet;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_chat_room_messages, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

//         Get element from your dataset at this position and replace the
//         contents of the view with that element
        ChatRoomMessage item = localDataSet.get(position);
        viewHolder.getUsername().setText(item.getUsername());
        viewHolder.getMessage().setText(item.getMessage());

        Timestamp ts = new Timestamp(item.getTimestamp());
        java.sql.Date date = new java.sql.Date(ts.getTime());
        java.sql.Time time = new java.sql.Time(ts.getTime());
        // Shows the date as yyyy-mm-dd and the time as hh:mm:ss, both in the device's default
        // zone.
        viewHolder.getDate().setText(date + " " + time);

        //check if message was sent by owner
        if( item.isOwner() ) {
            //owner's messages are aligned to the right
            viewHolder.getMessageContainer().setGravity(Gravity.RIGHT);
            // Gravity, background and padding are all set in both branches because rows are
            // recycled. Skipping one would carry over the previous row's style.
            viewHolder.getMessage().setBackgroundResource(R.drawable.shape_bg_outgoing_bubble);
            // Padding is in raw pixels. The wider 60 px side is on the right for outgoing bubbles
            // and on the left for incoming ones.
            viewHolder.getMessage().setPadding(30, 30, 60, 30);
        }
        else {
            //received messages are aligned to the left
            viewHolder.getMessageContainer().setGravity(Gravity.LEFT);
            viewHolder.getMessage().setBackgroundResource(R.drawable.shape_bg_incoming_bubble);
            viewHolder.getMessage().setPadding(60, 30, 30, 30);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
