/*
 * Hosts the three-tab home screen, where a bottom navigation bar and a ViewPager2 that cannot be
 * swiped are kept on the same page, each driving the other from its own listener. The header's
 * family title, add button and notice button open pop-ups or the notice screen. A family picked in
 * the family pop-up comes back through onFamily, which stores it and makes each attached
 * HomeFragment reload. getData requests a version that getLiveData compares with the installed
 * version code to offer an update dialog, and back presses pass through a two-press exit guard
 * held in isExit.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AHomeBinding
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.HomeFragmentStateAdapter
import com.soltavel.smartfamilyapp.view.callk.FamilyCallback
import com.soltavel.smartfamilyapp.view.dialog.UpdateVersionDialog
import com.soltavel.smartfamilyapp.view.fragment.HomeFragment
import com.soltavel.smartfamilyapp.view.popwindow.window.FamilyPopWindow
import com.soltavel.smartfamilyapp.view.popwindow.window.HomeAddWindow
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class HomeActivity : BaseActivity<AHomeBinding>(), FamilyCallback {
    /**
     * Set by the first back press and cleared by a timer thread after 1500 ms; a back press while
     * it is true ends the process.
     */
    private var isExit:Boolean = false

    override fun getLiveData() {
        homeViewModel.getVersionLiveData().observe(this) {
            // Any difference, lower or higher than the installed code, shows the prompt; the
            // chosen version reaches onBt when the dialog button is used.
            if (AppUtils.getAppVersionCode() != it.code.toInt()) {
                showDialogAlert(getString(R.string.verTitle), getString(R.string.verBody), it)
            }
        }
    }

    override fun initView() {

        val item1 = AHBottomNavigationItem(
            getString(R.string.bottomHome),
            R.drawable.home_bottom_home
        )
        val item2 = AHBottomNavigationItem(
            getString(R.string.bottomSmart),
            R.drawable.home_bottom_smart
        )
        val item3 = AHBottomNavigationItem(
            getString(R.string.bottomMy),
            R.drawable.home_bottom_my
        )

        binding.bottomNavigation.addItem(item1)
        binding.bottomNavigation.addItem(item2)
        binding.bottomNavigation.addItem(item3)

        // With swiping off, pages change only through the bottom bar; a limit of 3 keeps all three
        // pages created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = HomeFragmentStateAdapter(this)
        binding.bottomNavigation.accentColor = ContextCompat.getColor(this, R.color.black)
        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        binding.bottomNavigation.isForceTint = false
        setPop()

    }


    override fun initEvent() {

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Same rules as the tab listener, so both paths leave the screen alike: only page
                // 0 keeps a custom background, and page 2 hides the header.
                if (position != 0) {
                    initPaperBg(null)
                }
                if (position == 2) {
                    binding.clHomeTop.visibility = View.GONE
                } else {
                    binding.clHomeTop.visibility = View.VISIBLE
                }

                binding.bottomNavigation.currentItem = position
            }
        })

        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->

            if (position != 0) {
                initPaperBg(null)
            }
            if (position == 2) {
                binding.clHomeTop.visibility = View.GONE
            } else {
                binding.clHomeTop.visibility = View.VISIBLE
            }

            binding.viewPager.setCurrentItem(position, true)

            // Returning true tells the navigation bar the selection is accepted.
            true
        }


        binding.homeTitleFamilyName.setOnClickListener {
            // This activity is passed as the FamilyCallback, so the chosen family arrives in
            // onFamily.
            FamilyPopWindow.showPopListView(this, binding.homeTitleFamilyName, this)
        }

        binding.homeTitleAdd.setOnClickListener {
            HomeAddWindow.showPopListView(this, binding.homeTitleAdd)
        }

        binding.homeNotice.setOnClickListener {
            startActivity(Intent(this, NoticeActivity::class.java))
        }
    }


    fun setPop() {

        // An unnamed or missing stored home name shows the selection prompt instead.
        if (Utils.getHome().homeName.isNullOrEmpty()) {
            binding.homeTitleFamilyName.text = getString(R.string.familySelect)
        } else {
            binding.homeTitleFamilyName.text = Utils.getHome().homeName
        }

    }

    override fun getData() {
        homeViewModel.getVersion()
    }

    override fun onBt(versionBean: VersionBean) {
        UpdateVersionDialog.start(this, versionBean.download)
    }

    /**
     * A null url loads the bundled wallpaper through Glide, and any other value is loaded by
     * ImaUtils into the same view.
     */
    fun initPaperBg(url: String?) {
        if (url == null) {
            Glide.with(this).load(R.drawable.app_paper_2).into(binding.homeBg)
        } else {
            ImaUtils.loadImg(this, url, binding.homeBg)
        }
    }


    /**
     * Hides or shows the header and the bottom bar together; true swaps the background to the
     * plain start colour, false restores the app background.
     */
    fun isGone(isGone: Boolean) {
        if (isGone) {
            binding.clHomeTop.visibility = View.GONE
            binding.bottomNavigation.visibility = View.GONE
            binding.homeBg.setBackgroundResource(R.color.app_start_bg)
        } else {
            binding.clHomeTop.visibility = View.VISIBLE
            binding.bottomNavigation.visibility = View.VISIBLE
            binding.homeBg.setBackgroundResource(R.drawable.app_background)
        }
    }


    override fun back() {
        for2Click()
    }

    // Exits the app only when back is pressed twice within 1.5 seconds
    private fun for2Click() {
        // The process ends right after the activities are finished, so nothing after this block
        // runs on a second press.
        if (isExit) {
            App.getInstance().finishActivity()
            exitProcess(0)
        }
        isExit = true
        ToastUtils.showShort(getString(R.string.isExit))

        // Each press creates its own Timer, and cancelling it inside run stops that timer's
        // background thread once the flag is cleared.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                isExit = false
                timer.cancel()
            }
        }, 1500)
    }

    /**
     * Shows and persists the chosen family; then, for every HomeFragment currently attached, it
     * drops the selected room, empties both device lists and starts a refresh so the content is
     * reloaded for the new family.
     */
    override fun onFamily(family: FamilyBean) {
        binding.homeTitleFamilyName.text = family.homeName
        Utils.addHomeId(family)

        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is HomeFragment) {
                fragment.roomId = null
                fragment.mAdapter.data.clear()
                fragment.mDeviceAdapter.data.clear()
                fragment.rclViewBinding.rf.autoRefresh()
            }
        }
    }
}
