/*
 * Shows a list of LoveStoryBean rows. Each row is bound by LoveStoryItemViewHolder with its
 * position, its item and the shared click callback, and assigning a whole new datas list is what
 * drives change notifications through RecyclerViewDiffer.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.data.LoveStoryBean
import com.pelnonix.lovetalk.databinding.RvLoveStoryItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.LoveStoryItemViewHolder
import kotlin.properties.Delegates

class LoveStoryAdapter : RecyclerView.Adapter<LoveStoryItemViewHolder>(),
    RecyclerViewDiffer {

    /**
     * This fires only when a new list is assigned, not when the current list is changed in place.
     * The old and new lists then go to notifyDataDispatchUpdate, which treats two rows as the same
     * item when their ids match.
     */
    var datas by Delegates.observable(emptyList<LoveStoryBean>()) { _, oldValue, newValue ->
        notifyDataDispatchUpdate(oldValue, newValue) { old, new ->
            old.id == new.id
        }
    }

    var onItemClick: ((Int, LoveStoryBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoveStoryItemViewHolder {
        val binding = RvLoveStoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoveStoryItemViewHolder(binding)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: LoveStoryItemViewHolder, position: Int) {
        // The click callback gets the vote code (1 like, 2 dislike) with the item, not this
        // position.
        holder.bindData(position, datas[position], onItemClick)
    }
}
