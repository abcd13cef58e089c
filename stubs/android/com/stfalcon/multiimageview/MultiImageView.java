/*
 * Stand-in for com.github.stfalcon:multiimageview, which no registry here serves: the app only
 * names it as a view type, so it is a plain ImageView.
 */
package com.stfalcon.multiimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MultiImageView extends AppCompatImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
