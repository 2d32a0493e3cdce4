/*
 * Supplies the collection pages to a ViewPager2: categoryList's size sets the page count, and
 * FragmentStateAdapter asks createFragment for each position's fragment when that page is needed.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CollectPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val categoryList: List<String> = arrayListOf("精品教程","表情包", "头像", "鸡汤文")
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..3 falls back to the same fragment as position 0.
        return when (position) {
            0 -> CollectChatActionFragment()
            1 -> CollectEmojiFragment()
            2 -> CollectAvatarFragment()
            3 -> CollectVideoFragment()
            else -> CollectChatActionFragment()
        }
    }
}
