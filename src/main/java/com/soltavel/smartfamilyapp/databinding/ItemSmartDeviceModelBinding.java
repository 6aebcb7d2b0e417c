/*
 * Binds the item_smart_device_model layout: a ConstraintLayout root with two TextViews, one for a
 * model name and one for its stats. inflate expands the layout and passes the root to bind, which
 * can also take a root inflated elsewhere. The private constructor sets every field once, so every
 * returned binding holds both views.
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

public final class ItemSmartDeviceModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSmartModelName;

  @NonNull
  public final TextView itemSmartModelStats;

  private ItemSmartDeviceModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSmartModelName, @NonNull TextView itemSmartModelStats) {
    this.rootView = rootView;
    this.itemSmartModelName = itemSmartModelName;
    this.itemSmartModelStats = itemSmartModelStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the binding wraps the inflated root; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDeviceModelBinding bind(@NonNull View rootView) {
    int id;
    // The name is checked before stats; whichever fails first leaves its id in id for the error
    // message.
    missingId: {
      id = R.id.item_smart_model_name;
      TextView itemSmartModelName = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartModelName == null) {
        break missingId;
      }

      id = R.id.item_smart_model_stats;
      TextView itemSmartModelStats = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartModelStats == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSmartDeviceModelBinding((ConstraintLayout) rootView, itemSmartModelName,
          itemSmartModelStats);
    }
    // Example: when only the stats view is absent, the message ends with
    // "com.soltavel.smartfamilyapp:id/item_smart_model_stats".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
