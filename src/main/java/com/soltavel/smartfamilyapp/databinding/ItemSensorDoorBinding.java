/*
 * Binds the item_sensor_door layout: a ConstraintLayout root with two TextViews, an ImageView and
 * two children kept as plain Views. inflate creates the row and optionally adds it to a parent
 * before calling bind. bind resolves the five ids in order and throws a NullPointerException
 * naming the first one missing. It returns an instance only when all five were found.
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

public final class ItemSensorDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSensorBody;

  @NonNull
  public final TextView itemSensorTime;

  @NonNull
  public final ImageView itemSensorYuan;

  /**
   * itemXian1 and itemXian2 are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View itemXian1;

  @NonNull
  public final View itemXian2;

  /**
   * Parameter order follows the lookup order in bind. The two TextViews and the two plain Views
   * are each adjacent pairs, so a swap would compile but bind the wrong view.
   */
  private ItemSensorDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSensorBody, @NonNull TextView itemSensorTime,
      @NonNull ImageView itemSensorYuan, @NonNull View itemXian1, @NonNull View itemXian2) {
    this.rootView = rootView;
    this.itemSensorBody = itemSensorBody;
    this.itemSensorTime = itemSensorTime;
    this.itemSensorYuan = itemSensorYuan;
    this.itemXian1 = itemXian1;
    this.itemXian2 = itemXian2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater call so the row is what bind receives. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sensor_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorDoorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order: body text, time text, image, then the two plain Views.
    missingId: {
      id = R.id.item_sensor_body;
      TextView itemSensorBody = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorBody == null) {
        break missingId;
      }

      id = R.id.item_sensor_time;
      TextView itemSensorTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorTime == null) {
        break missingId;
      }

      id = R.id.item_sensor_yuan;
      ImageView itemSensorYuan = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorYuan == null) {
        break missingId;
      }

      id = R.id.item_xian1;
      View itemXian1 = ViewBindings.findChildViewById(rootView, id);
      if (itemXian1 == null) {
        break missingId;
      }

      id = R.id.item_xian2;
      View itemXian2 = ViewBindings.findChildViewById(rootView, id);
      if (itemXian2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemSensorDoorBinding((ConstraintLayout) rootView, itemSensorBody, itemSensorTime,
          itemSensorYuan, itemXian1, itemXian2);
    }
    // Example: if body, time and image are found but item_xian1 is missing, id holds
    // R.id.item_xian1. The message names it, and item_xian2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
