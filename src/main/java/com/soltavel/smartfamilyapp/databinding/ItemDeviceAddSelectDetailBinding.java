/*
 * Gives typed access to the views of the item_device_add_select_detail layout. It looks up the
 * same two ids, item_device_add_deviceName and item_device_add_deviceType, as the plain select
 * binding. inflate builds this layout and calls bind, which finds both views below the root or
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ItemDeviceAddSelectDetailBinding implements ViewBinding {
  /**
   * Top view of item_device_add_select_detail, obtained by cast in bind, so this layout too must
   * start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDeviceAddDeviceName;

  @NonNull
  public final ImageView itemDeviceAddDeviceType;

  private ItemDeviceAddSelectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDeviceAddDeviceName, @NonNull ImageView itemDeviceAddDeviceType) {
    this.rootView = rootView;
    this.itemDeviceAddDeviceName = itemDeviceAddDeviceName;
    this.itemDeviceAddDeviceType = itemDeviceAddDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAddSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the detail layout rather than item_device_add_select, so the views returned come
    // from a different tree even though the ids match.
    View root = inflater.inflate(R.layout.item_device_add_select_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAddSelectDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run name first, then type; the first null stops the block and leaves its id for
    // the message.
    missingId: {
      id = R.id.item_device_add_deviceName;
      TextView itemDeviceAddDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAddDeviceName == null) {
        break missingId;
      }

      id = R.id.item_device_add_deviceType;
      ImageView itemDeviceAddDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAddDeviceType == null) {
        break missingId;
      }

      // Both views are non-null here, since a missing one leaves the block before construction.
      return new ItemDeviceAddSelectDetailBinding((ConstraintLayout) rootView,
          itemDeviceAddDeviceName, itemDeviceAddDeviceType);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
