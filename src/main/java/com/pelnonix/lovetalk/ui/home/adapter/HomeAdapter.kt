/*
 * Backs the home RecyclerView with SubjectBean rows. setHomeData swaps the whole list and redraws
 * every row, and each HomeViewHolder is handed the shared onItemClick.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.SubjectBean
import com.pelnonix.lovetalk.databinding.RvHomeItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.HomeViewHolder

/**
 * 主页Adapter
 */
class HomeAdapter : RecyclerView.Adapter<HomeViewHolder>() {
    private var list: List<SubjectBean> = ArrayList()
    /**
     * Passed to the holder at bind time, so a listener set after rows are bound reaches them only
     * on their next bind.
     */
    var onItemClick: ((Int, Any?) -> Unit)? = null

    fun setHomeData(data: List<SubjectBean>) {
        // Keeps the caller's list by reference, and notifyDataSetChanged rebinds every row without
        // diffing.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding = parent.viewBinding(RvHomeItemBinding::inflate)
        return HomeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
