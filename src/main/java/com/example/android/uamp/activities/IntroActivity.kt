/*
 * Shows a three-slide intro pager and then routes to the main screen, using a boolean flag in
 * default shared preferences to record that the intro was seen. onCreate checks that flag first
 * and skips straight to MainActivity unless the launching intent carries a "view" extra, which
 * forces the pager to show again. The Next button and the adapter's action callback both set the
 * flag before leaving. Each exit path calls finish, so back navigation doesn't return here.
 */
package com.example.android.uamp.activities

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.example.android.uamp.MainActivity
import com.example.android.uamp.R
import com.example.android.uamp.adapters.IntroImageAdapter
import com.example.android.uamp.databinding.ActivityIntroBinding
import com.google.android.material.tabs.TabLayoutMediator

class IntroActivity : BaseActivity() {

    private val imageList = listOf(
        R.drawable.ifm_intro_slide_1,
        R.drawable.ifm_intro_slide_2,
        R.drawable.ifm_intro_slide_3,
    )

    private lateinit var binding: ActivityIntroBinding

    /**
     * Lazy, so the adapter and its callback, which captures this activity, are built only when
     * onCreate reaches the pager and not on the early skip path.
     */
    private val adapter by lazy {
        IntroImageAdapter(imageList) { action ->
            when (action) {
                IntroAction.SIGN_UP -> {
                    markIntroSeen()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }

                IntroAction.LEARN_MORE -> {
                    markIntroSeen()
                    val intent = Intent(Intent.ACTION_VIEW, "https://station.example/".toUri())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }

                IntroAction.WATCH_NOW -> {
                    markIntroSeen()
                    val videoUrl = "https://www.youtube.com/watch?v=mgbniV9nhb4"
                    val intent = Intent(Intent.ACTION_VIEW, videoUrl.toUri())
                    // Pinning the package means the intent resolves only to that app; when
                    // resolveActivity returns null, the else branch sends the same URI without a
                    // package to any handler.
                    intent.setPackage("com.google.android.youtube") // Force YouTube app

                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        // Fallback to browser
                        startActivity(Intent(Intent.ACTION_VIEW, videoUrl.toUri()))
                    }

                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "view" extra is checked only for presence, never for its value.
        if (isIntroSeen() && !intent.hasExtra("view"))  {
            goToMain()
            return
        }

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        binding.viewPager.adapter = adapter

        binding.btnNext.setOnClickListener {
            val current = binding.viewPager.currentItem
            // With three slides, pages 0 and 1 advance; on page 2 the check 3 < 3 fails, so the
            // flag is set and the main screen opens.
            if (current + 1 < imageList.size) {
                binding.viewPager.currentItem = current + 1
            } else {
                markIntroSeen()
                goToMain()
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This only relabels the button; reaching the last page by swiping does not mark
                // the intro seen.
                binding.btnNext.text = if (position == imageList.lastIndex) "Finish" else "Next"
            }
        })

        // The empty configure callback leaves tabs unlabeled, so the TabLayout works as a page
        // indicator with one tab per adapter item.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // This must run after attach, because the tab views exist only once the mediator has
        // populated them.
        fixMargins()
    }

    private fun fixMargins() {
        // Assumes the TabLayout's first child is the LinearLayout strip holding the tab views; the
        // cast throws otherwise.
        val tabs = binding.tabLayout.getChildAt(0) as LinearLayout
        val margin = this.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i)
            val params = tab.layoutParams as LinearLayout.LayoutParams
            params.marginEnd = margin
            tab.layoutParams = params
        }
    }

    enum class IntroAction { SIGN_UP, LEARN_MORE, WATCH_NOW }

    private fun markIntroSeen() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The core-ktx edit helper applies asynchronously by default, so the write is not
        // guaranteed on disk when finish runs.
        prefs.edit { putBoolean("intro_seen", true) }
    }

    private fun isIntroSeen(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("intro_seen", false)
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
