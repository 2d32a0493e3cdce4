/*
 * Shows a fixed list of WordItem rows, each bound by WordSubItemViewHolder with its position, its
 * item and the click callback passed in at construction.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.WordItem
import com.pelnonix.lovetalk.databinding.RvWordsSubItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.WordSubItemViewHolder

/**
 * The list is read as given and is never replaced here, so showing different items means building
 * a new adapter.
 */
class WordSubItemAdapter(
    val list: List<WordItem>,
    val onItemClick: ((Int, Any) -> Unit)?,
) : RecyclerView.Adapter<WordSubItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordSubItemViewHolder {
        val binding = RvWordsSubItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WordSubItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: WordSubItemViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
