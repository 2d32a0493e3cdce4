/*
 * Supplies a ViewPager2 with one EmojiFragment page per emoji category, handing each page its
 * category id in the fragment arguments under "categoryId".
 */
package com.pelnonix.lovetalk.ui.home.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnonix.lovetalk.data.EmojiCategoryBean

class EmojiPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var categoryList: MutableList<EmojiCategoryBean> = mutableListOf()

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every page.
     */
    fun setCategoryData(data: MutableList<EmojiCategoryBean>) {
        categoryList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * position stays below categoryList.size, because getItemCount bounds the pager.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = EmojiFragment()
        fragment.arguments = Bundle().apply {
            putString("categoryId", categoryList[position].id)
        }
        return fragment
    }
}
