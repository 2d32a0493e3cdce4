/*
 * Backs the list of favourite couple avatars. Each row is drawn by CollectAvatarViewHolder.
 * setData replaces the CollectBean rows, addData appends rows, and updateCollectData drops one row
 * after it is uncollected.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvCoupleAvatarItemBinding
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder.CollectAvatarViewHolder

/**
 * 收藏的情侣头像适配器
 */
class CollectAvatarsAdapter : BaseLoadAdapter<RvCoupleAvatarItemBinding, CollectBean>() {
    init {
        addItemType(1, CollectAvatarViewHolder::class.java)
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
     * 收藏修改
     */
    fun updateCollectData(position: Int, isCollect: Boolean) {
        // Position must be a valid index. The full refresh rebinds the rows that follow, so their
        // click callbacks get their new positions.
        recyclerData.removeAt(position)
        notifyDataSetChanged()
    }
}
