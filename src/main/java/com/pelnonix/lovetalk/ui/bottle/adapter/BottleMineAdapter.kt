/*
 * Feeds BottleMineBean items through the base load adapter, with every row built by
 * BottleMineViewHolder.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.BottleMineBean
import com.pelnonix.lovetalk.databinding.RvWordsItemBinding
import com.pelnonix.lovetalk.ui.bottle.adapter.viewholder.BottleMineViewHolder

/**
 * 漂流瓶 - 管理
 */
class BottleMineAdapter :
    BaseLoadAdapter<RvWordsItemBinding, BottleMineBean>() {

    companion object {
        private const val TAG = "StepBoardAdapter"
    }

    init {
        // View type 1 is the only type registered, and onItemViewType returns it for every
        // position, so each row uses BottleMineViewHolder.
        addItemType(1, BottleMineViewHolder::class.java)
    }

    override fun onItemViewType(position: Int): Int {
        return 1
    }

    fun setData(data: List<BottleMineBean>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<BottleMineBean>) {
        addRecyclerData(newData)
    }
}
