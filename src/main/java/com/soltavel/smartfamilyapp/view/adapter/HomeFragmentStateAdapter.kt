/*
 * Gives ViewPager2 HomeActivity's three pages, building a new fragment each time the pager
 * requests a position.
 */
package com.soltavel.smartfamilyapp.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltavel.smartfamilyapp.view.fragment.HomeFragment
import com.soltavel.smartfamilyapp.view.fragment.HomeSmartFragment
import com.soltavel.smartfamilyapp.view.fragment.MyFragment

/**
 * Pages of HomeActivity, in the order of its bottom tabs: Home, Smart, My.
 */
class HomeFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1 falls to MyFragment; with a count of 3 that is position 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> HomeSmartFragment()
        else -> MyFragment()
    }
}
