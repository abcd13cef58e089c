/*
 * Binds a layout with a FrameLayout root that contains one required CheckBox. inflate hands the
 * inflated root to bind. bind finds the checkbox by id and either returns the holder or throws
 * with the checkbox id's resource name.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentSelectDistinctBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Non-null once constructed, because bind builds no instance without it.
     */
    @NonNull
    public final CheckBox checkboxSelectDistinct;

    private FragmentSelectDistinctBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkboxSelectDistinct) {
        this.rootView = rootView;
        this.checkboxSelectDistinct = checkboxSelectDistinct;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDistinctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectDistinctBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_distinct, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectDistinctBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With only one lookup, a break here always means the checkbox was not found among the
        // root's descendants.
        missingId: {
            id = R.id.checkbox_select_distinct;
            CheckBox checkboxSelectDistinct = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSelectDistinct == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentSelectDistinctBinding((FrameLayout) rootView, checkboxSelectDistinct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
