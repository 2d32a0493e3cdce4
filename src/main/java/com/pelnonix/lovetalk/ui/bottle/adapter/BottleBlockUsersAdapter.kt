/*
 * Shows a list of BottleUserBean rows, each bound by BlockUserViewHolder with its position, its
 * item and the shared click callback. Assigning a new list to datas hands the old and new lists to
 * notifyDataDispatchUpdate, which is told that two rows are the same item when their uid values
 * match.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.data.BottleUserBean
import com.pelnonix.lovetalk.databinding.RvBottleMineBlockItemBinding
import com.pelnonix.lovetalk.ui.bottle.adapter.viewholder.BlockUserViewHolder
import kotlin.properties.Delegates

class BottleBlockUsersAdapter : RecyclerView.Adapter<BlockUserViewHolder>(), RecyclerViewDiffer {
    /**
     * Only the setter is observed, so the list must be replaced with a new one for rows to
     * refresh; changing an assigned list in place fires no update.
     */
    var datas: List<BottleUserBean> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataDispatchUpdate(old, new) { _old, _new ->
            _old.uid == _new.uid
        }
    }

    /**
     * The current value is handed to each holder when its row is bound, so assigning this later
     * reaches only rows bound after that.
     */
    var onItemClick: ((Int, BottleUserBean) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockUserViewHolder =
        BlockUserViewHolder(
            RvBottleMineBlockItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: BlockUserViewHolder, position: Int) {
        holder.bindData(position, datas[position], onItemClick)
    }
}
