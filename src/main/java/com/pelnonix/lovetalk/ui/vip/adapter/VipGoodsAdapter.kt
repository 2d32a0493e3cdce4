/*
 * Shows VIP goods one row per VipBean and tracks the selected row. Assigning datas passes the old
 * and new lists to notifyDataDispatchUpdate, matching rows by id. Selection and countdown changes
 * redraw only the rows they touch, and each bind receives selectedPosition.
 */
package com.pelnonix.lovetalk.ui.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.data.VipBean
import com.pelnonix.lovetalk.databinding.RvVipGoodItemBinding
import com.pelnonix.lovetalk.ui.vip.adapter.viewholder.VipGoodViewHolder
import kotlin.properties.Delegates

class VipGoodsAdapter : RecyclerView.Adapter<VipGoodViewHolder>(), RecyclerViewDiffer {
    var datas: List<VipBean> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        notifyDataDispatchUpdate(oldValue, newValue) { oldData, newData ->
            oldData.id == newData.id
        }
    }
    var onItemClick: ((Int, VipBean) -> Unit)? = null
    var selectedPosition = 0

    /**
     * Returns early for the current position; otherwise redraws the old and new rows only, e.g.
     * moving from 0 to 2 refreshes rows 0 and 2.
     */
    fun updateSelected(position: Int) {
        if (position == selectedPosition) return
        val oldSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldSelected)
        notifyItemChanged(position)
    }

    /**
     * Writes the countdown into the bean in place, so datas is not reassigned and no diff runs;
     * position must lie within datas.
     */
    fun updateDownTimer(position: Int, downTime: Int) {
        datas[position].countdown = downTime.toString()
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipGoodViewHolder {
        return VipGoodViewHolder(
            RvVipGoodItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VipGoodViewHolder, position: Int) {
        holder.bindData(
            position,
            selectedPosition,
            datas[position],
            onItemClick
        )
    }


}
