/*
 * Yields the host activity's default ViewModel factory for a fragment on each call.
 */
package com.example.android.uamp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment)
    : () -> ViewModelProvider.Factory by {
        /**
         * Throws if the fragment is not attached.
         */
        fragment.requireActivity().defaultViewModelProviderFactory
    }
