/*
 * Supplies the fragments of the three-page intro pager; only the visible page is resumed.
 */
package com.ralnelor.adrandomvideocall.mmAddsOn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The three intro pages; the last one holds the start button.
 */
class mm_PagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    /**
     * Any position other than 0 or 1, including out-of-range values, gets the third page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> mm_introfirst()
        1 -> mm_introSecond()
        else -> mm_introThird()
    }
}
