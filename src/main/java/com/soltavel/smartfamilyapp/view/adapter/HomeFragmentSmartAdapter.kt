package com.soltavel.smartfamilyapp.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltavel.smartfamilyapp.view.fragment.GroupFragment
import com.soltavel.smartfamilyapp.view.fragment.OneClickFragment
import com.soltavel.smartfamilyapp.view.fragment.SmartFragment
import com.soltavel.smartfamilyapp.view.fragment.SmartPanelFragment
import com.soltavel.smartfamilyapp.view.fragment.SmartRecommendFragment

/**
 * Pages of HomeSmartFragment at the indexes its radio buttons select: recommend, style (timed
 * automations), scene (panel-button rules), group, one-click.
 */
class HomeFragmentSmartAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SmartRecommendFragment()
        1 -> SmartFragment()
        2 -> SmartPanelFragment()
        3 -> GroupFragment()
        else -> OneClickFragment()
    }
}
