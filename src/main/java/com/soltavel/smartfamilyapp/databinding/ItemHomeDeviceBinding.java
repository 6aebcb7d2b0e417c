/*
 * Binds the item_home_device layout. Its ConstraintLayout root is exposed both through getRoot and
 * through the public field itemHomeDevice, and both refer to the same object. bind casts the root
 * for that field, then finds five children by id in a fixed order, throwing on the first missing
 * one. The inflate overloads build the view tree and pass it to bind.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemHomeDevice;

  @NonNull
  public final ImageView itemImaHomeDeviceOpen;

  @NonNull
  public final ImageView itemImaHomeDeviceStats;

  /**
   * Declared as the Material ShapeableImageView, so callers can use its shape appearance methods
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView itemImaHomeDeviceType;

  @NonNull
  public final TextView itemTvHomeDeviceDetail;

  @NonNull
  public final TextView itemTvHomeDeviceName;

  /**
   * Receives the root twice, once as rootView and once as itemHomeDevice.
   */
  private ItemHomeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeDevice, @NonNull ImageView itemImaHomeDeviceOpen,
      @NonNull ImageView itemImaHomeDeviceStats, @NonNull ShapeableImageView itemImaHomeDeviceType,
      @NonNull TextView itemTvHomeDeviceDetail, @NonNull TextView itemTvHomeDeviceName) {
    this.rootView = rootView;
    this.itemHomeDevice = itemHomeDevice;
    this.itemImaHomeDeviceOpen = itemImaHomeDeviceOpen;
    this.itemImaHomeDeviceStats = itemImaHomeDeviceStats;
    this.itemImaHomeDeviceType = itemImaHomeDeviceType;
    this.itemTvHomeDeviceDetail = itemTvHomeDeviceDetail;
    this.itemTvHomeDeviceName = itemTvHomeDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens below, only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because findChildViewById looks only
      // among the descendants of the root. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, before any child is checked.
      ConstraintLayout itemHomeDevice = (ConstraintLayout) rootView;

      // Checked first, so this is the id named when every child is absent.
      id = R.id.item_ima_home_deviceOpen;
      ImageView itemImaHomeDeviceOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemImaHomeDeviceOpen == null) {
        break missingId;
      }

      id = R.id.item_ima_home_deviceStats;
      ImageView itemImaHomeDeviceStats = ViewBindings.findChildViewById(rootView, id);
      if (itemImaHomeDeviceStats == null) {
        break missingId;
      }

      id = R.id.item_ima_home_deviceType;
      ShapeableImageView itemImaHomeDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (itemImaHomeDeviceType == null) {
        break missingId;
      }

      id = R.id.item_tv_home_deviceDetail;
      TextView itemTvHomeDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeDeviceDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_home_deviceName;
      TextView itemTvHomeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeDeviceName == null) {
        break missingId;
      }

      // Repeats the cast already done for itemHomeDevice, which cannot fail at this point.
      return new ItemHomeDeviceBinding((ConstraintLayout) rootView, itemHomeDevice,
          itemImaHomeDeviceOpen, itemImaHomeDeviceStats, itemImaHomeDeviceType,
          itemTvHomeDeviceDetail, itemTvHomeDeviceName);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
