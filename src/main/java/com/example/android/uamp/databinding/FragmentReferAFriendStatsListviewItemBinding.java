/*
 * Wraps a list-row layout whose root is itself a single TextView. bind does no lookup: it checks
 * for null and casts the root, so rootView and itemLabel are the same object.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android.uamp.R;

public final class FragmentReferAFriendStatsListviewItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemLabel;

    private FragmentReferAFriendStatsListviewItemBinding(@NonNull TextView rootView,
            @NonNull TextView itemLabel) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferAFriendStatsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferAFriendStatsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, only lends its layout params; the row is attached only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_refer_a_friend_stats_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferAFriendStatsListviewItemBinding bind(@NonNull View rootView) {
        // Guards an argument declared @NonNull. A caller that passes null anyway fails here, with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a TextView.
        TextView itemLabel = (TextView) rootView;
        return new FragmentReferAFriendStatsListviewItemBinding((TextView) rootView, itemLabel);
    }
}
