/*
 * Lists ChatBean actions in a RecyclerView. Assigning a new list to datas triggers a diff-based
 * update, and each holder reports taps through onItemClick.
 */
package com.pelnonix.lovetalk.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.databinding.RvChatActionItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.viewholder.ChatActionItemViewHolder
import kotlin.properties.Delegates

class ChatActionAdapter : RecyclerView.Adapter<ChatActionItemViewHolder>(),
    RecyclerViewDiffer {

    /**
     * Every assignment, even of an equal list, runs notifyDataDispatchUpdate from
     * RecyclerViewDiffer with items matched by id; only reassignment triggers it.
     */
    var datas by Delegates.observable(listOf<ChatBean>()) { _, oldValue, newValue ->
        notifyDataDispatchUpdate(oldValue, newValue) { old, n -> old.id == n.id }
    }

    /**
     * Read at bind time, so a listener set later reaches a row only when that row is bound again.
     */
    var onItemClick: ((Int, ChatBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatActionItemViewHolder {
        val binding = parent.viewBinding(RvChatActionItemBinding::inflate)
        return ChatActionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ChatActionItemViewHolder, position: Int) {
        val bean = datas[position]
        holder.bindData(position, bean, onItemClick)
    }
}
