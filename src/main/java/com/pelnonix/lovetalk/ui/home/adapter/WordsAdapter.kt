/*
 * Feeds WordBean rows to the load-capable base adapter using a single row type, 1, which the init
 * block maps to WordsViewHolder.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import com.pelnonix.lovetalk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.lovetalk.data.WordBean
import com.pelnonix.lovetalk.databinding.RvWordsItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.WordsViewHolder

class WordsAdapter : BaseLoadAdapter<RvWordsItemBinding, WordBean>() {

    companion object {
        private const val TAG = "StepBoardAdapter"
    }

    init {
        addItemType(1, WordsViewHolder::class.java)
    }

    fun setData(data: List<WordBean>) {
        this.setRecyclerData(data)
    }

    fun addData(newData: List<WordBean>) {
        addRecyclerData(newData)
    }

    fun setParamMarkByLookAd() {
        // notifyDataSetChanged follows so that every visible row is bound again and can read the
        // new mark.
        setParamMark(true)
        notifyDataSetChanged()
    }

    override fun onItemViewType(position: Int): Int {
        return 1
    }

}
