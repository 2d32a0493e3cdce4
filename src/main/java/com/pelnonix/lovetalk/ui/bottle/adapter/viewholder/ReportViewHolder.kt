package com.pelnonix.lovetalk.ui.bottle.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.databinding.RvReportItemBinding

/**
 * 文 件 名: ReportViewHolder
 *
 * 功    能：举报原因展示ViewHolder
 */
class ReportViewHolder(val binding: RvReportItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定数据
     *
     * @param position 当前位置
     * @param item 举报原因
     * @param onItemClick 点击事件回调
     */
    fun bindData(position: Int, item: String, onItemClick: ((Int, String) -> Unit)?) {
        binding.apply {
            tvText.text = item
            // The listener is set on the text view, not the root. The callback gets the bind-time
            // position and the reason string.
            tvText.setOnSingleClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
