/*
 * Loads a music catalog from a JSON document at a URI and exposes it as a list of
 * MediaMetadataCompat items. load() runs updateCatalog on the IO dispatcher, and updateCatalog
 * calls downloadJson. downloadJson reads the whole stream into one string and turns each top-level
 * JSON value into a JsonMusic through parseStation. Each station is then mapped to metadata with
 * the Builder.from extension, plus artwork URIs. The result replaces the catalog field and moves
 * state from STATE_INITIALIZING to STATE_INITIALIZED, or to STATE_ERROR with an empty catalog when
 * the download throws IOException. After loading, replace() swaps a single entry by media ID.
 */
package com.example.android.uamp.media.library

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_GENRE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.util.Log
import com.example.android.uamp.media.extensions.albumArtUri
import com.example.android.uamp.media.extensions.artist
import com.example.android.uamp.media.extensions.displaySubtitle
import com.example.android.uamp.media.extensions.displayTitle
import com.example.android.uamp.media.extensions.downloadStatus
import com.example.android.uamp.media.extensions.flag
import com.example.android.uamp.media.extensions.genre
import com.example.android.uamp.media.extensions.id
import com.example.android.uamp.media.extensions.mediaUri
import com.example.android.uamp.media.extensions.title
import com.example.android.uamp.media.extensions.toUri
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Source of [MediaMetadataCompat] objects created from a basic JSON stream.
 */
class JsonSource(private val source: Uri) : AbstractMusicSource() {

    /**
     * The list is swapped whole and never changed in place, so iterator() and getCatalog() see the
     * list current at call time, which is empty until load() finishes.
     */
    private var catalog: List<MediaMetadataCompat> = emptyList()

    init {
        // The state stays at initializing until load() sets it to initialized or error.
        state = STATE_INITIALIZING
    }

    override fun iterator() = catalog.iterator()

    override fun getCatalog() = catalog

    override suspend fun load() {
        // A null result comes only from an IOException during download. A JSON parse failure
        // instead gives an empty list, which still ends in STATE_INITIALIZED.
        updateCatalog(source)?.let { updatedCatalog ->
            catalog = updatedCatalog
            state = STATE_INITIALIZED
        } ?: run {
            catalog = emptyList()
            state = STATE_ERROR
        }
    }

    /**
     * Works on a mutable copy and replaces only the first entry whose media ID equals the item's.
     * If no ID matches, catalog is reassigned to an unchanged copy.
     */
    override fun replace(item: MediaMetadataCompat) {
        var index = 0
        val mutableList = catalog.toMutableList()
        for (catalogItem in mutableList) {
            if (catalogItem.getString(METADATA_KEY_MEDIA_ID) == (item.getString(METADATA_KEY_MEDIA_ID))){
                // Take the new item's metadata, but keep the stored media URI and genre.
                val updatedItemBuilder: MediaMetadataCompat.Builder = MediaMetadataCompat.Builder()
                // If the item lacks a key, getString returns null, and Kotlin's toString on a null
                // String stores the text "null".
                updatedItemBuilder.putString(METADATA_KEY_MEDIA_ID, item.getString(METADATA_KEY_MEDIA_ID).toString())
                updatedItemBuilder.putString(METADATA_KEY_ALBUM_ART_URI, item.getString(METADATA_KEY_ALBUM_ART_URI).toUri().toString())
                updatedItemBuilder.putString(METADATA_KEY_TITLE, item.getString(METADATA_KEY_TITLE).toString())
                updatedItemBuilder.putString(METADATA_KEY_DISPLAY_TITLE, item.getString(METADATA_KEY_DISPLAY_TITLE).toString())
                updatedItemBuilder.putString(METADATA_KEY_DISPLAY_SUBTITLE, item.getString(METADATA_KEY_DISPLAY_SUBTITLE).toString())
                updatedItemBuilder.putString(METADATA_KEY_DISPLAY_ICON_URI, item.getString(METADATA_KEY_DISPLAY_ICON_URI).toUri().toString())
                updatedItemBuilder.putString(METADATA_KEY_ARTIST, item.getString(METADATA_KEY_ARTIST).toString())
                updatedItemBuilder.putString(METADATA_KEY_MEDIA_URI, catalogItem.getString(METADATA_KEY_MEDIA_URI).toUri().toString())
                updatedItemBuilder.putString(METADATA_KEY_GENRE, catalogItem.getString(METADATA_KEY_GENRE).toString())

                val updatedItem = updatedItemBuilder.build()

                // Removing and inserting at the same index keeps the entry's position. The break
                // matters because changing the list and then continuing the for loop would make
                // its iterator throw ConcurrentModificationException.
                mutableList.removeAt(index)
                mutableList.add(index, updatedItem)
                break
            } else index++
        }
        catalog = mutableList
    }

