/*
 * Binds one CategoryBean to a row showing its title, and reports the position and item to the
 * optional callback when the text view is tapped, not the whole row.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.CategoryBean
import com.pelnonix.lovetalk.databinding.RvHomeSubItemBinding

class HomeSubItemViewHolder(val binding: RvHomeSubItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: CategoryBean,
        onItemClick: ((Int, Any) -> Unit)?
    ) = with(itemView) {
        // bind data
        binding.tvText.text = item.title

        // on click listener
        binding.tvText.setOnClickListener {
            onItemClick?.invoke(position, item)
        }

    }
}
