/*
 * Robolectric tests of how AllStationsAdapter turns a station list into rows. Rows are read from
 * currentList and rendered as text: a group title, or an indented station name. The list reaches
 * currentList asynchronously, so each check waits for the expected rows first. Sorting by name
 * collapses or expands letter groups, sorting by genre groups by genre, and every filter starts
 * again from the full station list.
 */
package com.example.android.uamp.adapters

import com.example.android.uamp.media.library.JsonMusic
import com.example.android.uamp.stubs.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The station browser's rows: groups by first letter or by genre, and the search filter. */
@RunWith(RobolectricTestRunner::class)
class AllStationsAdapterTest {

    private val adapter = AllStationsAdapter { }

    /**
     * The short code is the lowercased name, for example "apex" for Apex.
     */
    private fun station(name: String, genre: String) = JsonMusic().apply { this.name = name; this.genre = genre; shortCode = name.lowercase() }

    /**
     * A type 0 row is a group title; any other row is shown by the first station in its subList.
     */
    private fun rows() = adapter.currentList.map { if (it.type == 0) it.parentTitle else "  " + it.subList.first().name }

    /** The rows once the list is shown: a group's title, or an indented station's name. */
    private fun assertRows(vararg expected: String) {
        // A timeout is swallowed so that the assertEquals after it reports the expected and actual
        // rows.
        runCatching { Host.waitUntil { rows() == expected.toList() } }
        assertEquals(expected.toList(), rows())
    }

    /**
     * The input is deliberately out of order, so the grouping must also sort.
     */
    private fun load() = adapter.addByName(listOf(station("Beat", "Rock"), station("Apex", "Rock"), station("Alpha", "Jazz"), station("Coda", "Jazz")))

    @Test
    fun stationsGroupUnderTheirFirstLetterOrUnderTheirGenre() {
        load()
        // Right after addByName only the group titles appear; group A already holds its two
        // stations in name order.
        assertRows("A", "B", "C")
        assertEquals(listOf("Alpha", "Apex"), adapter.currentList[0].subList.map { it.name })

        adapter.sortByGenre()
        // Genres are sorted, and so are the names within each genre; each genre's stations follow
        // its title.
        assertRows("Jazz", "  Alpha", "  Coda", "Rock", "  Apex", "  Beat")

        adapter.sortByName()
        // After sorting by genre, sorting by name shows each letter group with its stations listed
        // under it.
        assertRows("A", "  Alpha", "  Apex", "B", "  Beat", "C", "  Coda")
    }

    @Test
    fun theFilterMatchesNamesInAnyCaseAndStartsFromAllStationsEachTime() {
        load()
        // Matching ignores case: "AP" finds Apex.
        adapter.filter("AP")
        assertRows("A", "  Apex")
        // "co" finds Coda even though the last filter left only Apex, so each filter searches all
        // stations again.
        adapter.filter("co")
        assertRows("C", "  Coda")
        adapter.filter("none")
        // With no match, no group titles remain either.
        assertRows()

        adapter.sortByGenre()
        // Every name contains an a, so all four stay, still grouped by genre.
        adapter.filter("a")
        assertRows("Jazz", "  Alpha", "  Coda", "Rock", "  Apex", "  Beat")
        // The empty filter brings every station back.
        adapter.filter("")
        adapter.sortByName()
        assertRows("A", "  Alpha", "  Apex", "B", "  Beat", "C", "  Coda")
    }
}
