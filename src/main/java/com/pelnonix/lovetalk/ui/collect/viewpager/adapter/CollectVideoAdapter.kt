/*
 * Backs the list of favourite videos drawn by CollectVideoViewHolder. It replaces and appends
 * CollectBean rows, removes a row on uncollect and updates one row's like state in place.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.RvCollectVideoItemBinding
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.viewholder.CollectVideoViewHolder

class CollectVideoAdapter : BaseLoadAdapter<RvCollectVideoItemBinding, CollectBean>() {
    init {
        addItemType(1, CollectVideoViewHolder::class.java)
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
    fun updateCollectData(position: Int) {
        recyclerData.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * 点赞修改
     */
    fun updateLikedData(position: Int, isLike: Int) {
        // liked holds text, so the int is stored as its string, e.g. 1 becomes "1". Only this row
        // is rebound, since no positions shift.
        recyclerData[position].liked = isLike.toString()
        notifyItemChanged(position)
    }

}
