/*
 * Shows one collected video as a list row. The constructor inflates the row layout against the
 * parent without attaching it. Each bind loads the item's cover into the image view with rounded
 * corners and passes taps on that image to the caller's click callback.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvCollectVideoItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

/**
 * The parent is used only for its context and layout params; the list attaches the row itself.
 */
class CollectVideoViewHolder(view: ViewGroup) :
    BaseViewHolder<RvCollectVideoItemBinding, CollectBean>(
        RvCollectVideoItemBinding.inflate(
            LayoutInflater.from(view.context),
            view,
            false
        )
    ) {

    override fun bindData(
        position: Int,
        item: CollectBean?,
        onItemClick: ((position: Int, item: Any?) -> Unit)?,
        vararg params: Any
    ) {
        // A null item skips both steps, so the row keeps whatever image and listener it had
        // before.
        item?.let {
            binding.ivVideo.loadRoundCorner(item.cover, itemView.context.dimen(R.dimen.dp_10))
            binding.ivVideo.setOnSingleClickListener {
                // Passes the position captured at this bind along with the bound item.
                onItemClick?.invoke(position, item)
            }
        }
    }
}
