/*
 * Holds the views of the item_smart_add_device layout: an ImageView, five TextViews, and the root
 * itself under a second name. bind searches for the six children in a fixed order and builds the
 * binding only when every one is found. The first one missing ends the search and is named in a
 * NullPointerException. content is not searched for but is the root cast to ConstraintLayout, so
 * content and getRoot() return the same object. Both inflate overloads end in bind.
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

public final class ItemSmartAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView itemDeviceType2;

  @NonNull
  public final TextView itemTvDeviceName2;

  @NonNull
  public final TextView itemTvDeviceName3;

  @NonNull
  public final TextView itemTvFamilyDeviceDetail2;

  @NonNull
  public final TextView itemTvFamilyGateWayName;

  @NonNull
  public final TextView stats;

  private ItemSmartAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView itemDeviceType2,
      @NonNull TextView itemTvDeviceName2, @NonNull TextView itemTvDeviceName3,
      @NonNull TextView itemTvFamilyDeviceDetail2, @NonNull TextView itemTvFamilyGateWayName,
      @NonNull TextView stats) {
    this.rootView = rootView;
    this.content = content;
    this.itemDeviceType2 = itemDeviceType2;
    this.itemTvDeviceName2 = itemTvDeviceName2;
    this.itemTvDeviceName3 = itemTvDeviceName3;
    this.itemTvFamilyDeviceDetail2 = itemTvFamilyDeviceDetail2;
    this.itemTvFamilyGateWayName = itemTvFamilyGateWayName;
    this.stats = stats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the new root as the result even when a parent is given, while the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_smart_add_device, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves behind the id of the view that failed.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child can be reported. findChildViewById searches only
      // the root's children, so the root is taken directly.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The result is typed by assignment; a view with this id that is not an ImageView throws
      // ClassCastException here.
      id = R.id.item_device_type2;
      ImageView itemDeviceType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceType2 == null) {
        break missingId;
      }

      id = R.id.item_tv_deviceName2;
      TextView itemTvDeviceName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDeviceName2 == null) {
        break missingId;
      }

      id = R.id.item_tv_deviceName3;
      TextView itemTvDeviceName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDeviceName3 == null) {
        break missingId;
      }

      id = R.id.item_tv_family_deviceDetail2;
      TextView itemTvFamilyDeviceDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFamilyDeviceDetail2 == null) {
        break missingId;
      }

      id = R.id.item_tv_family_gateWayName;
      TextView itemTvFamilyGateWayName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFamilyGateWayName == null) {
        break missingId;
      }

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once, through content, as the same layout.
      return new ItemSmartAddDeviceBinding((ConstraintLayout) rootView, content, itemDeviceType2,
          itemTvDeviceName2, itemTvDeviceName3, itemTvFamilyDeviceDetail2, itemTvFamilyGateWayName,
          stats);
    }
    // getResourceName turns the int into package:type/name. For example, it gives
    // com.soltavel.smartfamilyapp:id/stats when only stats is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
