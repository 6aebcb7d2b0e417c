/*
 * Gives typed access to the views of the a_family_user_detail layout. inflate builds the view tree
 * and passes its root to bind, which looks up ten required children under that root in a fixed
 * order and gives them to the private constructor. The title child is wrapped in its own
 * GTitleBinding, so the header's inner views come through that nested binding. A missing ID fails
 * at bind time with an exception naming the first one not found.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class AFamilyUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aFamilyAccount;

  @NonNull
  public final ImageView aFamilyAdd;

  /**
   * Bound as ShapeableImageView in this layout, while AFamilyRoomManageBinding binds its
   * a_family_addUser_ima as a plain ImageView; each binding casts to the class declared in its own
   * layout.
   */
  @NonNull
  public final ShapeableImageView aFamilyAddUserIma;

  @NonNull
  public final TextView aFamilyRoleName;

  @NonNull
  public final TextView aFamilyRoomDeviceNum;

  @NonNull
  public final TextView aFamilyUserName;

  @NonNull
  public final TextView aFamilyUserStats;

  @NonNull
  public final TextView aPersonalGenderTitle;

  /**
   * Typed as MaterialButton, so Material button methods can be called on it without a cast.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final GTitleBinding title;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private AFamilyUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aFamilyAccount, @NonNull ImageView aFamilyAdd,
      @NonNull ShapeableImageView aFamilyAddUserIma, @NonNull TextView aFamilyRoleName,
      @NonNull TextView aFamilyRoomDeviceNum, @NonNull TextView aFamilyUserName,
      @NonNull TextView aFamilyUserStats, @NonNull TextView aPersonalGenderTitle,
      @NonNull MaterialButton btnOk, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aFamilyAccount = aFamilyAccount;
    this.aFamilyAdd = aFamilyAdd;
    this.aFamilyAddUserIma = aFamilyAddUserIma;
    this.aFamilyRoleName = aFamilyRoleName;
    this.aFamilyRoomDeviceNum = aFamilyRoomDeviceNum;
    this.aFamilyUserName = aFamilyUserName;
    this.aFamilyUserStats = aFamilyUserStats;
    this.aPersonalGenderTitle = aPersonalGenderTitle;
    this.btnOk = btnOk;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFamilyUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFamilyUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout's own root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.a_family_user_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFamilyUserDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls to the error path after the block.
    missingId: {
      id = R.id.a_family_account;
      // A view of a different class under this ID throws ClassCastException on assignment rather
      // than being reported as missing.
      TextView aFamilyAccount = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAccount == null) {
        break missingId;
      }

      id = R.id.a_family_add;
      ImageView aFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAdd == null) {
        break missingId;
      }

      id = R.id.a_family_addUser_ima;
      ShapeableImageView aFamilyAddUserIma = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUserIma == null) {
        break missingId;
      }

      id = R.id.a_family_role_name;
      TextView aFamilyRoleName = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoleName == null) {
        break missingId;
      }

      id = R.id.a_family_room_deviceNum;
      TextView aFamilyRoomDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomDeviceNum == null) {
        break missingId;
      }

      id = R.id.a_family_userName;
      TextView aFamilyUserName = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyUserName == null) {
        break missingId;
      }

      id = R.id.a_family_userStats;
      TextView aFamilyUserStats = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyUserStats == null) {
        break missingId;
      }

      id = R.id.a_personal_genderTitle;
      TextView aPersonalGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGenderTitle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header's own children are looked up by GTitleBinding.bind inside this view, not here.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The root is cast to ConstraintLayout here; a layout with another root class fails with
      // ClassCastException.
      return new AFamilyUserDetailBinding((ConstraintLayout) rootView, aFamilyAccount, aFamilyAdd,
          aFamilyAddUserIma, aFamilyRoleName, aFamilyRoomDeviceNum, aFamilyUserName,
          aFamilyUserStats, aPersonalGenderTitle, btnOk, binding_title);
    }
    // id names the lookup that failed, for example "com.soltavel.smartfamilyapp:id/btnOk". Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
