/*
 * Keeps a station list at its top: every adapter change notification, whether a full change,
 * insert, remove, move or range change, jumps the list back to position 0.
 */
package com.example.android.uamp.fragments

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll to top whenever the adapter data changes
 */
class AllStationsScrollObserver(private val rcv_all_stations_list: RecyclerView) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // Jumps without smooth scrolling, and resets the list even when only rows far down the
        // list change.
        rcv_all_stations_list.scrollToPosition(0)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        rcv_all_stations_list.scrollToPosition(0)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        rcv_all_stations_list.scrollToPosition(0)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        rcv_all_stations_list.scrollToPosition(0)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        rcv_all_stations_list.scrollToPosition(0)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        rcv_all_stations_list.scrollToPosition(0)
    }
}
