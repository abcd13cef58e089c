/*
 * Builds view model factories, each handed the connection that MusicServiceConnection.getInstance
 * returns for the MusicService component.
 */
package com.example.android.uamp.utils

import android.app.Application
import android.content.ComponentName
import android.content.Context
import com.example.android.uamp.common.MusicServiceConnection
import com.example.android.uamp.media.MusicService
import com.example.android.uamp.viewmodels.MainActivityViewModel
import com.example.android.uamp.viewmodels.MediaItemFragmentViewModel

/**
 * Builds the view models' factories, all on the one connection to [MusicService].
 */
object InjectorUtils {
    /**
     * Passing the application context means the connection keeps an application context rather
     * than an activity.
     */
    private fun provideMusicServiceConnection(context: Context) =
        MusicServiceConnection.getInstance(
            context.applicationContext,
            ComponentName(context, MusicService::class.java)
        )

    fun provideMainActivityViewModel(context: Context) =
        MainActivityViewModel.Factory(provideMusicServiceConnection(context))

    /**
     * The cast holds because an app's applicationContext is its Application.
     */
    fun provideMediaItemFragmentViewModel(context: Context, mediaId: String) =
        MediaItemFragmentViewModel.Factory(
            context.applicationContext as Application,
            mediaId,
            provideMusicServiceConnection(context)
        )
}
