/*
 * Shows ChatItem rows through BottleChatViewHolder, which gets each row's position and item but no
 * click callback. Replacing datas passes the old and new lists to notifyDataDispatchUpdate, with
 * rows counted as the same item when their id values match.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.databinding.RvBottleChatItemBinding
import com.pelnonix.lovetalk.ui.bottle.adapter.viewholder.BottleChatViewHolder
import kotlin.properties.Delegates

class BottleChatsAdapter : RecyclerView.Adapter<BottleChatViewHolder>(), RecyclerViewDiffer {
    /**
     * Only reassignment triggers the update, so build a new list instead of mutating the current
     * one in place.
     */
    var datas: List<ChatItem> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataDispatchUpdate(old, new) { _old, _new ->
            _old.id == _new.id
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottleChatViewHolder =
        BottleChatViewHolder(
            RvBottleChatItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: BottleChatViewHolder, position: Int) {
        holder.bindData(position, datas[position])
    }
}
