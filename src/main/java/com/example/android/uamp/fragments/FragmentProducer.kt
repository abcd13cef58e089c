/*
 * Returns the same captured fragment on every call, as a producer function.
 */
package com.example.android.uamp.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment)
    : () -> Fragment by { fragment }
