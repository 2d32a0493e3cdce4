/*
 * Binds one category row and styles it as selected or unselected, using the selection id that the
 * adapter passes in.
 */
package com.pelnonix.lovetalk.ui.chataction.adpater.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.data.ChatCategoryBean
import com.pelnonix.lovetalk.databinding.RvChatActionCategoryItemBinding

class ChatActionCategoryItemViewHolder(val binding: RvChatActionCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: ChatCategoryBean, selection: String?, onItemClick: ((position: Int, item: ChatCategoryBean) -> Unit)?) {
        with(itemView) {
            binding.categoryTitle.text = item.title
            // With no selection, the first row counts as selected. For example, selection null at
            // position 0 gets the line and the bold 16 style, while every other row gets regular
            // 14.
            if (selection == null && bindingAdapterPosition == 0) {
                binding.categoryLine.show()
                binding.categoryTitle.setTextAppearance(context, R.style.LoveTalkText_Bold_16)
            } else if (item.id == selection) {
                binding.categoryLine.show()
                binding.categoryTitle.setTextAppearance(context, R.style.LoveTalkText_Bold_16)
            } else {
                binding.categoryLine.hide()
                binding.categoryTitle.setTextAppearance(context, R.style.LoveTalkText_Regular_14)
            }
            // The position is read from bindingAdapterPosition when the row is tapped, not when it
            // is bound, so it follows the row if it moves after binding.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(bindingAdapterPosition, item)
            }
        }
    }
}
