/*
 * Offers five rows for starting a smart setup, and each row opens the next screen and then
 * finishes this picker, so Back does not return here. The on-click and timer rows send a SmartBean
 * carrying conditionType "1" or "2" straight to SmartAddActivity. The device and senor rows send
 * "3" or "4" to SmartPickFactorActivity instead.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Intent
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartPickBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartPickActivity : BaseActivity<ASmartPickBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding
    override fun initView() {
        // The title bar is bound from this screen's own root view. initEvent reads titleBinding,
        // so initView must have run before it.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.selectTitle)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.aSmartPickLlOnClick.setOnClickListener {
            SmartAddActivity.start(
                this,
                SmartBean(conditionType = "1")
            )
            finish()
        }
        binding.aSmartPickLlTimer.setOnClickListener {
            SmartAddActivity.start(
                this,
                SmartBean(conditionType = "2")
            )
            finish()
        }
        binding.aSmartPickLlDevice.setOnClickListener {
            SmartPickFactorActivity.start(
                this,
                SmartBean(conditionType = "3"),
                null
            )
            finish()
        }
        binding.aSmartPickLlSenor.setOnClickListener {
            SmartPickFactorActivity.start(
                this,
                SmartBean(conditionType = "4"),
                null
            )
            finish()
        }
        binding.aSmartPickLlGroup.setOnClickListener {
            // Unlike the other four rows, this one passes no SmartBean or conditionType.
            startActivity(
                Intent(
                    this,
                    GroupAddActivity::class.java
                )
            )
            finish()
        }
    }
}
