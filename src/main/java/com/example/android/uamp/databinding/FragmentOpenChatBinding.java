/*
 * Gives typed, non-null references to the views of the open-chat layout, so a screen can use them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, and either builds the holder or throws with the name of the first id it
 * could not find. The root must be a RelativeLayout, and it serves both as getRoot and as
 * layoutOpenChatRoot.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

/**
 * Holds one reference per required view. Every field is final and set once in the private
 * constructor, so an instance can only come from bind after all lookups succeed.
 */
public final class FragmentOpenChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonOpenChannelChatSend;

    @NonNull
    public final EditText edittextChatMessage;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layoutOpenChatChatbox;

    @NonNull
    public final LinearLayout layoutOpenChatCurrentEvent;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than
     * searching for a child with this id.
     */
    @NonNull
    public final RelativeLayout layoutOpenChatRoot;

    @NonNull
    public final RecyclerView recyclerOpenChannelChat;

    @NonNull
    public final TextView textOpenChatCurrentEvent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentOpenChatBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonOpenChannelChatSend, @NonNull EditText edittextChatMessage,
            @NonNull ImageView imgBack, @NonNull LinearLayout layoutOpenChatChatbox,
            @NonNull LinearLayout layoutOpenChatCurrentEvent,
            @NonNull RelativeLayout layoutOpenChatRoot,
            @NonNull RecyclerView recyclerOpenChannelChat,
            @NonNull TextView textOpenChatCurrentEvent, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.buttonOpenChannelChatSend = buttonOpenChannelChatSend;
        this.edittextChatMessage = edittextChatMessage;
        this.imgBack = imgBack;
        this.layoutOpenChatChatbox = layoutOpenChatChatbox;
        this.layoutOpenChatCurrentEvent = layoutOpenChatCurrentEvent;
        this.layoutOpenChatRoot = layoutOpenChatRoot;
        this.recyclerOpenChannelChat = recyclerOpenChannelChat;
        this.textOpenChatCurrentEvent = textOpenChatCurrentEvent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpenChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches, and the parent, when given, only
        // supplies layout params for the root. Attaching happens below, so bind always receives
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_open_chat, parent, false);
        // A true attachToParent requires a non-null parent for the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so on break it holds the id that failed. For example, if
        // only the edit text is absent, the button lookup passes, id becomes
        // edittext_chat_message, and that name is reported.
        missingId: {
            id = R.id.button_open_channel_chat_send;
            Button buttonOpenChannelChatSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenChannelChatSend == null) {
                break missingId;
            }

            id = R.id.edittext_chat_message;
            EditText edittextChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (edittextChatMessage == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layout_open_chat_chatbox;
            LinearLayout layoutOpenChatChatbox = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenChatChatbox == null) {
                break missingId;
            }

            id = R.id.layout_open_chat_current_event;
            LinearLayout layoutOpenChatCurrentEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenChatCurrentEvent == null) {
                break missingId;
            }

            // No lookup happens here, because the root view itself is this entry. The cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout layoutOpenChatRoot = (RelativeLayout) rootView;

            id = R.id.recycler_open_channel_chat;
            RecyclerView recyclerOpenChannelChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOpenChannelChat == null) {
                break missingId;
            }

            id = R.id.text_open_chat_current_event;
            TextView textOpenChatCurrentEvent = ViewBindings.findChildViewById(rootView, id);
            if (textOpenChatCurrentEvent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new FragmentOpenChatBinding((RelativeLayout) rootView, buttonOpenChannelChatSend,
                    edittextChatMessage, imgBack, layoutOpenChatChatbox, layoutOpenChatCurrentEvent,
                    layoutOpenChatRoot, recyclerOpenChannelChat, textOpenChatCurrentEvent, toolbar,
                    toolbarTitle);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so the
        // message names the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, which keeps every
        // field's @NonNull promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
