/*
 * Hosts a five-page ViewPager2 that can only be driven by the radio group above it. Swiping is
 * disabled, so each checked radio button maps to one fixed page index from 0 to 4, and the pager
 * scrolls there with animation.
 */
package com.soltavel.smartfamilyapp.view.fragment

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FHomeSmartBinding
import com.soltavel.smartfamilyapp.view.adapter.HomeFragmentSmartAdapter

//智能点位界面
class HomeSmartFragment: BaseFragment<FHomeSmartBinding>() {
    override fun initView() {
        // Turning off swiping keeps the shown page in step with the checked radio button.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 5 keeps all five pages alive once created, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = HomeFragmentSmartAdapter(this)
    }

    override fun initEvent() {
        binding.fHomeRg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.f_home_smart_recommend-> {
                    binding.viewPager.setCurrentItem(0,true)

                }
                R.id.f_home_smart_style-> {
                    binding.viewPager.setCurrentItem(1,true)
                }
                R.id.f_home_smart_scene->{
                    binding.viewPager.setCurrentItem(2,true)
                }
                R.id.f_home_smart_group->{
                    binding.viewPager.setCurrentItem(3,true)
                }
                R.id.f_home_smart_oneClick->{
                    binding.viewPager.setCurrentItem(4,true)
                }
            }
        }
    }

    /**
     * This screen observes no LiveData of its own.
     */
    override fun getLiveData() {
    }
}
