package com.pelnonix.lovetalk.ui.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.invisible
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.databinding.RvFeedbackImageItemBinding
import com.pelnonix.lovetalk.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.lovetalk.util.loadRect

class FeedbackImageViewHolder(val binding: RvFeedbackImageItemBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Takes the position from the bind call, so the adapter must rebind rows whose index shifts.
     */
    fun bindData(
        position: Int, item: String, onItemClick: ((position: Int, actionType: FeedbackImagesAdapter.ActionType) -> Unit)?
    ) {
        // Only the exact string "add" is the placeholder. Any other value is treated as a picture
        // to load.
        if (item == "add") {
            binding.ivAdd.show()
            binding.ivItem.invisible()
            binding.ivPicDelete.hide()
        } else {
            binding.ivAdd.hide()
            binding.ivItem.show()
            binding.ivPicDelete.show()
            // Passes the item string straight to loadRect as the picture source.
            binding.ivItem.loadRect(item)
        }
        // Both listeners are set on every bind, replacing the earlier ones, so taps on a reused
        // view report this row's position.
        binding.ivPicDelete.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_DELETE)
        }
        binding.ivAdd.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_ADD)
        }
    }
}
