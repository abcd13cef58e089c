package com.example.android.uamp.viewmodels

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.android.uamp.common.MusicServiceConnection
import com.example.android.uamp.models.MediaItemData

/**
 * The main screen's link to the music service: what to show first, where a browsable item leads,
 * and playback of a station.
 */
class MainActivityViewModel(
    private val musicServiceConnection: MusicServiceConnection
) : ViewModel() {

    /** The service's browse root, once connected: MainActivity shows its items first. */
    val rootMediaId: LiveData<String?> = Transformations.map(musicServiceConnection.isConnected) { isConnected ->
        if (isConnected) musicServiceConnection.getRootMediaId() else null
    }

    /** A browsable item was clicked: MainActivity shows its children, once per event. */
    val navigateToMediaItem = MutableLiveData<Event<String>>()

    fun mediaItemClicked(clickedItem: MediaItemData) {
        if (clickedItem.browsable) {
            clickedItem.mediaId?.let { navigateToMediaItem.value = Event(it) }
        } else {
            playMedia(clickedItem)
        }
    }

    fun playMedia(mediaItem: MediaItemData) {
        mediaItem.mediaId?.let { playMediaId(it) }
    }

    /** Plays the station, or toggles play and pause when it is the one now playing. */
    fun playMediaId(mediaId: String) {
        val transportControls = musicServiceConnection.getTransportControls()
        val nowPlayingId = musicServiceConnection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        when {
            mediaId != nowPlayingId -> transportControls.playFromMediaId(mediaId, null)
            isPlaying() -> transportControls.pause()
            else -> transportControls.play()
        }
    }

    /** Buffering counts as playing. */
    fun isPlaying() = musicServiceConnection.playbackState.value?.state.let {
        it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING
    }

    fun isPaused() = musicServiceConnection.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED

    /** A value handed out once, so that a recreated activity does not navigate again. */
    class Event<out T>(private val content: T) {
        private var handled = false

        fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
    }

    class Factory(
        private val musicServiceConnection: MusicServiceConnection
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) = MainActivityViewModel(musicServiceConnection) as T
    }
}
