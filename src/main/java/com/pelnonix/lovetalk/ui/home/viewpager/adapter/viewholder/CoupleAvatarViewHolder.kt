/*
 * Inflates one couple-avatar row without attaching it to the parent, and shows the woman and man
 * images with rounded corners. Tapping either image sends the row position and the same AvatarBean
 * to onItemClick, with showWoman set to tell which side was tapped.
 */
package com.pelnonix.lovetalk.ui.home.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.AvatarBean
import com.pelnonix.lovetalk.databinding.RvCoupleAvatarItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class CoupleAvatarViewHolder(view: ViewGroup) : BaseViewHolder<RvCoupleAvatarItemBinding, AvatarBean>(
    RvCoupleAvatarItemBinding.inflate(
        LayoutInflater.from(view.context),
        view,
        false
    )
) {
    override fun bindData(
        position: Int,
        item: AvatarBean?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any?
    ) {
        with(itemView) {
            // With a null item nothing is loaded or wired, so the views keep what they already
            // showed.
            item?.let {
                binding.run {
                    // dimen turns the dp_10 resource into a pixel size used as the corner radius.
                    ivWoman.loadRoundCorner(it.womanAvatar, dimen(R.dimen.dp_10))
                    ivMan.loadRoundCorner(it.manAvatar, dimen(R.dimen.dp_10))
                    ivWoman.setOnSingleClickListener {
                        // apply changes this bean itself rather than a copy, so showWoman stays
                        // set on it after the callback.
                        onItemClick?.invoke(position, item.apply { showWoman = true })
                    }
                    ivMan.setOnSingleClickListener {
                        onItemClick?.invoke(position, item.apply { showWoman = false })
                    }
                }
            }
        }
    }
}
