/*
 * Holds a mutable list of JsonMusic station entries, empty until filled.
 */
package com.example.android.uamp.media.library

class JsonCatalog {
    var stations = mutableListOf<JsonMusic>()
}
