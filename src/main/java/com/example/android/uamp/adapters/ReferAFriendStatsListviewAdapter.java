/*
 * Feeds a list of referred users to a ListView, one row per user showing only the username.
 * getCount, getItem and getView all read the list passed to the constructor. That list is held,
 * not copied, so changes to it appear once the list view refreshes.
 */
package com.example.android.uamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.android.uamp.R;
import com.example.android.uamp.model.ReferralCountResponse;

import java.util.List;

public class ReferAFriendStatsListviewAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<ReferralCountResponse.User> items;

    public ReferAFriendStatsListviewAdapter(Context context, List<ReferralCountResponse.User> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ReferralCountResponse.User getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is. A new row is inflated only when the ListView supplies
        // none.
        if( view == null ) {
            view = inflater.inflate(R.layout.fragment_refer_a_friend_stats_listview_item, viewGroup, false);
        }

        TextView item_label = view.findViewById(R.id.item_label);
        ReferralCountResponse.User item = getItem(i);
        item_label.setText(item.getUsername());

        return view;
    }
}
