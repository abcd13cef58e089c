/*
 * Binds the referral stats layout: a ConstraintLayout root holding a ListView of referrals and a
 * message TextView. inflate creates the tree and calls bind. bind checks the list first and the
 * message second, and throws naming whichever id is missing first.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentReferAFriendStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listReferrals;

    @NonNull
    public final TextView tvMessage;

    /**
     * Private, so instances come only from bind after both lookups succeed.
     */
    private FragmentReferAFriendStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listReferrals, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.listReferrals = listReferrals;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferAFriendStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferAFriendStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when asked, attaching is done next with addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_refer_a_friend_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferAFriendStatsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If both views are missing, only the list's id is reported, because the first failed
        // lookup ends the block.
        missingId: {
            id = R.id.list_referrals;
            ListView listReferrals = ViewBindings.findChildViewById(rootView, id);
            if (listReferrals == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new FragmentReferAFriendStatsBinding((ConstraintLayout) rootView, listReferrals, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
