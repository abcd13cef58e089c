/*
 * Represents one chat message, including whether the current user sent it (isOwner). Its DiffUtil
 * callback tracks messages by id and compares only room and sender to decide whether a row needs
 * rebinding.
 */
package com.example.android.uamp.models

import androidx.recyclerview.widget.DiffUtil

data class ChatRoomMessage(
    val id: String,
    val message: String,
    val roomId: String,
    val timestamp: Long,
    val userId: String,
    val username: String,
    val isOwner: Boolean
) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<ChatRoomMessage> = object : DiffUtil.ItemCallback<ChatRoomMessage>() {
            override fun areItemsTheSame(oldItem: ChatRoomMessage, newItem: ChatRoomMessage): Boolean {
                return oldItem.id == newItem.id
            }

            // Text, timestamp, username and isOwner are not compared, only roomId and userId.
            override fun areContentsTheSame(oldItem: ChatRoomMessage, newItem: ChatRoomMessage): Boolean {
                return oldItem.roomId == newItem.roomId && oldItem.userId == newItem.userId
            }

            // A non-null Unit payload asks for a partial bind; null asks for a full rebind.
            override fun getChangePayload(oldItem: ChatRoomMessage, newItem: ChatRoomMessage): Unit? {
                return when {
                    oldItem.roomId != newItem.roomId -> Unit
                    else -> null
                }
            }
        }
    }
}
