/*
 * Pages a list of VipIntroduceBean items in a ViewPager2, binding each page with its position and
 * item.
 */
package com.pelnonix.lovetalk.ui.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.dto.VipIntroduceBean
import com.pelnonix.lovetalk.databinding.RvVipIntroduceItemBinding
import com.pelnonix.lovetalk.ui.vip.adapter.viewholder.VipIntroduceViewHolder

class VipIntroduceViewPage2Adapter : RecyclerView.Adapter<VipIntroduceViewHolder>() {
    private val list = mutableListOf<VipIntroduceBean>()
    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the pager; every page redraws after each call.
     */
    fun setData(data: List<VipIntroduceBean>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VipIntroduceViewHolder {
       return VipIntroduceViewHolder(  RvVipIntroduceItemBinding.inflate(
           LayoutInflater.from(parent.context),
           parent,
           false
       ))
    }


    override fun onBindViewHolder(holder: VipIntroduceViewHolder, position: Int) {
        holder.bind(position,list[position])
    }

}
