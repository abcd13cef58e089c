package com.example.android.uamp.cast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

/**
 * Provides the [CastOptions] parameters needed for the Google Cast Framework. The [CastOptions]
 * provide Cast app specific parameters, in particular the receiver app ID.
 */
class UampCastOptionsProvider : OptionsProvider {

    /**
     * Disabling the framework's media session and passing null notification options keeps the Cast
     * framework from creating its own session or notification.
     */
    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()

                .setReceiverApplicationId("CAST_RECEIVER_APP_ID")

                .setCastMediaOptions(CastMediaOptions.Builder().apply {
                    setMediaSessionEnabled(false)
                    setNotificationOptions(null)
                }.build())

                // Automatically end the Cast Application when the last sender disconnects.
                .setStopReceiverApplicationWhenEndingSession(true)

                .build()
    }

    /**
     * Null means no session providers besides the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
