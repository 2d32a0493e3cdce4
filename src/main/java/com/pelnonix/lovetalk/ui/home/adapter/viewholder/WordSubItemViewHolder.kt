/*
 * Binds one line of a dialogue sample, shown either as the other party's bubble or as the user's
 * own depending on isTarget, each with its own avatar. A copy button copies the line and, only
 * once copying succeeds, opens CopyToChatDialog to jump to QQ or WeChat.
 */
package com.pelnonix.lovetalk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.core.extension.copyString
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.data.WordItem
import com.pelnonix.lovetalk.databinding.RvWordsSubItemBinding
import com.pelnonix.lovetalk.ui.home.CopyToChatDialog
import com.pelnonix.lovetalk.util.CommonUtils
import com.pelnonix.lovetalk.util.loadRound

class WordSubItemViewHolder(val binding: RvWordsSubItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int, item: WordItem, onItemClick: ((Int, Any) -> Unit)?) {
        binding.root.apply {
            // Both branches hide the opposite group, so a recycled holder never shows two bubbles
            // at once. The avatar is loaded only when it is non-null.
            if (item.isTarget) {
                binding.groupMy.hide()
                binding.groupTarget.show()
                binding.wordTarget.text = item.word
                item.avatar?.also {
                    loadRound(binding.avatarTarget, it)
                }
            } else {
                binding.groupTarget.hide()
                binding.groupMy.show()
                binding.wordMy.text = item.word
                item.avatar?.also {
                    loadRound(binding.avatarMy, it)
                }
            }
            // The context used here and in the dialog callbacks is the root view's, taken from the
            // apply receiver.
            binding.btnCopy.setOnClickListener {
                if (context.copyString(item.word)) {
                    CopyToChatDialog.newInstance(
                        context,
                        object : CopyToChatDialog.Callback{
                        override fun onOpenQQ() {
                            CommonUtils.openQQ(context)
                        }

                        override fun onOpenWeixin() {
                            CommonUtils.openWeixin(context)
                        }
                    }).show()
                }
            }
        }
    }
}
