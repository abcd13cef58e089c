/*
 * Bridges the UI to a media browser service and to a socket feed of station data. Construction
 * connects the MediaBrowserCompat at once, but transport controls and commands can only reach the
 * session after onConnected has built the MediaControllerCompat. The session's playback and
 * metadata callbacks are then pushed into LiveData fields for observers, and playback state also
 * starts and stops the StationsTracker, which shares the nowPlaying field. Socket events are
 * parsed into a Bundle of string keys: streamData forwards it as commands when it matches the
 * current item, and nowPlaying turns it into metadata for nowPlayingFromAllStation. One shared
 * instance comes from getInstance.
 */
package com.example.android.uamp.common

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.android.uamp.media.PersistentStorage
import com.example.android.uamp.socket.WebSocketListener

import org.json.JSONArray
import org.json.JSONException

/**
 * Class that manages a connection to a [MediaBrowserServiceCompat] instance and receives
 * station updates through [WebSocketListener].
 *
 * [MediaBrowserCompat.ConnectionCallback.onConnected] is where the [MediaControllerCompat]
 * used to control the [MediaSessionCompat] is constructed.
 */
class MusicServiceConnection(val context: Context, serviceComponent: ComponentName) : WebSocketListener {
    val tag: String = "MusicServiceConnection"

