/*
 * Shows a list of chat categories with one of them marked as selected. Assigning datas sends a
 * diff-based update through RecyclerViewDiffer. onSelectCategory stores the selected id and
 * rebinds every row, so each holder can restyle itself against it. The click callback is handed to
 * each holder at bind time, so changing onItemClick only takes effect on rows bound after the
 * change.
 */
package com.pelnonix.lovetalk.ui.chataction.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.data.ChatCategoryBean
import com.pelnonix.lovetalk.databinding.RvChatActionCategoryItemBinding
import com.pelnonix.lovetalk.ui.chataction.adpater.viewholder.ChatActionCategoryItemViewHolder
import kotlin.properties.Delegates

class ChatActionCategoryAdapter : RecyclerView.Adapter<ChatActionCategoryItemViewHolder>(),
    RecyclerViewDiffer {

    // Replacing the list dispatches a diff update, matching items by id
    var datas: List<ChatCategoryBean> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataDispatchUpdate(this, old, new) { oi, ni ->
            oi.id == ni.id
        }
    }

    var onItemClick: ((Int, ChatCategoryBean) -> Unit)? = null

    var selection: String? = null

    /**
     * A null selection makes the row at adapter position 0 draw as selected.
     */
    fun onSelectCategory(selection: String?) {
        this.selection = selection
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatActionCategoryItemViewHolder = ChatActionCategoryItemViewHolder(RvChatActionCategoryItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ChatActionCategoryItemViewHolder, position: Int) {
        holder.bindData(datas[position], selection, onItemClick)
    }
}