    /**
     * Function to connect to a remote URI and download/process the JSON file that corresponds to
     * [MediaMetadataCompat] objects.
     */
    private suspend fun updateCatalog(catalogUri: Uri): List<MediaMetadataCompat>? {
        // The network read and blocking stream reads run on the IO dispatcher, so load() may be
        // called from the main thread.
        return withContext(Dispatchers.IO) {
            val musicCat = try {
                downloadJson(catalogUri)
            } catch (ioException: IOException) {
                // Returns null from the withContext block itself, which load() treats as the error
                // case.
                return@withContext null
            }

            // Stations keep the order they had in the JSON array.
            val mediaMetadataCompats = musicCat.stations.map { station ->
                MediaMetadataCompat.Builder()
                    .from(station)
                    .apply {
                        // Both URIs come from trackArtwork. The album art value set by from() is
                        // overwritten here with the Uri.parse form.
                        putString(
                            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                            Uri.parse(station.trackArtwork).toString()
                        )
                        putString(
                            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                            Uri.parse(station.trackArtwork).toString()
                        )
                    }
                    .build()

            }
            // Copy each item's metadata bundle into its description extras.
            mediaMetadataCompats.forEach {
                // Extras normally exist because from() sets downloadStatus. If they are null, the
                // copy is skipped for that item. putAll makes every metadata key readable from the
                // description.
                it.description.extras?.also { extras ->
                    extras.putAll(it.bundle)
                }
            }
            mediaMetadataCompats
        }
    }

    /**
     * Attempts to download a catalog from a given Uri.
     *
     * @param catalogUri URI to attempt to download the catalog from.
     * @return The catalog downloaded, or an empty catalog if the JSON couldn't be parsed.
     */
    @Throws(IOException::class)
    fun downloadJson(catalogUri: Uri): JsonCatalog {
        // A URI with an unsupported scheme throws MalformedURLException, an IOException, which
        // updateCatalog catches.
        val catalogUrl = URL(catalogUri.toString())
        val reader = BufferedReader(
                InputStreamReader(catalogUrl.openStream())
        )

        val stringBuilder = StringBuffer()
        // The reader, and with it the connection's stream, is closed after the last line or a failure.
        reader.use {
            while (true) {
                val line = reader.readLine() ?: break
                // Leading indentation is removed and lines are joined with no newline, giving one
                // compact string for JSONObject.
                stringBuilder.append(line.trimIndent())
            }
        }

        val stationObjects = try {
            val jsonObj = JSONObject(stringBuilder.toString())
            // The top level must be an object whose values are station objects. Its keys are
            // dropped, and values come out in the order of names(). An empty object gives null
            // names and a null array, so the result is an empty catalog.
            jsonObj.toJSONArray(jsonObj.names())
        } catch (ex: JSONException) {
            Log.e("JsonSource.kt", "Error creating JSON array")
            null
        }

        // Parse failure and an empty top-level object both return an empty JsonCatalog rather than
        // null.
        return if (stationObjects == null) {
            JsonCatalog()
        } else {
            JsonCatalog().apply {
                for (i in 0 until stationObjects.length()) {
                    stations.add(parseStation(stationObjects.getJSONObject(i)))
                }
            }
        }
    }
}

/**
 * Missing or JSON-null fields become "" or, for preset, -1, so no JsonMusic field is left null.
 */
fun parseStation(item: JSONObject): JsonMusic {
    return JsonMusic().apply {
        artist = tryToGetString(item, "artist")
        genre = tryToGetString(item, "genre")
        name = tryToGetString(item, "name")
        shortCode = tryToGetString(item, "shortCode")
        streamURL = tryToGetString(item, "streamURL")
        title = tryToGetString(item, "title")
        track = tryToGetString(item, "track")
        trackArtwork = tryToGetString(item, "trackArtwork")
        preset = tryToGetNumber(item, "preset")
    }
}

/**
 * Non-string values are coerced to text by getString; for example, a number 5 becomes "5".
 */
fun tryToGetString(item: JSONObject, name: String): String {
    return if (item.has(name) && item.get(name) != JSONObject.NULL) {
        item.getString(name);
    } else ""
}
/**
 * A present value that cannot be read as an int makes getInt throw JSONException, which leaves
 * parseStation and downloadJson uncaught.
 */
fun tryToGetNumber(item: JSONObject, name: String): Int {
    return if (item.has(name) && item.get(name) != JSONObject.NULL) {
        item.getInt(name)
    } else -1
}

/**
 * Extension method for [MediaMetadataCompat.Builder] to set the fields from
 * our JSON constructed object (to make the code a bit easier to see).
 */
fun MediaMetadataCompat.Builder.from(jsonMusic: JsonMusic): MediaMetadataCompat.Builder {
    // shortCode becomes the media ID, and name serves as both artist and display subtitle, while
    // title fills both title fields.
    id = jsonMusic.shortCode
    title = jsonMusic.title
    artist = jsonMusic.name
    genre = jsonMusic.genre
    mediaUri = jsonMusic.streamURL
    albumArtUri = jsonMusic.trackArtwork
    flag = MediaItem.FLAG_PLAYABLE

    // To make things easier for *displaying* these, set the display properties as well.
    displayTitle = jsonMusic.title
    displaySubtitle = jsonMusic.name

    // Add downloadStatus to force the creation of an "extras" bundle in the resulting
    // MediaMetadataCompat object.
    downloadStatus = MediaDescriptionCompat.STATUS_NOT_DOWNLOADED

    // Allow it to be used in the typical builder style.
    return this
}
