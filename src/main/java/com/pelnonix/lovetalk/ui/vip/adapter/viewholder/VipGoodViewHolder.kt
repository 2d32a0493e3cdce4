/*
 * Binds one membership product row in a RecyclerView. The adapter passes the row position, the
 * selected position and the item, and the holder recolours the row, fills its texts and wires a
 * click callback. Selection state lives with the caller. The holder only compares the two
 * positions and reports clicks on unselected rows, so the caller can change the selection and
 * rebind.
 */
package com.pelnonix.lovetalk.ui.vip.adapter.viewholder

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.displayVipTimer
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.VipBean
import com.pelnonix.lovetalk.databinding.RvVipGoodItemBinding

/**
 *
 * 会员商品
 */
class VipGoodViewHolder(val binding: RvVipGoodItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(
        position: Int,
        selectedPosition: Int,
        item: VipBean,
        onItemClick: ((position: Int, data: VipBean) -> Unit)?
    ) {
        val context = itemView.context
        // The selected flag is set on both the root and the inner layout. Colours below are set in
        // both branches because holders are reused across rows.
        binding.root.isSelected = position == selectedPosition
        binding.layoutItem.isSelected = position == selectedPosition
        if(position == selectedPosition) {
            binding.tvUserSelect.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvNote.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        }else {
            binding.tvUserSelect.setTextColor(ContextCompat.getColor(context, R.color.colorBlackM))
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            binding.tvNote.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        }
        binding.tvUserSelect.text = item.tips
        binding.tvTitle.text = item.title
        if (item.adv != null) binding.tvNote.text = item.adv
        if (item.price != null) binding.tvPrice.text = context.getString(R.string.price_unit_format, item.price)
        // orgPrice is a string, so a null, unparsable or non-positive value hides the
        // struck-through original price; for example "0" or "abc" gives 0.0 and GONE.
        val orgPrice = item.orgPrice?.toDoubleOrNull() ?: 0.0
        if (orgPrice > 0) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = "原价："+orgPrice+"元"
            // 添加中划线样式
            binding.tvTip.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvNote.text = "限时：48:00 h"
        }else {
            binding.tvTip.visibility = View.GONE
        }


        // This runs after the orgPrice branch, so a positive countdown replaces the fixed note
        // text set there; with 0 the note keeps its earlier text.
        val countdown = item.countdown?.toIntOrNull() ?: 0
        if (countdown > 0) {
            binding.tvNote.text = displayVipTimer(countdown)
        }
        itemView.setOnSingleClickListener {
            //点击条目变为选中
            if(position != selectedPosition){
                onItemClick?.invoke(position, item)
            }
        }
    }
}
