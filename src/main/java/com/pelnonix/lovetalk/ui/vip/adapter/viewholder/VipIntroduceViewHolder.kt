/*
 * Fills one membership-introduction row from a VipIntroduceBean: the icon is a drawable resource
 * id, and the title and description go straight into the text views.
 */
package com.pelnonix.lovetalk.ui.vip.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.dto.VipIntroduceBean
import com.pelnonix.lovetalk.databinding.RvVipIntroduceItemBinding

/**
 *
 * 会员介绍
 */
class VipIntroduceViewHolder(val binding: RvVipIntroduceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, item: VipIntroduceBean) {
        binding.vipLogo.setImageResource(item.icon)
        binding.vipTitle.text = item.title
        binding.vipDesc.text = item.desc
    }
}
