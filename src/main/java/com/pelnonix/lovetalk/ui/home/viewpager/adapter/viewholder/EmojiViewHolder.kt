/*
 * Inflates one emoji row without attaching it to the parent, shows the emoji's url as a
 * rounded-corner image, and on a tap sends the row position and the EmojiBean to onItemClick.
 */
package com.pelnonix.lovetalk.ui.home.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.EmojiBean
import com.pelnonix.lovetalk.databinding.RvEmojiItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class EmojiViewHolder(view: ViewGroup) : BaseViewHolder<RvEmojiItemBinding, EmojiBean>(
    RvEmojiItemBinding.inflate(
        LayoutInflater.from(view.context),
        view,
        false
    )
) {
    override fun bindData(
        position: Int,
        item: EmojiBean?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any?
    ) {
        with(itemView) {
            // With a null item nothing is loaded or wired, so the image and any earlier listener
            // stay as they were.
            item?.let {
                binding.run {
                    ivEmoji.loadRoundCorner(it.url, dimen(R.dimen.dp_10))
                    ivEmoji.setOnSingleClickListener {
                        // position is captured at bind time, so the reported index is the one this
                        // row had when last bound.
                        onItemClick?.invoke(position, item)
                    }
                }
            }
        }
    }
}
