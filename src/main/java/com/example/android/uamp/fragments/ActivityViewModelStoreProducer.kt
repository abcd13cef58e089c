/*
 * Yields the host activity's ViewModelStore on each call, scoping ViewModels to the activity.
 */
package com.example.android.uamp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment)
    : () -> ViewModelStore by {
        fragment.requireActivity().viewModelStore
    }
