package com.example.android.uamp

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.android.uamp.fragments.MediaItemFragment2
import com.example.android.uamp.utils.InjectorUtils
import com.example.android.uamp.viewmodels.MainActivityViewModel

/**
 * The main screen: it shows the music service's browse root in a [MediaItemFragment2], and the
 * children of a browsable item when one is clicked.
 */
class MainActivity : AppCompatActivity() {

    private val viewModel by viewModels<MainActivityViewModel> {
        InjectorUtils.provideMainActivityViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // A recreated activity keeps the fragment its fragment manager restores.
        viewModel.rootMediaId.observe(this) { rootMediaId ->
            if (rootMediaId != null && supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
                navigateToMediaItem(rootMediaId)
            }
        }
        viewModel.navigateToMediaItem.observe(this) { event ->
            event.getContentIfNotHandled()?.let { mediaId -> navigateToMediaItem(mediaId) }
        }
    }

    private fun navigateToMediaItem(mediaId: String) {
        if (supportFragmentManager.findFragmentByTag(mediaId) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, MediaItemFragment2.newInstance(mediaId), mediaId)
                .commit()
        }
    }
}
