/*
 * Fills one row of the blocked-user list with the nickname, a rounded avatar when one exists, and
 * a cancel button that passes the row's position and item to the caller's callback, if one is
 * given.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.BottleUserBean
import com.pelnonix.lovetalk.databinding.RvBottleMineBlockItemBinding
import com.pelnonix.lovetalk.util.loadRound

/**
 * 文 件 名: BlockUserViewHolder
 * 功    能：不听瓶子拉黑用户页的ViewHolder
 */
class BlockUserViewHolder(val binding: RvBottleMineBlockItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定数据
     *
     * @param position 当前位置
     * @param item 数据
     * @param onItemClick 点击事件回调
     */
    fun bindData(position: Int, item: BottleUserBean, onItemClick: ((Int, BottleUserBean) -> Unit)?) {
        binding.apply {
            tvName.text = item.nickname
            // A null avatar skips loading, so the image view keeps whatever it showed before.
            item.avatar?.let { ivAvatar.loadRound(it) }
            btnCancel.setOnSingleClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
