/*
 * Backs the list of favourite chat actions, with CollectChatActionItemViewHolder drawing every
 * row. setData replaces the rows, addData appends a page, and updateCollectData reacts to a
 * collect toggle.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder.CollectChatActionItemViewHolder

/**
 * 收藏的聊天动作适配器
 */
class CollectChatActionAdapter : BaseLoadAdapter<RvChatActionItemBinding, CollectBean>() {
    init {
        addItemType(1, CollectChatActionItemViewHolder::class.java)
    }

    override fun onItemViewType(position: Int): Int {
        return 1
    }

    fun setData(data: List<CollectBean>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<CollectBean>) {
        addRecyclerData(newData)
    }

    /**
     * 聊天动作收藏修改
     */
    fun updateCollectData(position: Int, isCollected: Boolean) {
        // Only an uncollect (false) removes the row. Passing true leaves both the list and the
        // display unchanged.
        if (!isCollected) {
            recyclerData.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
