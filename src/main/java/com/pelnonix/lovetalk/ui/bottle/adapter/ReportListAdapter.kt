/*
 * Lists plain strings with ReportViewHolder, passing each row its position, its text and the
 * optional click callback. Reassigning datas passes the old and new lists to
 * notifyDataDispatchUpdate, with rows matched by string equality, so two equal strings count as
 * the same item.
 */
package com.pelnonix.lovetalk.ui.bottle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.lovetalk.databinding.RvReportItemBinding
import com.pelnonix.lovetalk.ui.bottle.adapter.viewholder.ReportViewHolder
import kotlin.properties.Delegates

class ReportListAdapter : RecyclerView.Adapter<ReportViewHolder>(), RecyclerViewDiffer {
    var datas: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataDispatchUpdate(old, new) { _old, _new ->
            _old == _new
        }
    }

    /**
     * When this is null, holders are bound with no click handler; the value is read at bind time.
     */
    var onItemClick: ((Int, String?) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder =
        ReportViewHolder(
            RvReportItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.bindData(position, datas[position], onItemClick)
    }
}
