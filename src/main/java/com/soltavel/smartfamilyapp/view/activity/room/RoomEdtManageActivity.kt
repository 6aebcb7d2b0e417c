/*
 * Edits one room: it reads the room passed in the intent, shows its name, reloads the room by id
 * through homeViewModel, and lets the user change the name and wallpaper. Edits collect in
 * roomBean, not in mData: the rename dialog sets roomName, the wallpaper picker sets wallpaperId,
 * and the reload sets id. The save button sends roomBean to updateRoom, and success shows a toast
 * and closes the screen.
 */
package com.soltavel.smartfamilyapp.view.activity.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARoomEdtBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog
import com.bumptech.glide.Glide

/**
 * Describe:房间编辑管理页面
 */
class RoomEdtManageActivity : BaseActivity<ARoomEdtBinding>(),NameCallback {
    private lateinit var titleBinding: GTitleBinding
    /**
     * Room received from the launching screen; initIntent sets it, and initView and getData read
     * it, so initIntent must run first.
     */
    private lateinit var mData:RoomBean

    /**
     * Only the fields set here are sent on save; fields the user does not touch keep their default
     * values.
     */
    private var roomBean = RoomBean()

    private val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        // Result code 2000 marks a chosen wallpaper; any other result, such as backing out, leaves
        // roomBean and the preview unchanged.
        if (it.resultCode == 2000) {

            roomBean.wallpaperId = it.data?.getStringExtra("data")

            Glide.with(this)
                .load(it.data?.getStringExtra("url"))
                .into(binding.aFamilyRoomPaperBg)

        }

    }

    override fun initIntent() {
        mData = getSerializable("data",RoomBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.roomEdtTitle)

        binding.aFamilyRoomName.text = mData.roomName

    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        binding.aFamilyRoomName.setOnClickListener {
            InputStrDialog.start(this,getString(R.string.roomName),getString(R.string.roomNameHint),this)
        }

        binding.aFamilyRoomPaperBg.setOnClickListener {
           val intent = Intent(this,RoomPaperActivity::class.java)
           requestDataLauncher.launch(intent)
        }

        binding.btnOk.setOnClickListener {
           homeViewModel.updateRoom(roomBean)
        }

    }

    override fun getData() {
        // Throws if the passed room has no id.
        homeViewModel.getRoomById(mData.id!!)
    }

    override fun getLiveData() {
          homeViewModel.apply {
              roomByIdLiveData.observe(this@RoomEdtManageActivity){

                  // Copies only the id, so updateRoom targets the reloaded room.
                  roomBean.id = it.id

                  ImaUtils.loadImg(this@RoomEdtManageActivity,it.wallpaperUrl,binding.aFamilyRoomPaperBg)
              }

              roomListLiveDataFailed.observe(this@RoomEdtManageActivity){
                  showToast(it)
              }

              updateRoomLiveData().observe(this@RoomEdtManageActivity){
                  showToast(getString(R.string.updateOk))
                  finish()
              }

              addRoomLiveDataFailed().observe(this@RoomEdtManageActivity){
                  showToast(it)
              }
          }
    }

    /**
     * InputStrDialog calls this with the entered text; roomBean and the label are updated
     * together.
     */
    override fun onBody(body: String) {
        roomBean.roomName = body
        binding.aFamilyRoomName.text = body
    }

    companion object{
        /**
         * The extra key "data" must match the one read in initIntent.
         */
        fun start(context:Activity,roomId:RoomBean){
            val intent = Intent(context, RoomEdtManageActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable("data",roomId)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
