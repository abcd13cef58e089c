/*
 * Gson type token that keeps the generic List<MediaItemData> type for deserialization.
 */
package com.example.android.uamp.fragments

import com.example.android.uamp.models.MediaItemData
import com.google.gson.reflect.TypeToken

class MediaItemListType : TypeToken<List<MediaItemData>>()
