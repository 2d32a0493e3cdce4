/*
 * Binds one SubjectBean to a card showing its cover, its title and a three-column grid of its
 * categories, built by HomeSubItemAdapter with the same click callback. When there are more than
 * nine categories the grid starts collapsed, and a button toggles expansion.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.SubjectBean
import com.pelnonix.lovetalk.databinding.RvHomeItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.HomeSubItemAdapter
import com.pelnonix.lovetalk.util.loadRect

class HomeViewHolder(val binding: RvHomeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: SubjectBean,
        onItemClick: ((Int, Any?) -> Unit)?
    ) = with(itemView) {
        // bind data
        binding.ivLogo.loadRect(item.cover)
        binding.tvTitle.text = item.title
        // A null list hides the grid and shows noCategoryView, while an empty list still takes
        // this branch and shows an empty grid.
        item.category?.let {
            binding.rvCate.visibility = View.VISIBLE
            binding.noCategoryView.visibility = View.GONE
            binding.btnViewAll.visibility = if (it.size > 9) View.VISIBLE else View.GONE
            binding.rvCate.layoutManager = GridLayoutManager(binding.rvCate.context, 3)
            // collapsed: show only the first 9 categories
            val list = if (it.size > 9 && item.hasShowAll.not()) {
                binding.btnViewAll.text = "全部>"
                it.subList(0, 9)
            } else {
                binding.btnViewAll.text = "收起>"
                it
            }
            binding.rvCate.adapter = HomeSubItemAdapter(list, onItemClick)
        } ?: run {
            binding.btnViewAll.visibility = View.GONE
            binding.rvCate.visibility = View.GONE
            binding.noCategoryView.visibility = View.VISIBLE
        }
        binding.btnViewAll.setOnClickListener {
            // This listener only flips the flag and calls the callback, so the grid changes only
            // when the row is bound again.
            item.hasShowAll = !item.hasShowAll
            onItemClick?.invoke(position, item)
        }

    }
}
