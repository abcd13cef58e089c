/*
 * Turns an owner producer into a ViewModelStore producer; an owner that is not a
 * ViewModelStoreOwner throws ClassCastException when invoked.
 */
package com.example.android.uamp.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any)
    : () -> ViewModelStore by {
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
