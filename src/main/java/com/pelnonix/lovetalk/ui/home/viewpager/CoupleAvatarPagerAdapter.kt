/*
 * Supplies a ViewPager2 with one CoupleAvatarFragment per avatar category, passing each fragment
 * its category id as an argument. setCategoryData swaps in a new list and refreshes every page.
 */
package com.pelnonix.lovetalk.ui.home.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnonix.lovetalk.data.AvatarCategoryBean

class CoupleAvatarPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var categoryList: List<AvatarCategoryBean> = ArrayList()

    fun setCategoryData(data: List<AvatarCategoryBean>){
        categoryList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun createFragment(position: Int): Fragment {
        return CoupleAvatarFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                // The position stays within categoryList because getItemCount reports that list's
                // size. The "categoryId" key is the same string that EmojiFragment uses as
                // CATEGORY_ID.
                putString("categoryId", categoryList[position].id)
            }
        }
    }
}
