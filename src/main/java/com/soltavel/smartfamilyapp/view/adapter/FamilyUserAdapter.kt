/*
 * Binds each UserInfoBean to a member row. The display name comes from InfoUtils.getName given the
 * nickname and mobile, the role name is shown as status text, and the avatar and the row's image
 * view are passed to ImaUtils.setHeardImg.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyUserAdapter : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.item_family_user) {

    override fun convert(helper: BaseViewHolder, item: UserInfoBean) {
        helper.setText(R.id.item_family_userName, InfoUtils.getName(item.nickname, item.mobile))
                .setText(R.id.item_family_userStats, item.roleName)
        ImaUtils.setHeardImg(context, item.avatar, helper.getView<ImageView>(R.id.item_family_addUser_ima))
    }
}
