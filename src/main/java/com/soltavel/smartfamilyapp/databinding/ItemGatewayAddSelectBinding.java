/*
 * Gives typed access to the item_gateway_add_select layout, which has a root ConstraintLayout and
 * two child views. The root is exposed both through getRoot and through the itemBg field. inflate
 * creates the tree and passes its root to bind. bind resolves the image and text view by id and
 * throws an exception naming the first missing id.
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

public final class ItemGatewayAddSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView itemDeviceAddDeviceType;

  @NonNull
  public final TextView itemDeviceAddGatewayName;

  private ItemGatewayAddSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull ImageView itemDeviceAddDeviceType,
      @NonNull TextView itemDeviceAddGatewayName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemDeviceAddDeviceType = itemDeviceAddDeviceType;
    this.itemDeviceAddGatewayName = itemDeviceAddGatewayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gateway_add_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayAddSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // itemBg is the root itself rather than a looked-up child, so this step sets no id and
      // cannot cause the missing-view exception. A non-ConstraintLayout root fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // id is first assigned here, which guarantees that any break below leaves it holding a real
      // lookup id.
      id = R.id.item_device_add_deviceType;
      ImageView itemDeviceAddDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAddDeviceType == null) {
        break missingId;
      }

      id = R.id.item_device_add_gatewayName;
      TextView itemDeviceAddGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAddGatewayName == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and itemBg always refer to one
      // view.
      return new ItemGatewayAddSelectBinding((ConstraintLayout) rootView, itemBg,
          itemDeviceAddDeviceType, itemDeviceAddGatewayName);
    }
    // Only the two child lookups can lead here. The name ends in :id/item_device_add_deviceType or
    // :id/item_device_add_gatewayName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
