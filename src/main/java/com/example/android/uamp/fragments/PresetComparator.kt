/*
 * Compares JsonMusic entries by preset, converted to Int, so sorting yields ascending preset
 * order.
 */
package com.example.android.uamp.fragments

import com.example.android.uamp.media.library.JsonMusic

/**
 * Sorting list by preset
 */
class PresetComparator<T> : Comparator<JsonMusic> {

    override fun compare(a: JsonMusic, b: JsonMusic): Int =
        compareValues(a.preset.toInt(), b.preset.toInt())

}
