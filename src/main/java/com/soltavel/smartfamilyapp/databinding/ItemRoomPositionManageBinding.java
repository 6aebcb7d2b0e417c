/*
 * Binds the item_room_position_manage layout: a ConstraintLayout root with one required ImageView
 * and two required TextViews. inflate produces the row and passes it to bind. bind resolves the
 * ids in order inside a labeled block and throws a NullPointerException naming the first missing
 * one. The two text ids are the same as in ItemRoomManageBinding; this layout adds item_ima_remove
 * and checks it first.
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

public final class ItemRoomPositionManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImaRemove;

  @NonNull
  public final TextView itemTvRoomDeviceDetail;

  @NonNull
  public final TextView itemTvRoomName;

  /**
   * Parameter order must match the argument list in bind. The two TextView parameters are
   * adjacent, so swapping them would still compile but bind the wrong views.
   */
  private ItemRoomPositionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImaRemove, @NonNull TextView itemTvRoomDeviceDetail,
      @NonNull TextView itemTvRoomName) {
    this.rootView = rootView;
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
  public static ItemRoomPositionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPositionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the row, not the parent, comes back; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_room_position_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPositionManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order: item_ima_remove, item_tv_room_deviceDetail, item_tv_roomName.
    missingId: {
      id = R.id.item_ima_remove;
      ImageView itemImaRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemImaRemove == null) {
        break missingId;
      }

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

      // Reached only after all three views were found. A root other than ConstraintLayout throws
      // ClassCastException.
      return new ItemRoomPositionManageBinding((ConstraintLayout) rootView, itemImaRemove,
          itemTvRoomDeviceDetail, itemTvRoomName);
    }
    // Example: if the remove image and detail text are present but the name text is not, id holds
    // R.id.item_tv_roomName, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
