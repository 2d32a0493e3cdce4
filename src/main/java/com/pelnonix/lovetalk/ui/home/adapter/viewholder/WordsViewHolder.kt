/*
 * Shows one word-pack entry in one of two states. Unlocked, it is a nested list of its lines built
 * by WordSubItemAdapter; locked, it shows an unlock button that reports the position and the bean
 * through the adapter's callback. The binding is inflated against the parent without attaching,
 * which leaves attachment to RecyclerView.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.core.base.adapter.BaseViewHolder
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.data.WordBean
import com.pelnonix.lovetalk.databinding.RvWordsItemBinding
import com.pelnonix.lovetalk.ui.home.adapter.WordSubItemAdapter

class WordsViewHolder(view: ViewGroup): BaseViewHolder<RvWordsItemBinding, WordBean>(
    RvWordsItemBinding.inflate(
        LayoutInflater.from(view.context),
        view,
        false
    )
) {

    override fun bindData(position: Int, item: WordBean?, onItemClick: ((Int, Any) -> Unit)?, vararg params: Any) {
        binding.root.apply {
            // A null item skips all binding and leaves the row showing whatever it held before.
            item?.also {
                if (it.hasUnlocked()) {
                    binding.layoutLocked.hide()
                    binding.rvCate.show()
                    // Cleared first, so an entry without words shows none of a recycled row's.
                    binding.rvCate.adapter = null
                    it.toWordItems()?.also { items ->
                        if (items.isNullOrEmpty().not()) {
                            binding.rvCate.apply {
                                // A fresh layout manager and adapter are built on every bind, and
                                // onItemClick is passed down to the sub rows.
                                layoutManager = LinearLayoutManager(context)
                                adapter = WordSubItemAdapter(it.toWordItems(), onItemClick)
                            }
                        }
                    }
                } else {
                    binding.rvCate.hide()
                    binding.layoutLocked.show()
                    // The click view is ignored so that `it` stays the bound WordBean
                    binding.btnUnlock.setOnClickListener { _ ->
                        onItemClick?.invoke(position, it)
                    }
                }
            }
        }
    }
}
