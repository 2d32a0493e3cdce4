/*
 * Lists emojis in one view type, 1, bound by EmojiViewHolder. setData and addData pass lists
 * straight to the base adapter's setRecyclerData and addRecyclerData.
 */
package com.pelnonix.lovetalk.ui.home.viewpager.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.core.extension.toIntString
import com.pelnonix.lovetalk.data.EmojiBean
import com.pelnonix.lovetalk.databinding.RvEmojiItemBinding
import com.pelnonix.lovetalk.ui.home.viewpager.adapter.viewholder.EmojiViewHolder

class EmojisAdapter : BaseLoadAdapter<RvEmojiItemBinding, EmojiBean>() {

    init {
        addItemType(1, EmojiViewHolder::class.java)
    }

    fun setData(data: List<EmojiBean>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<EmojiBean>) {
        addRecyclerData(newData)
    }

    /**
     * Changes the stored item in place and redraws only that row; position must be a valid index
     * into getRecyclerData().
     */
    fun updateCollectData(position: Int, isCollect: Boolean) {
        getRecyclerData()[position].collected = isCollect.toIntString()
        notifyItemChanged(position)
    }

    /**
     * Every row uses type 1, the only type registered in init.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }
}
