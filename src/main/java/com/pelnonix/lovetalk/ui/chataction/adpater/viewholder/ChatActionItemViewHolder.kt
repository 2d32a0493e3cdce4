/*
 * Fills one chat row from a ChatBean and forwards taps on the row to the adapter's callback. It
 * shows the title, the category with a leading #, the watch count and a cover image with corners
 * rounded by the dp_10 dimension.
 */
package com.pelnonix.lovetalk.ui.chataction.adpater.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class ChatActionItemViewHolder(view: ViewGroup) : BaseViewHolder<RvChatActionItemBinding, ChatBean>(
    RvChatActionItemBinding.inflate(LayoutInflater.from(view.context), view, false)
) {

    override fun bindData(position: Int, item: ChatBean?, onItemClick: ((position: Int, item: Any?) -> Unit)?, vararg params: Any?): Unit = with(itemView) {
        // A null item leaves the recycled row's old text, image and click listener in place.
        if (item == null) return
        binding.chatText.text = item.title
        binding.categoryType.text = "#${item.categoryTitle}"
        binding.readNumber.text = item.watchTotal
        binding.cover.loadRoundCorner(item.image, context.dimen(R.dimen.dp_10))
        binding.root.setOnSingleClickListener {
            // Reports the position passed in at bind time, not the row's current adapter position.
            onItemClick?.invoke(position, item)
        }
    }
}
