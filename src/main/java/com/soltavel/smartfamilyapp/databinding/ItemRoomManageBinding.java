/*
 * Binds the item_room_manage layout, a ConstraintLayout root with two required TextViews. Callers
 * either inflate or bind. bind checks item_tv_room_deviceDetail and then item_tv_roomName, and
 * either one missing ends in a NullPointerException naming that id. The same two ids are looked up
 * by the position-manage and select bindings, each against its own root.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemRoomManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id item_tv_room_deviceDetail. ItemRoomSelectBinding binds the same id as a plain
   * View instead of a TextView.
   */
  @NonNull
  public final TextView itemTvRoomDeviceDetail;

  @NonNull
  public final TextView itemTvRoomName;

  private ItemRoomManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvRoomDeviceDetail, @NonNull TextView itemTvRoomName) {
    this.rootView = rootView;
    this.itemTvRoomDeviceDetail = itemTvRoomDeviceDetail;
    this.itemTvRoomName = itemTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this row; addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.item_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the detail view is missing, the name view is never looked up, so restoring one missing
    // view can expose the next.
    missingId: {
      id = R.id.item_tv_room_deviceDetail;
      TextView itemTvRoomDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRoomDeviceDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_roomName;
      TextView itemTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRoomName == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a ConstraintLayout or the cast throws.
      return new ItemRoomManageBinding((ConstraintLayout) rootView, itemTvRoomDeviceDetail,
          itemTvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
