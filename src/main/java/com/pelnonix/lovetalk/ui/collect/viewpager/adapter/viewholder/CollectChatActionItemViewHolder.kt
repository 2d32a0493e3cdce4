/*
 * Binds one row of favourite chat actions. Its title, category, view count and cover come from
 * CollectBean, and a tap anywhere on the row passes its position and item to the click callback.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class CollectChatActionItemViewHolder(view: ViewGroup) :
    BaseViewHolder<RvChatActionItemBinding, CollectBean>(
        RvChatActionItemBinding.inflate(LayoutInflater.from(view.context), view, false)
    ){
    override fun bindData(
        position: Int,
        item: CollectBean?,
        onItemClick: ((position: Int, dataBean: Any) -> Unit)?,
        vararg params: Any,
    ) {
        item?.let { data ->
            binding.chatText.text = data.title
            // The category is shown as a tag, e.g. a categoryTitle of Kiss shows #Kiss.
            binding.categoryType.text = "#${data.categoryTitle}"
            binding.readNumber.text = data.watchTotal
            binding.cover.loadRoundCorner(data.image, itemView.context.dimen(R.dimen.dp_10))
            // position is captured at bind time, so it stays right only while the adapter rebinds
            // rows after a removal.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(position,data)
            }
        }
    }
}
