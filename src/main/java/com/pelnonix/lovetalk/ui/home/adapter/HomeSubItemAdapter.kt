/*
 * Shows a fixed list of CategoryBean items. The list and the click callback are set at
 * construction and never reassigned, so showing new data needs a new adapter.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.CategoryBean
import com.pelnonix.lovetalk.databinding.RvHomeSubItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.HomeSubItemViewHolder

/**
 * 主页类型Adapter
 */
class HomeSubItemAdapter(
    val list: List<CategoryBean>,
    val onItemClick: ((Int, Any?) -> Unit)?,
) : RecyclerView.Adapter<HomeSubItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubItemViewHolder {
        val binding = parent.viewBinding(RvHomeSubItemBinding::inflate)
        return HomeSubItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeSubItemViewHolder, position: Int) {
        // The position is this adapter's own index, and a null onItemClick is passed to bindData
        // unchanged.
        holder.bindData(position, list[position], onItemClick)
    }
}
