/*
 * Media item callback that ignores every item it is given.
 */
package com.example.android.uamp.fragments

import com.example.android.uamp.models.MediaItemData

object NoOpMediaItemAction3 : (MediaItemData) -> Unit {
        override fun invoke(it: MediaItemData) = Unit
    }
