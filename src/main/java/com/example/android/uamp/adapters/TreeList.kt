/*
 * Groups JsonMusic entries under a parent title as a parent or child row with an expanded flag,
 * and gives list adapters DiffUtil callbacks for these rows.
 */
package com.example.android.uamp.adapters

import androidx.recyclerview.widget.DiffUtil
import com.example.android.uamp.media.library.JsonMusic

class TreeList(
        val parentTitle: String? = null,
        var type: Int = Constants.PARENT,
        var subList: List<JsonMusic> = ArrayList(),
        var isExpanded: Boolean = false
) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TreeList>() {
            override fun areItemsTheSame(oldItem: TreeList, newItem: TreeList): Boolean {
                // Identity compares only the first entries, so subList must not be empty, or
                // first() throws.
                return oldItem.subList.first() == newItem.subList.first()
            }

            override fun areContentsTheSame(oldItem: TreeList, newItem: TreeList): Boolean {
                // Contents match only when both rows are children, so a parent row is always
                // treated as changed.
                return (oldItem.subList.first().equals(newItem.subList.first()))
                        && oldItem.type == Constants.CHILD && newItem.type == Constants.CHILD
            }

            override fun getChangePayload(oldItem: TreeList, newItem: TreeList): Any? {
                return null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is TreeList) {
            // Only the title and the entry count are compared: two rows titled alike with three
            // entries each are equal even if their entries differ.
            return parentTitle == other.parentTitle && subList.size == other.subList.size
        }
        return false
    }
}
