/*
 * Binds the item_sensor_ir layout, whose ConstraintLayout root must contain a LinearLayout and a
 * TextView. Both inflate overloads end in bind, which can also take a root inflated elsewhere.
 * bind fills the final fields only once every required view is found; otherwise it throws a
 * NullPointerException that names the first view it could not find.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemSensorIrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemLlIrSensor;

  @NonNull
  public final TextView itemSensorDate;

  private ItemSensorIrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemLlIrSensor, @NonNull TextView itemSensorDate) {
    this.rootView = rootView;
    this.itemLlIrSensor = itemLlIrSensor;
    this.itemSensorDate = itemSensorDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root instead of the parent, while a given parent
    // still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_sensor_ir, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorIrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, so checks run in order
    // and only the first missing view is reported.
    missingId: {
      id = R.id.item_ll_IrSensor;
      LinearLayout itemLlIrSensor = ViewBindings.findChildViewById(rootView, id);
      if (itemLlIrSensor == null) {
        break missingId;
      }

      id = R.id.item_sensor_date;
      TextView itemSensorDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorDate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast even after both
      // children are found.
      return new ItemSensorIrBinding((ConstraintLayout) rootView, itemLlIrSensor, itemSensorDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
