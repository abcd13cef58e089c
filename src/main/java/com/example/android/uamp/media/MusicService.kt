/*
 * Publishes the station catalog to media browser clients and plays the chosen station through one
 * MediaPlayer at a time. The catalog is downloaded once in onCreate; catalogLoading lets browse
 * and play requests wait for it. Session commands go to SessionCallback, which starts, pauses or
 * releases the player. Every state change passes through setState, which publishes the playback
 * state and then lets updateNotification move the service in or out of the foreground. Custom
 * commands let a client replace a station's metadata and refresh the notification.
 */
package com.example.android.uamp.media

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.example.android.uamp.R
import com.example.android.uamp.common.constants
import com.example.android.uamp.media.extensions.METADATA_KEY_UAMP_FLAGS
import com.example.android.uamp.media.library.JsonSource
import com.example.android.uamp.media.library.STATE_ERROR
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's media browser service: the station catalog as a browse tree (root → "__STATIONS__" →
 * the stations), and a media session that streams the chosen station with the platform player,
 * with a media notification while it plays.
 */
class MusicService : MediaBrowserServiceCompat() {

    /**
     * The Main dispatcher confines the player, session and state fields to the main thread.
     * SupervisorJob keeps one failed coroutine from cancelling the others.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSource: JsonSource
    /**
     * Joined before answering any browse or play request, so requests that arrive during the
     * download wait instead of seeing an empty catalog.
     */
    private lateinit var catalogLoading: Job
    private var player: MediaPlayer? = null
    /**
     * Set only once MediaPlayer has prepared. start() and pause() are called only while it is
     * true.
     */
    private var prepared = false
    private var nowPlaying: MediaMetadataCompat? = null
    /**
     * The last state passed to setState. updateNotification and buildNotification choose their
     * branch from it.
     */
    private var state = PlaybackStateCompat.STATE_NONE

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setCallback(SessionCallback())
            isActive = true
        }
        // The session token is set in onCreate so connecting browser clients can reach the
        // session.
        sessionToken = mediaSession.sessionToken
        // With state NONE, this first update takes the path in updateNotification that removes the
        // notification, so none appears before anything plays.
        setState(PlaybackStateCompat.STATE_NONE)
        // The channel must exist before the first notification is posted on it.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.now_playing_label))
                .build()
        )
        mediaSource = JsonSource(Uri.parse("${constants.apiHost}/data/all"))
        // JsonSource downloads on the IO dispatcher.
        catalogLoading = serviceScope.launch { mediaSource.load() }
    }

    /**
     * Media button PendingIntents from the notification arrive here. handleIntent turns their key
     * events into onPlay or onPause calls.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's play and pause buttons.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        // The service is not restarted after the system kills it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops any coroutine still waiting on the catalog before the session
        // is released.
        serviceScope.cancel()
        releasePlayer()
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Every client gets the same root; the package and uid are not checked.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(BROWSABLE_ROOT, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaItem>>) {
        // detach() is required before returning, because the result is sent later from the
        // coroutine.
        result.detach()
        serviceScope.launch {
            catalogLoading.join()
            // On a failed download, the session event is sent and the list below is still
            // answered, from whatever the source holds.
            if (mediaSource.state == STATE_ERROR) mediaSession.sendSessionEvent(NETWORK_FAILURE, null)
            result.sendResult(
                when (parentId) {
                    BROWSABLE_ROOT -> mutableListOf(
                        MediaItem(
                            MediaDescriptionCompat.Builder().setMediaId(STATIONS_ROOT).setTitle("Stations").build(),
                            MediaItem.FLAG_BROWSABLE
                        )
                    )
                    // Each station becomes a MediaItem with its own description and the flags
                    // stored under METADATA_KEY_UAMP_FLAGS, converted from long to int.
                    STATIONS_ROOT -> mediaSource.map {
                        MediaItem(it.description, it.getLong(METADATA_KEY_UAMP_FLAGS).toInt())
                    }.toMutableList()
                    else -> mutableListOf()
                }
            )
        }
    }

    /**
     * Releasing first keeps a single player. It also clears `prepared`, so commands made during
     * buffering do not touch an unprepared player.
     */
    private fun play(metadata: MediaMetadataCompat) {
        releasePlayer()
        nowPlaying = metadata
        // The metadata is published before preparing, so clients show the station while it
        // buffers.
        mediaSession.setMetadata(metadata)
        val mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setOnPreparedListener {
                prepared = true
                it.start()
                setState(PlaybackStateCompat.STATE_PLAYING)
            }
            // Returning true marks the error as handled, so MediaPlayer does not then call an
            // OnCompletionListener.
            setOnErrorListener { _, _, _ ->
                streamFailed()
                true
            }
        }
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(metadata.getString(METADATA_KEY_MEDIA_URI))
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            streamFailed()
        }
    }

    /**
     * STOPPED falls into the else branch of updateNotification, so the foreground state and the
     * notification are removed. The session event lets clients report the failure.
     */
    private fun streamFailed() {
        releasePlayer()
        setState(PlaybackStateCompat.STATE_STOPPED)
        mediaSession.sendSessionEvent(NETWORK_FAILURE, null)
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
    }

    private fun setState(newState: Int) {
        state = newState
        // The same actions are advertised in every state. The position is always reported as
        // unknown, at speed 1.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                )
                .setState(newState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()
        )
        // Always redraws with the current station, never with an update's metadata, unlike the
        // UPDATE_NOTIFICATION command.
        updateNotification(nowPlaying)
    }

    /** Foreground with a notification while playing; the notification stays while paused and goes on stop. */
    private fun updateNotification(metadata: MediaMetadataCompat?) {
        when (state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                // Starting the service, not only binding to it, keeps it alive when clients
                // unbind. startForeground follows right away, as a service started this way must
                // call it promptly.
                ContextCompat.startForegroundService(this, Intent(this, MusicService::class.java))
                startForeground(NOTIFICATION_ID, buildNotification(metadata))
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                // DETACH ends foreground status but leaves the notification up. notify then
                // replaces it so it shows the play button.
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification(metadata))
            }
            else -> {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
            }
        }
    }

    private fun buildNotification(metadata: MediaMetadataCompat?): Notification {
        val description = metadata?.description
        // The single action toggles: a pause button while playing, a play button otherwise. It is
        // index 0, the one shown in compact view.
        val action = if (state == PlaybackStateCompat.STATE_PLAYING) {
            NotificationCompat.Action(R.drawable.ic_pause_black_24dp, getString(R.string.pause), mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE))
        } else {
            NotificationCompat.Action(R.drawable.ic_play_arrow_black_24dp, getString(R.string.play), mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY))
        }
        // setOnlyAlertOnce keeps the repeated redraws from each state change from alerting again.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_play_arrow_black_24dp)
            .setContentTitle(description?.subtitle)
            .setContentText(description?.title)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .addAction(action)
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken).setShowActionsInCompactView(0))
            .build()
    }

    /**
     * Using the key code as the request code keeps play and pause as two separate PendingIntents.
     * Intents that differ only in extras would otherwise resolve to the same one.
     */
    private fun mediaButton(keyCode: Int): PendingIntent = PendingIntent.getService(
        this,
        keyCode,
        Intent(Intent.ACTION_MEDIA_BUTTON, null, this, MusicService::class.java)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode)),
        PendingIntent.FLAG_IMMUTABLE
    )

    /** Metadata from the bundle of a now-playing update (keys as MusicServiceConnection writes them). */
    private fun metadataFrom(extras: Bundle?) = MediaMetadataCompat.Builder().apply {
        // Only string values are read, and any missing key (or a null bundle) stores null.
        putString(METADATA_KEY_MEDIA_ID, extras?.getString("id"))
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, extras?.getString("albumArtUri"))
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, extras?.getString("albumArtUri"))
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, extras?.getString("title"))
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, extras?.getString("title"))
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, extras?.getString("subtitle"))
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, extras?.getString("artist"))
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, extras?.getString("track"))
        putString(MediaMetadataCompat.METADATA_KEY_GENRE, extras?.getString("genre"))
        // The stream URI is not read from the bundle. It is copied from nowPlaying, and is null
        // when nothing has been played.
        putString(METADATA_KEY_MEDIA_URI, nowPlaying?.getString(METADATA_KEY_MEDIA_URI))
    }.build()

    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // Waits for the catalog, so a request made during the download still plays. An id not
            // found in the catalog does nothing.
            serviceScope.launch {
                catalogLoading.join()
                mediaSource.find { it.getString(METADATA_KEY_MEDIA_ID) == mediaId }?.let { play(it) }
            }
        }

        override fun onPlay() {
            val current = player
            when {
                // Resumes a prepared player in place. Otherwise, for example after a pause during
                // buffering or after a stream failure, the last station starts again from scratch.
                // With no station yet, nothing happens.
                current != null && prepared -> {
                    current.start()
                    setState(PlaybackStateCompat.STATE_PLAYING)
                }
                else -> nowPlaying?.let { play(it) }
            }
        }

        override fun onPause() {
            // Pausing during buffering releases the player, since an unprepared MediaPlayer cannot
            // pause. The state still becomes PAUSED, and the next onPlay calls play(nowPlaying)
            // again.
            if (prepared) player?.pause() else releasePlayer()
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            // Unlike onPause, this always releases the player, and STATE_NONE also removes the
            // notification. nowPlaying is kept, so a later onPlay restarts that station.
            releasePlayer()
            setState(PlaybackStateCompat.STATE_NONE)
        }

        override fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {
            val metadata = metadataFrom(extras)
            // True only when the update's media id matches the station now playing. A null id on
            // either side never matches.
            val current = nowPlaying?.getString(METADATA_KEY_MEDIA_ID)
                .let { it != null && it == metadata.getString(METADATA_KEY_MEDIA_ID) }
            when (command) {
                UPDATE_METADATA -> {
                    // The catalog entry is replaced for any station. The session metadata changes
                    // only for the one now playing.
                    mediaSource.replace(metadata)
                    if (current) {
                        nowPlaying = metadata
                        mediaSession.setMetadata(metadata)
                    }
                }
                // Redraws with the update's metadata without storing it in nowPlaying.
                UPDATE_NOTIFICATION -> if (current) updateNotification(metadata)
                else -> return super.onCommand(command, extras, cb)
            }
            // Commands handled here always answer: RESULT_OK if the update concerned the playing
            // station, RESULT_CANCELED otherwise. Unknown commands return earlier through super
            // and are not answered here.
            cb?.send(if (current) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        }
    }

    companion object {
        /** The browse root; a plain word, as the socket splices ids into JSON unquoted. */
        const val BROWSABLE_ROOT = "root"
        /**
         * The id of the only browsable child of the root. Its children are the catalog's stations.
         */
        const val STATIONS_ROOT = "__STATIONS__"
        /**
         * A session event, sent when the catalog download fails or a stream cannot be played.
         */
        const val NETWORK_FAILURE = "com.example.android.uamp.media.session.NETWORK_FAILURE"
        const val UPDATE_METADATA = "com.example.android.uamp.COMMAND.UPDATE_METADATA"
        const val UPDATE_NOTIFICATION = "com.example.android.uamp.COMMAND.UPDATE_NOTIFICATION"
        private const val CHANNEL_ID = "com.example.android.uamp.media.NOW_PLAYING"
        private const val NOTIFICATION_ID = 0xb339
    }
}
