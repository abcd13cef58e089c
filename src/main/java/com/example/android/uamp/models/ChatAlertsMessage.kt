/*
 * Holds one chat alert with its text, room, sender and time, and a companion with shared list
 * helpers. The companion's DiffUtil callback works on ChatRoom items, matching them by roomId and
 * comparing roomId and name. The comparator orders alert messages by timestamp, largest first.
 */
package com.example.android.uamp.models

import androidx.recyclerview.widget.DiffUtil
import java.util.Comparator

data class ChatAlertsMessage(
    val message: String,
    val roomId: String,
    val timestamp: Long,
    val userId: String,
    val username: String
) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<ChatRoom> = object : DiffUtil.ItemCallback<ChatRoom>() {
            override fun areItemsTheSame(oldItem: ChatRoom, newItem: ChatRoom): Boolean {
                return oldItem.roomId == newItem.roomId
            }
            override fun areContentsTheSame(oldItem: ChatRoom, newItem: ChatRoom): Boolean {
                return oldItem.roomId == newItem.roomId && oldItem.name == newItem.name
            }

            // A non-null payload such as Unit asks RecyclerView for a partial bind, while null
            // asks for a full rebind.
            override fun getChangePayload(oldItem: ChatRoom, newItem: ChatRoom): Unit? {
                return when {
                    oldItem.roomId != newItem.roomId -> Unit
                    else -> null
                }
            }
        }


        /**
         * Swapping the arguments reverses the order: with timestamps 100 and 200, the 200 message
         * sorts first. Being a var, it can be replaced at runtime.
         */
        var timestampComparator = Comparator { first: ChatAlertsMessage, second: ChatAlertsMessage ->
            // Newest messages first
            (second.timestamp).compareTo(first.timestamp)
        }
    }
}
