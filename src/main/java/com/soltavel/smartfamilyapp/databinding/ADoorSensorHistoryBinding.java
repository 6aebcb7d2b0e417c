/*
 * Gives typed access to the views of layout R.layout.a_door_sensor_history. Both inflate overloads
 * end in bind. bind finds the picker, the title and xian by ID in that order, wraps the title in a
 * GTitleBinding, and builds the binding only if all three exist, so no public field of a returned
 * binding is null.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ADoorSensorHistoryBinding implements androidx.viewbinding.ViewBinding {

  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.github.jhonnyx2012.horizontalpicker.HorizontalPicker aDoorSensorHistoryTime;

  /**
   * Holds the nested binding for the included title layout rather than the raw View found under
   * R.id.title.
   */
  @androidx.annotation.NonNull
  public final com.soltavel.smartfamilyapp.databinding.GTitleBinding title;

  @androidx.annotation.NonNull
  public final android.view.View xian;

  private ADoorSensorHistoryBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.github.jhonnyx2012.horizontalpicker.HorizontalPicker aDoorSensorHistoryTime,
      @androidx.annotation.NonNull com.soltavel.smartfamilyapp.databinding.GTitleBinding title,
      @androidx.annotation.NonNull android.view.View xian) {
    this.rootView = rootView;
    this.aDoorSensorHistoryTime = aDoorSensorHistoryTime;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ADoorSensorHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ADoorSensorHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make inflate return the parent instead, so the root is
    // added below and bind always gets the layout's own root; parent still supplies its layout
    // params.
    android.view.View root = inflater.inflate(R.layout.a_door_sensor_history, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ADoorSensorHistoryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.a_doorSensor_historyTime;
      com.github.jhonnyx2012.horizontalpicker.HorizontalPicker aDoorSensorHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (aDoorSensorHistoryTime == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      com.soltavel.smartfamilyapp.databinding.GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      return new ADoorSensorHistoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aDoorSensorHistoryTime, binding_title, xian);
    }
    // id holds the ID whose lookup failed, since each break directly follows its assignment; e.g.
    // with the picker found but no title, the message ends with the title's full name in
    // package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
