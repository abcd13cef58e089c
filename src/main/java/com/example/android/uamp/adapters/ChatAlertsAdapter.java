package com.example.android.uamp.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.models.ChatAlertsMessage;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * One row per chat alert. The badge marks alerts newer than the stored read time for that user.
 */
public class ChatAlertsAdapter extends RecyclerView.Adapter<ChatAlertsAdapter.ViewHolder> {
    private ArrayList<ChatAlertsMessage> localDataSet = new ArrayList<>();
    /**
     * The listener is static, so it is shared by every instance. Setting it on one adapter
     * replaces it for all of them.
     */
    private static ItemClickListener mClickListener;
    private Context mContext;

    /**
     * Provide a reference to the type of view that the class will use.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView username;
        private final TextView date;
        private final TextView preview;
        private final TextView badge;


        public ViewHolder(View view) {
            super(view);
            // Define click listener for the ViewHolder's View

            view.setOnClickListener(this);

            username = view.findViewById(R.id.username);
            date = view.findViewById(R.id.date);
            preview = view.findViewById(R.id.preview);
            badge = view.findViewById(R.id.badge);
        }

        public TextView getUsername() {
            return username;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getPreview() {
            return preview;
        }

        public TextView getBadge() {
            return badge;
        }

        @Override
        public void onClick(View view) {
            if( ChatAlertsAdapter.mClickListener != null ) {
                // getAdapterPosition can be NO_POSITION (-1) while an update is pending. The
                // listener receives that value unchanged.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet ArrayList<ChatAlertsMessage> containing the data to populate views to be used
     * by RecyclerView.
     */
    public ChatAlertsAdapter(ArrayList dataSet, Context context ) {
        // The list is kept by reference. Changes made to it elsewhere must be followed by a notify
        // call on this adapter.
        localDataSet = dataSet;
        mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_chat_alerts, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

//         Get element from your dataset at this position and replace the
//         contents of the view with that element
        ChatAlertsMessage item = localDataSet.get(position);
        viewHolder.getUsername().setText(item.getUsername());


        // The timestamp is in epoch milliseconds. java.sql.Date prints only yyyy-mm-dd, in the
        // default time zone.
        Timestamp ts = new Timestamp(item.getTimestamp());
        java.sql.Date date = new java.sql.Date(ts.getTime());
        viewHolder.getDate().setText(date.toString());

        String messagePreview;
        // The message must not be null. A 150-character message shows its first 100 characters
        // plus "...", 103 in all.
        if( item.getMessage().length() > 100 ) {
            messagePreview = item.getMessage().substring(0, 100) + "...";
        }
        else {
            messagePreview = item.getMessage();
        }
        viewHolder.getPreview().setText(messagePreview);

        // Preferences are read on every bind.
        SharedPreferences pref = mContext.getSharedPreferences(
                mContext.getString(R.string.pref_name), Context.MODE_PRIVATE
        );

        // hide the badge once the alert is older than the last saved read time for this user
        Long savedDate = pref.getLong(item.getUserId() + "_timestamp", 0);
        long lastActivity = item.getTimestamp();
        // Equal times also hide the badge. A missing key reads as 0, so the badge shows for any
        // positive timestamp.
        if (savedDate >= lastActivity) {
            viewHolder.getBadge().setVisibility(View.GONE);
        }
        else {
            viewHolder.getBadge().setVisibility(View.VISIBLE);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
