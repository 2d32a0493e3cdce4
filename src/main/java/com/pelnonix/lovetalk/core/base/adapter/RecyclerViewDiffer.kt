package com.pelnonix.lovetalk.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * For adapters: dispatches the changes DiffUtil finds between the old and new list. Rows matched
 * by areItemsTheSame are compared with equals for their content. Implemented by adapters only.
 */
interface RecyclerViewDiffer {

    fun <T> notifyDataDispatchUpdate(
        oldList: List<T>,
        newList: List<T>,
        areItemsTheSame: (T, T) -> Boolean
    ) {
        notifyDataDispatchUpdate(this as RecyclerView.Adapter<*>, oldList, newList, areItemsTheSame)
    }

    fun <T> notifyDataDispatchUpdate(
        adapter: RecyclerView.Adapter<*>,
        oldList: List<T>,
        newList: List<T>,
        areItemsTheSame: (T, T) -> Boolean
    ) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(adapter)
    }
}
