/*
 * Wraps the shared load adapter for a list of ChatBean rows of a single view type, each drawn by
 * ChatActionItemViewHolder. setData replaces the rows and addData appends them through the base
 * class. syncItemForCollected edits one row's collected flag in place and redraws only that row.
 */
package com.pelnonix.lovetalk.ui.chataction.adpater

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.core.extension.toIntString
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding
import com.pelnonix.lovetalk.ui.chataction.adpater.viewholder.ChatActionItemViewHolder

class ChatActionAdapter : BaseLoadAdapter<RvChatActionItemBinding, ChatBean>() {

    init {
        addItemType(ITEM, ChatActionItemViewHolder::class.java)
    }

    fun setData(data: List<ChatBean>) {
        super.setRecyclerData(data)
    }

    fun addData(newData: List<ChatBean>) {
        super.addRecyclerData(newData)
    }

    /**
     * position must index the current data. The flag is stored in the string form that toIntString
     * produces.
     */
    fun syncItemForCollected(position: Int, collected: Boolean) {
        getRecyclerData()[position].collected = collected.toIntString()
        notifyItemChanged(position)
    }

    override fun onItemViewType(position: Int): Int = ITEM

    companion object {
        private const val TAG = "StepBoardAdapter"
        private const val ITEM = 1
    }
}
