/*
 * Turns touches on a RecyclerView into item taps and long presses for an OnItemClickListener.
 * Every event reaches a GestureDetector through onInterceptTouchEvent, which never claims the
 * stream, so the item views still get their own touches. A tap is reported when the detector
 * recognises a single tap-up on a child. A long press is reported from the detector's own
 * callback, using the child under the press point.
 */
package com.example.android.uamp.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the adapter position of a tap and of a long press on a RecyclerView's items.
 */
class RecyclerItemClickListener(
    context: Context,
    recyclerView: RecyclerView,
    private val listener: OnItemClickListener
) : RecyclerView.OnItemTouchListener {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent return true on the up event of a single tap, which is
        // what triggers onItemClick below.
        override fun onSingleTapUp(e: MotionEvent) = true

        override fun onLongPress(e: MotionEvent) {
            // A long press over empty space between or past the items reports nothing.
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            // The position can be RecyclerView.NO_POSITION (-1) for a child whose adapter position
            // is not yet known.
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child))
        }
    })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        // Events that land outside any child are not fed to the detector at all.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child))
        }
        // Never intercepting means RecyclerView keeps sending each following event here and still
        // scrolls normally.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
