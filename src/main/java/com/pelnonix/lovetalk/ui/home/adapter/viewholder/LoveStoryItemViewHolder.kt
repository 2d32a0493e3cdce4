/*
 * Binds one love-story entry to its row: the text, the avatar, like and dislike counters, and a
 * copy button. The counters' look and enabled state follow the entry's hasLike value. Clicking a
 * counter writes the choice into the bean's isLike and passes a vote code plus the bean to the
 * adapter's callback. Copying goes through the copyString extension, and only when that reports
 * success does CopyToChatDialog open, with its callback launching QQ or WeChat via CommonUtils.
 * Every branch sets all styles explicitly, because a recycled row arrives still carrying the
 * previous entry's state.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.copyString
import com.pelnonix.lovetalk.core.extension.showShortValue
import com.pelnonix.lovetalk.core.extension.setTextColorRes
import com.pelnonix.lovetalk.data.LoveStoryBean
import com.pelnonix.lovetalk.databinding.RvLoveStoryItemBinding
import com.pelnonix.lovetalk.ui.home.CopyToChatDialog
import com.pelnonix.lovetalk.util.CommonUtils
import com.pelnonix.lovetalk.util.loadRound

class LoveStoryItemViewHolder(val binding: RvLoveStoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int, item: LoveStoryBean, onItemClick: ((Int, LoveStoryBean) -> Unit)?) {
        binding.root.apply {
            binding.wordText.text = item.content
            // A null or blank avatar falls back to the bundled image; any other value is handed to
            // loadRound to draw into the round avatar view.
            if (item.avatar == null || item.avatar.isNullOrBlank()) {
                binding.ivAvatar.setImageResource(R.mipmap.ic_love_story_avatar)
            } else {
                loadRound(binding.ivAvatar, item.avatar)
            }
            // Each total is formatted by showShortValue with pattern "#0.0", threshold 9999 and
            // suffix "w". A null total leaves the label followed directly by 人.
            binding.disLikeTotal.text = "太油腻 " + (item.dislikeTotal?.let { showShortValue(it.toInt(), "#0.0", 9999, "w") } ?: "") + "人"
            binding.likeTotal.text = "喜欢 " + (item.likeTotal?.let { showShortValue(it.toInt(), "#0.0", 9999, "w") } ?: "") + "人"
            // Value 1 highlights like and 2 highlights dislike, and both disable the two counters
            // so an entry already voted on takes no further vote. Any other value restores neutral
            // styling and re-enables both.
            when(item.hasLike) {
                1 -> {
                    binding.likeTotal.setBackgroundResource(R.drawable.shape_item_bg_story_like)
                    binding.disLikeTotal.setBackgroundResource(R.drawable.shape_item_bg_white)
                    binding.likeTotal.setTextColorRes(R.color.colorBlack)
                    binding.disLikeTotal.setTextColorRes(R.color.colorBlackL)
                    binding.likeTotal.isEnabled = false
                    binding.disLikeTotal.isEnabled = false
                }
                2 -> {
                    binding.likeTotal.setBackgroundResource(R.drawable.shape_item_bg_white)
                    binding.disLikeTotal.setBackgroundResource(R.drawable.shape_item_bg_story_dislike)
                    binding.disLikeTotal.setTextColorRes(R.color.colorBlack)
                    binding.likeTotal.setTextColorRes(R.color.colorBlackL)
                    binding.likeTotal.isEnabled = false
                    binding.disLikeTotal.isEnabled = false
                }
                else -> {
                    binding.likeTotal.setBackgroundResource(R.drawable.shape_item_bg_white)
                    binding.disLikeTotal.setBackgroundResource(R.drawable.shape_item_bg_white)
                    binding.likeTotal.setTextColorRes(R.color.colorBlackL)
                    binding.disLikeTotal.setTextColorRes(R.color.colorBlackL)
                    binding.likeTotal.isEnabled = true
                    binding.disLikeTotal.isEnabled = true
                }
            }
            // The dialog appears only when copyString returns true, so a failed copy shows
            // nothing.
            binding.btnCopy.setOnClickListener {
                if (this.context.copyString(item.content)) {
                    CopyToChatDialog.newInstance(
                        this.context,
                        object : CopyToChatDialog.Callback{
                            override fun onOpenQQ() {
                                CommonUtils.openQQ(this@apply.context)
                            }

                            override fun onOpenWeixin() {
                                CommonUtils.openWeixin(this@apply.context)
                            }
                        }).show()
                }
            }
            // The first callback argument is the vote code (1 like, 2 dislike), not the adapter
            // position, and isLike is already set on the bean when the callback runs.
            binding.likeTotal.setOnClickListener {
                item.isLike = "1"
                onItemClick?.invoke(1, item)
            }
            binding.disLikeTotal.setOnClickListener {
                item.isLike = "2"
                onItemClick?.invoke(2, item)
            }
        }
    }
}