    /**
     * Every LiveData here is filled with postValue, so updates may come from any thread; an
     * initial value only becomes visible after the main thread runs the post, and value reads null
     * until then.
     */
    val isConnected = MutableLiveData<Boolean>().apply { postValue(false) }
    val networkFailure = MutableLiveData<Boolean>().apply { postValue(false) }

    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }
    val nowPlayingFromAllStation = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }

    /**
     * Declared before mediaBrowser because property initializers run in order and the browser
     * constructor needs this callback; connect() runs as soon as the object is built.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        mediaBrowserConnectionCallback,
        null
    ).apply { connect() }

    /**
     * Assigned only in onConnected; getTransportControls must wait for that, or Kotlin throws for
     * an uninitialized lateinit property.
     */
    private lateinit var mediaController: MediaControllerCompat
    private var storage: PersistentStorage = PersistentStorage.getInstance(context)
    private var stationsTracker: StationsTracker = StationsTracker(storage, nowPlaying)

    /**
     * MediaBrowserCompat only returns the root while connected and throws otherwise.
     */
    fun getRootMediaId(): String {
        return mediaBrowser.root
    }

    fun getTransportControls(): MediaControllerCompat.TransportControls {
        return mediaController.transportControls
    }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    /**
     * Variant that ignores the result code and data.
     */
    fun sendCommand(command: String, parameters: Bundle?) =
        sendCommand(command, parameters) { _, _ -> }

    /**
     * Returns true when the command was handed to the controller, and false when the browser is
     * not connected, in which case the callback never runs.
     */
    fun sendCommand(command: String, parameters: Bundle?, resultCallback: (Int, Bundle?) -> Unit) =
        if (mediaBrowser.isConnected) {
            // The no-argument Handler binds to the calling thread's looper, so the result callback
            // runs on that thread and the caller must have a looper.
            val resultsReceiver = Handler().let { handler ->
                object : ResultReceiver(handler) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        resultCallback(resultCode, resultData)
                    }
                }
            }
            mediaController.sendCommand(command, parameters, resultsReceiver)
            true
        } else {
            false
        }

    private inner class MediaBrowserConnectionCallback(private val context: Context)
        : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // Get a MediaController for the MediaSession.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            // isConnected turns true only after mediaController is assigned, so observers reacting
            // to true can use the transport controls.
            isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
            // STATE_NONE stops tracking and STATE_PLAYING starts it, and the trackerActive checks
            // keep repeated callbacks of one state from stopping or starting twice. Other states
            // such as paused leave the tracker as it is, and a null state is published as
            // EMPTY_PLAYBACK_STATE but matches neither branch.
            if (state?.state == PlaybackStateCompat.STATE_NONE) {
                if (stationsTracker.trackerActive) {
                    stationsTracker.stopTracking()
                }
            }
            if (state?.state == PlaybackStateCompat.STATE_PLAYING) {
                if (!stationsTracker.trackerActive) {
                    stationsTracker.startTracking()
                }
            }
        }

        /**
         * Null metadata, or metadata without a media id, is replaced by NOTHING_PLAYING, so
         * observers always get a non-null item whose id can be compared.
         */
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            nowPlaying.postValue(
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) {
                    NOTHING_PLAYING
                } else {
                    metadata
                }
            )
        }

        override fun onAudioInfoChanged(info: MediaControllerCompat.PlaybackInfo?) {
            println("onAudioInfoChanged")
        }


        override fun onExtrasChanged(extras: Bundle?) {
            println("onExtrasChanged")
        }

        override fun onQueueTitleChanged(title: CharSequence?) {
            println("onQueueTitleChanged")
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            println("onQueueChanged")
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            // Only the network failure event is acted on; it sets networkFailure to true, and
            // nothing in this class sets it back.
            when (event) {
                "com.example.android.uamp.media.session.NETWORK_FAILURE" -> networkFailure.postValue(true)
            }
        }

        // A destroyed session is treated like a suspended connection.
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    // JSON Listener - Code Starts here
    override fun streamData(vararg args: Any?) {
        val bundle = parseSocketData(args)
        // Only updates for the item already playing are forwarded, by comparing the parsed id with
        // the current item's media id.
        if (nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == (bundle.getString("id"))) {
            // Posting to the main looper makes the Handler created inside sendCommand bind to the
            // main thread. Both commands carry the same bundle, the notification update first and
            // the metadata update second.
            Handler(Looper.getMainLooper()).post {
                sendCommand("com.example.android.uamp.COMMAND.UPDATE_NOTIFICATION", bundle, resultCallback = { code, _ ->
                    Log.d("MusicServiceConnection", "UPDATE_NOTIFICATION Command completed with code $code")
                })
                sendCommand("com.example.android.uamp.COMMAND.UPDATE_METADATA", bundle) { code, _ ->
                    Log.d("MusicServiceConnection", "UPDATE_METADATA Command completed with code $code")
                }
            }
        }
    }

    override fun nowPlaying(vararg args: Any?) {
        try {
            val bundle = parseSocketData(args)
            // An event that could not be read is not passed on as now playing.
            if (bundle.isEmpty) return
            val mediaMetadataCompatBuilder = MediaMetadataCompat.Builder()

            // The default applies only when the key is absent, and bundles built by
            // parseSocketData always carry an id.
            val mediaId = bundle.getString("id", "null")
            mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
            mediaMetadataCompatBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                bundle.getString("albumArtUri", null)
            )
            mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, bundle.getString("title"))
            mediaMetadataCompatBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                bundle.getString("title")
            )
            mediaMetadataCompatBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                bundle.getString("subtitle")
            )
            mediaMetadataCompatBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                bundle.getString("albumArtUri", null)
            )
            mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, bundle.getString("artist"))

            val metadata = mediaMetadataCompatBuilder.build()
            // Posted to nowPlayingFromAllStation, not nowPlaying, so the session's own current
            // item and the streamData match are unaffected.
            nowPlayingFromAllStation.postValue(metadata)
        } catch (e: IllegalStateException) {
            // Logs the message when there is one, otherwise the exception's text.
            e.message?.let { Log.e("nowPlaying", it) } ?: Log.e("nowPlaying", e.toString())
        }
    }

    /**
     * Reads the first argument as a JSON object and flattens it to the string keys id,
     * albumArtUri, title, subtitle, artist, track and genre. name, shortCode and artist are
     * required: if any is missing, or the first argument is not a JSON object, the outer catch
     * logs and returns Bundle.EMPTY. trackArtwork, track and genre are optional, and title falls
     * back to name. Example: {"shortCode":"s1","name":"Radio","artist":"A"} yields id s1, title
     * and subtitle Radio, and empty track and genre.
     */
    private fun parseSocketData(args: Array<out Any?>): Bundle {
        return try {
            // getJSONObject(0) throws when there are no arguments or when the first one is not a
            // JSON object.
            val data = JSONArray(args).getJSONObject(0)
            val albumArt = try {
                Uri.parse(data.getString("trackArtwork"))
            } catch (e: JSONException) {
                null
            }

            var track = ""
            try {
                track = data.getString("track")
            } catch (e: JSONException) { }

            val subTitle = data.getString("name")
            val mediaId = data.getString("shortCode")
            var songTitle = ""

            try {
                songTitle = data.getString("title")
            } catch (e: JSONException) {
                songTitle = data.getString("name")
            }

            val artist = data.getString("artist")
            var genre = ""
            try {
                genre = data.getString("genre")
            } catch (e: JSONException) { }

            val bundle = Bundle()
            bundle.putString("id", mediaId)
            bundle.putString("albumArtUri", albumArt.toString())
            bundle.putString("title", songTitle)
            bundle.putString("subtitle", subTitle)
            bundle.putString("artist", artist)
            bundle.putString("track", track)
            bundle.putString("genre", genre)
            bundle
        } catch (e: Exception) {
            e.message?.let { Log.e(tag, it) }
            // Bundle.EMPTY is a shared empty instance, and callers detect a failed parse with
            // isEmpty.
            Bundle.EMPTY
        }
    }

    companion object {
        /**
         * Volatile together with the second null check inside synchronized makes concurrent first
         * calls build only one connection; later calls ignore their arguments and return the first
         * instance.
         */
        @Volatile
        private var instance: MusicServiceConnection? = null

        fun getInstance(context: Context, serviceComponent: ComponentName) =
            instance ?: synchronized(this) {
                instance ?: MusicServiceConnection(context, serviceComponent)
                    .also { instance = it }
            }
    }
}

/** Empty [PlaybackStateCompat] that is used until state is updated from the media session */
@Suppress("PropertyName")
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

/** Empty [MediaMetadataCompat] that is used until metadata is updated from the media session. */
@Suppress("PropertyName")
val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()
