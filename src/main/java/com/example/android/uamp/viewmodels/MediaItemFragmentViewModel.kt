/*
 * Backs a media list screen. It subscribes through MusicServiceConnection to the children of
 * mediaId and turns them into MediaItemData for mediaItems. It also watches playback state and
 * now-playing metadata, marks the current item with a play or pause icon, and publishes the button
 * icon, the button text and NowPlayingMetadata. Each playback change also points the shared
 * WebSocket at the current station. Saved stations are kept as Gson JSON in SharedPreferences so a
 * clicked catalog entry can replace one slot. The observers registered with observeForever in init
 * are released in onCleared, so the two must stay paired.
 */
package com.example.android.uamp.viewmodels

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.android.uamp.R
import com.example.android.uamp.common.EMPTY_PLAYBACK_STATE
import com.example.android.uamp.common.MusicServiceConnection
import com.example.android.uamp.common.NOTHING_PLAYING
import com.example.android.uamp.common.constants
import com.example.android.uamp.media.extensions.toUri
import com.example.android.uamp.media.library.JsonMusic
import com.example.android.uamp.media.library.JsonSource
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.socket.WebSocket
import com.example.android.uamp.socket.WebSocketListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MediaItemFragmentViewModel(
    private val app: Application,
    private val mediaId: String,
    private val musicServiceConnection: MusicServiceConnection
) : AndroidViewModel(app) {
    /**
     * Shared singleton; subscribeToSocket fetches it again on every call before using it.
     */
    var socket: WebSocket = WebSocket.getInstance()
    /**
     * Filled from a background thread in updateMediaItems, which is why postValue is used rather
     * than setValue.
     */
    val stationsCatalog:MutableLiveData<List<JsonMusic>> = MutableLiveData()
    val loadedChildren = mutableListOf<MediaBrowserCompat.MediaItem>()
    val mediaItems = MutableLiveData<List<MediaItemData>>()

    val mediaMetadata = MutableLiveData<NowPlayingMetadata>()

    /**
     * Starts with the non-playing icon of the saved skin; a missing preference becomes "no_skin",
     * which falls to the default play1 icon.
     */
    val mediaButtonRes = MutableLiveData<Int>().apply {
        val prefs = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
        postValue(playIconFor(prefs.getString(app.getString(R.string.preference_skin), "no_skin") ?: "no_skin", false))
    }
    val newMediaUpdate = MutableLiveData<MediaMetadataCompat>()
    val newMediaUpdateData = MutableLiveData<MediaItemData>()
    val favoriteArtistsUpdate = MutableLiveData<MediaMetadataCompat>()
    val mediaButtonText = MutableLiveData<String>().apply {
        postValue("Play")
    }
    private var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE
    /**
     * No value has been set yet at construction, so each of these posts schedules a null value on
     * the main thread.
     */
    init {
        stationsCatalog.postValue(stationsCatalog.value)
        newMediaUpdate.postValue(newMediaUpdate.value)
        newMediaUpdateData.postValue(newMediaUpdateData.value)
    }
    init {
        favoriteArtistsUpdate.postValue(favoriteArtistsUpdate.value)
    }

     /**
      * Network I/O runs on a new thread because Android forbids it on the main thread. On failure
      * the catalog keeps its old value and the message is logged only if it is non-null.
      */
     fun updateMediaItems(){
        Thread {
            try {
                stationsCatalog.postValue(JsonSource(Uri.parse("${constants.apiHost}/data/all")).downloadJson(Uri.parse("${constants.apiHost}/data/all")).stations)
            }catch (e:Exception){
                e.message?.let { Log.e("updateMediaItems", it) }
            }
        }.start()
    }
    /**
     * Built only in updateState; duration is already formatted text, not milliseconds.
     */
    data class NowPlayingMetadata(
        val id: String,
        val albumArtUri: Uri,
        val station: String?,
        val artist: String?,
        val duration: String,
        val song: String?
    ) {
        companion object
    }

    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) {
            // Each load replaces the shown list with its children; loadedChildren holds the last load
            // with more than one child.
            if(children.size > 1){
                // Clearing first keeps the list from growing across repeated loads of the same
                // parent.
                loadedChildren.clear()
                loadedChildren.addAll(children)
                // A child without a media id throws at the !!; a missing subtitle becomes "", and
                // the icon URI is stringified as is.
                mediaItems.postValue(
                    loadedChildren.map { mediaItem ->
                        MediaItemData(
                            mediaItem.mediaId!!,
                            mediaItem.description.title.toString(),
                            mediaItem.description.subtitle?.toString() ?: "",
                            mediaItem.description.iconUri.toString(),
                            mediaItem.isBrowsable,
                            getResourceForMediaId(mediaItem.mediaId!!),
                            null
                        )
                    }
                )

            }else{
                // Zero or one child is shown directly and leaves loadedChildren untouched.
                mediaItems.postValue(
                    children.map { mediaItem ->
                        MediaItemData(
                            mediaItem.mediaId!!,
                            mediaItem.description.title.toString(),
                            mediaItem.description.subtitle?.toString() ?: "",
                            mediaItem.description.iconUri.toString(),
                            mediaItem.isBrowsable,
                            getResourceForMediaId(mediaItem.mediaId!!),
                            null
                        )
                    }
                )
            }
        }
    }

    private val playbackStateObserver = Observer<PlaybackStateCompat> {
        // STATE_PAUSED and STATE_NONE are accepted as well as STATE_PLAYING, so the button, the
        // list and the socket follow a pause and a stop too.
        if(it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED || it.state == PlaybackStateCompat.STATE_NONE ) {
            // Before anything has played, NOTHING_PLAYING is used and the id check below filters
            // it out.
            val metadata = musicServiceConnection.nowPlaying.value ?: NOTHING_PLAYING

            if (metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null && metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != "") {
                mediaItems.postValue(
                    updateState(it, metadata)
                )
                // The socket follows every accepted state change for the current id, including
                // pause and stop.
                subscribeToSocket(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).toString())
            }

        }
    }

    /**
     * Drops metadata without a media id so newMediaUpdate only carries real tracks.
     */
    private val mediaMetadataObserver = Observer<MediaMetadataCompat> {
        if(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null && it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != "")
            newMediaUpdate.postValue(it)
    }

    private val favoriteArtistsObserver = Observer<MediaMetadataCompat> {
        if(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null && it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != "")
            favoriteArtistsUpdate.postValue(it)
    }
    /**
     * Kotlin runs initializers and init blocks in textual order, so this block must stay below the
     * callback and observer properties or it would register nulls. observeForever is used because
     * a ViewModel has no lifecycle owner.
     */
    init {
        musicServiceConnection.subscribe(mediaId, subscriptionCallback)
        musicServiceConnection.playbackState.observeForever(playbackStateObserver)
        musicServiceConnection.nowPlaying.observeForever(mediaMetadataObserver)
        musicServiceConnection.nowPlayingFromAllStation.observeForever(favoriteArtistsObserver)
    }

    /**
     * Undoes every registration made in init; without it the connection would keep this view model
     * alive.
     */
    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.playbackState.removeObserver(playbackStateObserver)
        musicServiceConnection.nowPlaying.removeObserver(mediaMetadataObserver)
        musicServiceConnection.nowPlayingFromAllStation.removeObserver(favoriteArtistsObserver)
        musicServiceConnection.unsubscribe(mediaId, subscriptionCallback)
    }

    /**
     * For example, a current item in STATE_BUFFERING gets pause1, a current paused item gets
     * play1, and any other item gets 0 (no icon). This ignores the skin, unlike playIconFor.
     */
    private fun getResourceForMediaId(mediaId: String): Int {
        // Show media buttons conditionally
        val isCurrent = mediaId == musicServiceConnection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val isActive = musicServiceConnection.playbackState.value?.let { it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING } ?: false
        return if(isCurrent) {
            if (isActive) R.drawable.pause1 else R.drawable.play1
        } else 0
    }
    /**
     * Runs only when more than one item is shown. A shown item with the clicked shortCode is
     * reused; otherwise its fields come from the catalog entry.
     */
    fun mediaItemClickedToReplace(clickedItem:JsonMusic, mediaPosition: Int) {
        if(mediaItems != null && mediaItems.value!!.size > 1){
            // A catalog station that no shown item has is taken from the catalog entry itself.
            val newItem = mediaItems.value!!.find {
                it.mediaId == clickedItem.shortCode
            } ?: MediaItemData(clickedItem.shortCode, clickedItem.title, clickedItem.name, clickedItem.trackArtwork, false, 0, null)
            val stationsList = getSavedStationsFromSharedPreferences()
            val mediaDescriptionCompat = MediaDescriptionCompat.Builder()
                .setIconUri(Uri.parse(newItem?.albumArtUri))
                .setMediaId(newItem?.mediaId)
                .setTitle(newItem?.title)
                .setSubtitle(newItem?.subtitle)
                .setDescription(newItem?.subtitle)
                .build()
            // FLAG_PLAYABLE without FLAG_BROWSABLE makes isBrowsable false in the item built
            // below.
            val mediaItem = MediaBrowserCompat.MediaItem(mediaDescriptionCompat, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            val replacementItem = MediaItemData(
                mediaItem.mediaId!!,
                mediaItem.description.title.toString(),
                mediaItem.description.subtitle.toString(),
                mediaItem.description.iconUri.toString(),
                mediaItem.isBrowsable,
                getResourceForMediaId(mediaItem.mediaId!!),
                null
            )

            // Observers get the replacement even when nothing is saved yet.
            newMediaUpdateData.postValue(
                replacementItem
            )
            if(stationsList != null) {
                // mediaPosition must be within the saved list, or set throws
                // IndexOutOfBoundsException.
                stationsList.set(mediaPosition, replacementItem)
                saveStationsToSharedPreferences(stationsList)
            }
            // Reposts the existing list object so observers redraw it.
            mediaItems.postValue(mediaItems.value)
        }
    }

    /**
     * Replaces the whole saved list in one JSON string. commit writes synchronously and its
     * boolean result is ignored.
     */
    private fun saveStationsToSharedPreferences(saveList: ArrayList<MediaItemData>) {
        val pref = app.getSharedPreferences(app.applicationContext.resources.getString(R.string.pref_name), Context.MODE_PRIVATE)
        // Create an Editor object to edit(write to the file)
        val editor: SharedPreferences.Editor = pref.edit()
        // Set the value of the editor to the input value
        val gson = Gson()
        val json: String = gson.toJson(saveList)

        editor.putString(app.applicationContext.resources.getString(R.string.default_stations_preference),json)

        // Apply the changes(save the file)
        editor.commit()
    }

    private fun getSavedStationsFromSharedPreferences(): ArrayList<MediaItemData>?{
        val prefs = app.getSharedPreferences(app.applicationContext.resources.getString(R.string.pref_name), Context.MODE_PRIVATE)
        val gson = Gson()
        val json: String? = prefs.getString(app.applicationContext.resources.getString(R.string.default_stations_preference), "")
        // TypeToken keeps the element type, which erasure would otherwise lose. Gson builds a List
        // field type as an ArrayList, which matches the return type.
        val type: Type = object : TypeToken<List<MediaItemData>>() {}.type
        // Null when nothing has been saved yet
        return gson.fromJson(json, type)
    }

    /**
     * Posts metadata, button icon and text, then returns a copy of the shown list with resId set.
     * For example, STATE_BUFFERING with skin "cassette" gives ifm_cassetteradio_pausebutton and
     * "Pause". Only the item whose id matches gets that icon; every other item gets 0.
     */
    private fun updateState(
        playbackState: PlaybackStateCompat,
        mediaMetadata: MediaMetadataCompat
    ): List<MediaItemData> {
        // Only update now playing metadata once a media id is available
        if (mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.isNotEmpty() == true) {
            this.mediaMetadata.postValue(
                NowPlayingMetadata(
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!,
                    mediaMetadata.getString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI
                    ).toUri(),
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)?.trim(),
                    NowPlayingFragmentViewModel.NowPlayingMetadata.timestampToMSS(
                        app,
                        mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                    ),
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?.trim()
                )
            )
        }

        // Show media buttons conditionally
        val prefs = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
        val skinName = prefs.getString(app.getString(R.string.preference_skin), "no_skin") ?: "no_skin"
        val displayIcon = playIconFor(skinName, playbackState.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_BUFFERING)

        // Publish the current resource for media button.
        mediaButtonRes.postValue(displayIcon)

        mediaButtonText.postValue(if(playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState.state == PlaybackStateCompat.STATE_BUFFERING) "Pause" else "Play")


        // Update mediaItems by updating their active state
        return mediaItems.value?.let {
            it.map{
                it.copy(
                    resId = if (it.mediaId == mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) displayIcon else 0
                )
            }
        }  ?: listOf()


    }

    /**
     * Needed because the default factory can only call a no-argument constructor. The unchecked
     * cast assumes modelClass is this view model.
     */
    class Factory(
        private val app: Application,
        private val mediaId: String,
        private val musicServiceConnection: MusicServiceConnection
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) = MediaItemFragmentViewModel(app, mediaId, musicServiceConnection) as T
    }


    /**
     * A null isConnected counts as disconnected. Removing every listener before adding the
     * connection leaves that as the only listener. The connection must implement
     * WebSocketListener, or the cast throws ClassCastException.
     */
    fun subscribeToSocket(mediaId: String?){
        socket = WebSocket.getInstance()
        if(socket.isConnected != true){
            socket.reconnect()
        }
        socket.removeAllListeners()
        socket.addListener(musicServiceConnection as WebSocketListener)
        mediaId?.let {
            // No stream data is requested for the "__STATIONS__" id.
            if(it != "__STATIONS__"){
                 socket.getStreamData(it)
            }
        }
    }

    /** Posts the play/pause icon matching the saved skin. */
    fun refreshPlayIcon(pref: SharedPreferences, isPlaying: Boolean) {
        val skin = pref.getString(app.getString(R.string.preference_skin), "no_skin") ?: "no_skin"
        mediaButtonRes.postValue(playIconFor(skin, isPlaying))
    }

    /**
     * Unknown skins, including "no_skin", fall to pause1/play1. For example, "clock" with
     * isPlaying true gives the platform ic_media_pause.
     */
    private fun playIconFor(skin: String, isPlaying: Boolean): Int = when (skin) {
        "spaceage"  -> if (isPlaying) R.drawable.ifm_spaceage_button_pause else R.drawable.ifm_spaceage_button_play
        "cassette"  -> if (isPlaying) R.drawable.ifm_cassetteradio_pausebutton else R.drawable.ifm_cassetteradio_playbuttons
        "clock"     -> if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        else        -> if (isPlaying) R.drawable.pause1 else R.drawable.play1
    }

}
