/*
 * Binds a layout that consists only of a RecyclerView. bind therefore does no child lookup, and
 * getRoot and recyclerSelectUser return that same view.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android.uamp.R;

public final class FragmentSelectUserBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerSelectUser;

    private FragmentSelectUserBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerSelectUser) {
        this.rootView = rootView;
        this.recyclerSelectUser = recyclerSelectUser;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.fragment_select_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectUserBinding bind(@NonNull View rootView) {
        // An explicit check, since no lookup follows that would otherwise fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root throws ClassCastException if the layout's top view is not a
        // RecyclerView.
        RecyclerView recyclerSelectUser = (RecyclerView) rootView;
        return new FragmentSelectUserBinding((RecyclerView) rootView, recyclerSelectUser);
    }
}
