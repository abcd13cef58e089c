/*
 * Represents a chat room by id and display name. Its DiffUtil callback lets a list adapter find
 * which rooms were added, removed or renamed.
 */
package com.example.android.uamp.models

import androidx.recyclerview.widget.DiffUtil

data class ChatRoom(
        val roomId: String,
        val name: String
    ) {
        companion object {
            val diffCallback: DiffUtil.ItemCallback<ChatRoom> = object : DiffUtil.ItemCallback<ChatRoom>() {
                // The same roomId marks the same room, even if its name changed.
                override fun areItemsTheSame(oldItem: ChatRoom, newItem: ChatRoom): Boolean {
                    return oldItem.roomId == newItem.roomId
                }
                // A rename counts as a content change and triggers a rebind.
                override fun areContentsTheSame(oldItem: ChatRoom, newItem: ChatRoom): Boolean {
                    return oldItem.roomId == newItem.roomId && oldItem.name == newItem.name
                }

                // Unit is a partial-bind payload; null asks for a full rebind.
                override fun getChangePayload(oldItem: ChatRoom, newItem: ChatRoom): Unit? {
                    return when {
                        oldItem.roomId != newItem.roomId -> Unit
                        else -> null
                    }
                }
            }
        }
    }
