/*
 * Binds a greeted-user card: the avatar or a default image, the nickname, a greeting-time line, a
 * gender icon beside the age, the distance, and a click on the whole card. The holder inflates its
 * own binding from the parent, and missing fields fall back to fixed placeholder text.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter.viewholder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.toDisplayTimeBefore
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.data.BottleMineBean
import com.pelnonix.lovetalk.databinding.RvBottleMineItemBinding
import com.pelnonix.lovetalk.util.loadRound

/**
 * 文 件 名: BottleMineViewHolder
 *
 * 功    能：不听瓶子已打招呼ViewHolder
 */
class BottleMineViewHolder(view: ViewGroup) :
    BaseViewHolder<RvBottleMineItemBinding, BottleMineBean>(
        RvBottleMineItemBinding.inflate(
            LayoutInflater.from(view.context),
            view,
            false
        )
    ) {

    override fun bindData(
        position: Int,
        item: BottleMineBean?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any
    ) {
        // A null item leaves every view and the click listener untouched.
        item?.apply {
            //头像或默认图片
            avatar?.let {
                binding.ivAvatar.loadRound(it)
            } ?: run {
                binding.ivAvatar.setImageResource(R.mipmap.ic_avatar_for_bottle)
            }
            //昵称
            binding.tvName.text = nickname ?: "屁屁小桃子"
            //时间
            helloLong?.let {
                // helloLong is "0" right after greeting; any other value is parsed with toInt and
                // formatted by toDisplayTimeBefore before the suffix, and a non-numeric value
                // makes toInt throw.
                if (it == "0") {
                    binding.tvTime.text = "刚刚打过招呼"
                } else {
                    binding.tvTime.text = "${(it.toInt()).toDisplayTimeBefore()}前打过招呼"
                }
            } ?: run {
                binding.tvTime.text = "您已经打过招呼啦"
            }
            //性别
            val ds: Drawable? = if (gender == GenderType.Male) {
                ContextCompat.getDrawable(itemView.context, R.mipmap.ic_male)
            } else {
                ContextCompat.getDrawable(itemView.context, R.mipmap.ic_female)
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon has empty bounds.
            ds?.setBounds(0, 0, ds.minimumWidth, ds.minimumHeight)
            //添加到文本内
            binding.tvAge.setCompoundDrawables(ds, null, null, null)
            //年龄
            binding.tvAge.text = age ?: "26"
            //距离信息
            binding.tvLocation.text = "距${distance ?: "1.3"}km"
            //点击事件
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
