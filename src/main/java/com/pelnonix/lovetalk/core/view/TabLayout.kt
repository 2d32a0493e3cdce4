package com.pelnonix.lovetalk.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelnonix.lovetalk.databinding.ViewMainTabBinding

/**
 * Bottom bar of the main screen (view_main_tab). The first tab starts selected; a tap selects its
 * tab and reports it to the listener set with setOnClickTab.
 */
class TabLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickTab: ((TabItem) -> Unit)? = null

    // The layout's text colours, kept for the tabs that are not selected.
    private val normalTextColors = binding.tvFirst.textColors

    init {
        binding.layoutFirst.setOnClickListener { clickItem(TabItem.TAB_TYPE_FIRST) }
        binding.layoutSecond.setOnClickListener { clickItem(TabItem.TAB_TYPE_SECOND) }
        binding.layoutThird.setOnClickListener { clickItem(TabItem.TAB_TYPE_THIRD) }
        binding.layoutForth.setOnClickListener { clickItem(TabItem.TAB_TYPE_FOURTH) }
        selectItem(TabItem.TAB_TYPE_FIRST)
    }

    fun setOnClickTab(listener: (TabItem) -> Unit) {
        onClickTab = listener
    }

    /**
     * Selects the tab as a tap would, and tells the listener.
     */
    fun clickItem(item: TabItem) {
        selectItem(item)
        onClickTab?.invoke(item)
    }

    private companion object {
        const val SELECTED_TEXT_COLOR = 0xFFFF4F7B.toInt()
    }

    private fun selectItem(item: TabItem) {
        with(binding) {
            listOf(layoutFirst to tvFirst, layoutSecond to tvSecond, layoutThird to tvThird, layoutForth to tvForth)
        }.forEachIndexed { index, (layout, text) ->
            val selected = index == item.ordinal
            layout.isSelected = selected
            text.isSelected = selected
            text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected) text.setTextColor(SELECTED_TEXT_COLOR) else text.setTextColor(normalTextColors)
        }
    }
}
