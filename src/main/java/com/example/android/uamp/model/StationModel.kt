package com.example.android.uamp.model

/** A station of the backend's map, keyed by shortCode; recents are oldest first. */
data class StationModel(
    val name: String?,
    val genre: String?,
    val description: String?,
    val title: String?,
    val recents: List<Recent>?
) {
    data class Recent(val title: String?)
}
