/*
 * JsonSource is pointed at a catalog.json test resource; the raw parse from downloadJson and the
 * MediaMetadataCompat list that load builds are checked, along with the state the source reports
 * around load. The last test gives a file that does not exist and expects the error state and an
 * empty catalog, not an exception.
 */
package com.example.android.uamp.media.library

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import com.example.android.uamp.media.extensions.METADATA_KEY_UAMP_FLAGS
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonSourceTest {

    /**
     * The catalog is read from the test classpath through its resource URL.
     */
    private val catalogUri = Uri.parse(javaClass.getResource("/stubs/catalog.json")!!.toString())

    @Test
    fun downloadJsonReadsEveryStation() {
        // downloadJson takes its Uri as an argument; here it is the same file the constructor got.
        val stations = JsonSource(catalogUri).downloadJson(catalogUri).stations

        assertEquals(9, stations.size)
        val harbor = stations.first { it.shortCode == "harbor" }
        assertEquals("Harbor Jazz", harbor.name)
        assertEquals("Mina Cole - Blue Pier", harbor.title)
        assertEquals("Blue Pier", harbor.track)
        assertEquals("Jazz", harbor.genre)
        // The stream URL is a bare path, not a full URL.
        assertEquals("/stream/harbor", harbor.streamURL)
        assertEquals(1, harbor.preset)
        // A missing or null preset is -1.
        assertEquals(-1, stations.first { it.shortCode == "bayou" }.preset)
        assertEquals(-1, stations.first { it.shortCode == "meadow" }.preset)
    }

    @Test
    fun loadBuildsPlayableMetadata() = runBlocking {
        val source = JsonSource(catalogUri)
        // Before load the source is still initializing.
        assertEquals(STATE_INITIALIZING, source.state)

        source.load()

        assertEquals(STATE_INITIALIZED, source.state)
        val neon = source.first { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == "neon" }
        // In the metadata the title is artist and track and the artist field is the station name;
        // the description shows them as title and subtitle.
        assertEquals("The Vandals Club - Glass Engine", neon.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertEquals("Neon Rock", neon.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
        assertEquals("Neon Rock", neon.description.subtitle)
        assertEquals("The Vandals Club - Glass Engine", neon.description.title)
        assertEquals("/artwork/neon.png", neon.description.iconUri.toString())
        assertEquals("/stream/neon", neon.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
        // Every station is flagged playable, stored as a long.
        assertEquals(MediaItem.FLAG_PLAYABLE.toLong(), neon.getLong(METADATA_KEY_UAMP_FLAGS))
        // The description's extras carry the whole metadata.
        assertEquals("Rock", neon.description.extras!!.getString(MediaMetadataCompat.METADATA_KEY_GENRE))
    }

    @Test
    fun unreachableCatalogIsAnError() = runBlocking {
        val source = JsonSource(Uri.parse("file:///nonexistent/catalog.json"))

        source.load()

        assertEquals(STATE_ERROR, source.state)
        // The failed load leaves the catalog empty.
        assertEquals(0, source.getCatalog().size)
    }
}
