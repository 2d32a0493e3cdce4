/*
 * Binds one favourite emoji cell. The image at url loads with corners rounded by the dp_10
 * dimension, and a tap passes the position and the CollectBean to the click callback.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvEmojiItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class CollectEmojiViewHolder(view: ViewGroup) : BaseViewHolder<RvEmojiItemBinding, CollectBean>(
    RvEmojiItemBinding.inflate(LayoutInflater.from(view.context), view, false)
) {
    override fun bindData(
        position: Int,
        item: CollectBean?,
        onItemClick: ((position: Int, dataBean: Any) -> Unit)?,
        vararg params: Any,
    ) {
        // For a null item nothing is bound or wired, so the image and the listener keep whatever
        // was set before.
        item?.let { data ->
            binding.ivEmoji.loadRoundCorner(
                data.url,
                itemView.context.dimen(R.dimen.dp_10)
            )
            binding.ivEmoji.setOnSingleClickListener {
                onItemClick?.invoke(position,data)
            }
        }
    }
}
