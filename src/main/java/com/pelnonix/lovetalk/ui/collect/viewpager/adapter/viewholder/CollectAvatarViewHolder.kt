/*
 * Binds one row of favourite couple avatars. The woman's and the man's pictures load with rounded
 * corners. Tapping either one passes the row position and its CollectBean to the adapter's click
 * callback, and showWoman tells which picture was tapped.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvCoupleAvatarItemBinding
import com.pelnonix.lovetalk.util.loadRoundCorner
import org.jetbrains.anko.dimen

class CollectAvatarViewHolder(view: ViewGroup) :
    BaseViewHolder<RvCoupleAvatarItemBinding, CollectBean>(
        RvCoupleAvatarItemBinding.inflate(
            LayoutInflater.from(view.context),
            view,
            false
        )
    ){
    override fun bindData(
        position: Int,
        item: CollectBean?,
        onItemClick: ((position: Int, dataBean: Any) -> Unit)?,
        vararg params: Any,
    ) {
        // A null item leaves the images and the listeners as they were.
        item?.let { data ->
            binding.ivWoman.loadRoundCorner(
                data.womanAvatar,
                itemView.context.dimen(R.dimen.dp_10)
            )
            binding.ivMan.loadRoundCorner(
                data.manAvatar,
                itemView.context.dimen(R.dimen.dp_10)
            )
            binding.ivWoman.setOnSingleClickListener {
                // apply sets the flag on the list item itself before passing it, so the last tap
                // decides its value, e.g. tapping the man sets showWoman to false.
                onItemClick?.invoke(position, data.apply { showWoman = true })
            }
            binding.ivMan.setOnSingleClickListener {
                onItemClick?.invoke(position, data.apply { showWoman = false })
            }
        }
    }
}
