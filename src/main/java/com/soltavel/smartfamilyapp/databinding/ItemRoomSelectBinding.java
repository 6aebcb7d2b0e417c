/*
 * Binds the item_room_select layout: a ConstraintLayout root with two ImageViews, one child kept
 * as a plain View, and one TextView. The inflate overloads create the row and hand it to bind.
 * bind resolves the four ids in order and throws a NullPointerException naming the first missing
 * one. Otherwise it builds an instance in which every field is non-null.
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

public final class ItemRoomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImaCheck;

  @NonNull
  public final ImageView itemImaRemove;

  /**
   * Declared as plain View even though it is bound from item_tv_room_deviceDetail, which the
   * manage bindings hold as a TextView. Calling TextView methods on it here needs a cast.
   */
  @NonNull
  public final View itemTvRoomDeviceDetail;

  @NonNull
  public final TextView itemTvRoomName;

  /**
   * Arguments arrive in the same order as the lookups in bind. The two ImageView parameters sit
   * next to each other, so swapping them would compile but bind the wrong views.
   */
  private ItemRoomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImaCheck, @NonNull ImageView itemImaRemove,
      @NonNull View itemTvRoomDeviceDetail, @NonNull TextView itemTvRoomName) {
    this.rootView = rootView;
    this.itemImaCheck = itemImaCheck;
    this.itemImaRemove = itemImaRemove;
    this.itemTvRoomDeviceDetail = itemTvRoomDeviceDetail;
    this.itemTvRoomName = itemTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_room_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order: check image, remove image, detail view, name text.
    missingId: {
      id = R.id.item_ima_check;
      ImageView itemImaCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemImaCheck == null) {
        break missingId;
      }

      id = R.id.item_ima_remove;
      ImageView itemImaRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemImaRemove == null) {
        break missingId;
      }

      id = R.id.item_tv_room_deviceDetail;
      View itemTvRoomDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRoomDeviceDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_roomName;
      TextView itemTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRoomName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemRoomSelectBinding((ConstraintLayout) rootView, itemImaCheck, itemImaRemove,
          itemTvRoomDeviceDetail, itemTvRoomName);
    }
    // Example: if both images are found but item_tv_room_deviceDetail is not, id holds that id.
    // The message names it, and item_tv_roomName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
