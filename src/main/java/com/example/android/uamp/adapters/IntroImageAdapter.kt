/*
 * Pages through a list of intro images, one drawable resource id per item, and reports button taps
 * as IntroActivity actions. Only the third page, at position 2, wires its sign-up, learn-more and
 * watch-now buttons to the listener.
 */
package com.example.android.uamp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.android.uamp.activities.IntroActivity
import com.example.android.uamp.databinding.ItemIntroImageBinding

class IntroImageAdapter(
    private val images: List<Int>,
    private val listener: (IntroActivity.IntroAction) -> Unit,
    ) : RecyclerView.Adapter<IntroImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ItemIntroImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemIntroImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        // images[position] must be a valid drawable resource id.
        binding.imageView.setImageResource(images[position])

        if (position == 2) {
            binding.btnSignUp.setOnClickListener { listener(IntroActivity.IntroAction.SIGN_UP) }
            binding.btnLearnMore.setOnClickListener { listener(IntroActivity.IntroAction.LEARN_MORE) }
            binding.btnWatchNow.setOnClickListener { listener(IntroActivity.IntroAction.WATCH_NOW) }
        }
    }

    /**
     * There is one page per image id, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = images.size
}
