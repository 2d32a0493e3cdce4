/*
 * Binds one ChatBean to a chat action row. Its title goes into chatText, and a single-click
 * listener on the whole row reports the bind-time position and the item to the optional callback.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding

class ChatActionItemViewHolder(val binding: RvChatActionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: ChatBean,
        onItemClick: ((Int, ChatBean) -> Unit)?
    ) = with(itemView) {
        // bind data
        binding.chatText.text = item.title
        val list = item.users
        if (list.isNullOrEmpty()) {
        } else {
        }


        // on click listener
        binding.root.setOnSingleClickListener {
            // If the callback is null, the tap does nothing.
            onItemClick?.invoke(position, item)
        }

    }
}
