/*
 * Backs the list of favourite emoji. CollectEmojiViewHolder draws every row, setData and addData
 * replace or extend the CollectBean list, and updateCollectData removes one entry.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvEmojiItemBinding
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder.CollectEmojiViewHolder

class CollectEmojiAdapter : BaseLoadAdapter<RvEmojiItemBinding, CollectBean>() {
    /**
     * Type 1 is the only registered type, and onItemViewType returns it for every position, so all
     * rows share this one holder.
     */
    init {
        addItemType(1, CollectEmojiViewHolder::class.java)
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
        recyclerData.removeAt(position)
        notifyDataSetChanged()
    }

}
