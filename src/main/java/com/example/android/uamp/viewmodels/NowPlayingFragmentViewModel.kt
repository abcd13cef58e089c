package com.example.android.uamp.viewmodels

import android.content.Context
import com.example.android.uamp.R

/**
 * What is playing, as the now-playing views show it; the other view models use its formatting.
 */
class NowPlayingFragmentViewModel {

    class NowPlayingMetadata {
        companion object {
            /** A position or duration in milliseconds as minutes and seconds, e.g. "3:07". */
            fun timestampToMSS(context: Context, position: Long): String =
                if (position <= 0) {
                    context.getString(R.string.duration_unknown)
                } else {
                    context.getString(R.string.duration_format, position / 60_000, position / 1000 % 60)
                }
        }
    }
}
