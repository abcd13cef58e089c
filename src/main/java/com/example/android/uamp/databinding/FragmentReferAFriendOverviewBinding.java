/*
 * Binds the refer-a-friend overview layout, whose root is a ConstraintLayout, to seven typed child
 * references: an invite button, three linear layouts and three text views. inflate produces the
 * view tree and hands it to bind. bind searches for each id in turn and either returns a holder
 * whose fields are all non-null or throws with the name of the first id not found.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentReferAFriendOverviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final LinearLayout layoutPublisherId;

    @NonNull
    public final LinearLayout layoutUsages;

    /**
     * Despite the field name, this is a LinearLayout; bind casts whatever view carries R.id.list
     * to that type and throws ClassCastException if it is something else.
     */
    @NonNull
    public final LinearLayout list;

    @NonNull
    public final TextView tvPublisherId;

    @NonNull
    public final TextView tvQrcodeLabel;

    @NonNull
    public final TextView tvUsages;

    private FragmentReferAFriendOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnInvite, @NonNull LinearLayout layoutPublisherId,
            @NonNull LinearLayout layoutUsages, @NonNull LinearLayout list,
            @NonNull TextView tvPublisherId, @NonNull TextView tvQrcodeLabel,
            @NonNull TextView tvUsages) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.layoutPublisherId = layoutPublisherId;
        this.layoutUsages = layoutUsages;
        this.list = list;
        this.tvPublisherId = tvPublisherId;
        this.tvQrcodeLabel = tvQrcodeLabel;
        this.tvUsages = tvUsages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferAFriendOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferAFriendOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; the parent only lends layout params, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.fragment_refer_a_friend_overview, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferAFriendOverviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found. If
        // tv_usages alone is missing, six lookups pass and the seventh id is reported.
        missingId: {
            id = R.id.btn_invite;
            Button btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.layout_publisher_id;
            LinearLayout layoutPublisherId = ViewBindings.findChildViewById(rootView, id);
            if (layoutPublisherId == null) {
                break missingId;
            }

            id = R.id.layout_usages;
            LinearLayout layoutUsages = ViewBindings.findChildViewById(rootView, id);
            if (layoutUsages == null) {
                break missingId;
            }

            id = R.id.list;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_publisher_id;
            TextView tvPublisherId = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisherId == null) {
                break missingId;
            }

            id = R.id.tv_qrcode_label;
            TextView tvQrcodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeLabel == null) {
                break missingId;
            }

            id = R.id.tv_usages;
            TextView tvUsages = ViewBindings.findChildViewById(rootView, id);
            if (tvUsages == null) {
                break missingId;
            }

            // Only the root is cast, and the cast throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            return new FragmentReferAFriendOverviewBinding((ConstraintLayout) rootView, btnInvite,
                    layoutPublisherId, layoutUsages, list, tvPublisherId, tvQrcodeLabel, tvUsages);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
