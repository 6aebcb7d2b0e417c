/*
 * Binds the item_group_add layout, keeping three text views and two image views found under its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id and throws on the first one that is absent; otherwise it calls the
 * private constructor, so a returned binding never has a null field.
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

public final class ItemGroupAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aSmartOneClick;

  @NonNull
  public final TextView deviceBtnNumber;

  @NonNull
  public final TextView deviceRoomName;

  @NonNull
  public final ImageView deviceTypeImg;

  @NonNull
  public final ImageView itemImaCheck;

  /**
   * Reached only from bind, after each child has been found.
   */
  private ItemGroupAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aSmartOneClick, @NonNull TextView deviceBtnNumber,
      @NonNull TextView deviceRoomName, @NonNull ImageView deviceTypeImg,
      @NonNull ImageView itemImaCheck) {
    this.rootView = rootView;
    this.aSmartOneClick = aSmartOneClick;
    this.deviceBtnNumber = deviceBtnNumber;
    this.deviceRoomName = deviceRoomName;
    this.deviceTypeImg = deviceTypeImg;
    this.itemImaCheck = itemImaCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment is done by hand below so it
    // can be chosen separately.
    View root = inflater.inflate(R.layout.item_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAddBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id is named when more than one is missing. For example,
    // in a layout lacking both deviceRoomName and item_ima_check, the message names
    // deviceRoomName.
    missingId: {
      id = R.id.a_smart_oneClick;
      TextView aSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClick == null) {
        break missingId;
      }

      id = R.id.deviceBtnNumber;
      TextView deviceBtnNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceBtnNumber == null) {
        break missingId;
      }

      id = R.id.deviceRoomName;
      TextView deviceRoomName = ViewBindings.findChildViewById(rootView, id);
      if (deviceRoomName == null) {
        break missingId;
      }

      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.item_ima_check;
      ImageView itemImaCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemImaCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemGroupAddBinding((ConstraintLayout) rootView, aSmartOneClick, deviceBtnNumber,
          deviceRoomName, deviceTypeImg, itemImaCheck);
    }
    // Converts the int id of the first missing child into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
