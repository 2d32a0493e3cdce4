/*
 * Draws one chat message in either the other party's group or the user's own group, as chosen by
 * isTarget. The unused group is hidden, and the word and optional rounded avatar go into the views
 * of the group that is shown.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.databinding.RvBottleChatItemBinding
import com.pelnonix.lovetalk.util.loadRound

/**
 * 文 件 名: BottleChatViewHolder
 * 功    能：不听瓶子聊天ViewHolder
 */
class BottleChatViewHolder(val binding: RvBottleChatItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定数据
     *
     * @param position 当前位置
     * @param item 数据
     */
    fun bindData(position: Int, item: ChatItem) {
        binding.apply {
            // Both groups are toggled on every bind, because a recycled holder may still be
            // showing the other side's layout.
            if (item.isTarget) {
                groupMy.hide()
                groupTarget.show()
                wordTarget.text = item.word
                item.avatar?.let { avatarTarget.loadRound(it) }
            } else {
                groupTarget.hide()
                groupMy.show()
                wordMy.text = item.word
                item.avatar?.let {
                    avatarMy.loadRound(it)
                }
            }
        }
    }
}
