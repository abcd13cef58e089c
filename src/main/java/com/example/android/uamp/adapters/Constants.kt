/*
 * Holds two integer markers: PARENT as 0 and CHILD as 1.
 */
package com.example.android.uamp.adapters

object Constants {
    const val CHILD = 1
    const val PARENT = 0
}
