/*
 * Wraps the item_setting_name layout, whose ConstraintLayout root holds two TextViews, a setting
 * name and its title. inflate expands the layout and passes the root to bind, and bind can also be
 * called directly on a root inflated elsewhere. The private constructor sets every field once, so
 * a returned binding always holds non-null views.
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

public final class ItemSettingNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDeviceSettingName;

  @NonNull
  public final TextView itemDeviceSettingNameTitle;

  private ItemSettingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDeviceSettingName, @NonNull TextView itemDeviceSettingNameTitle) {
    this.rootView = rootView;
    this.itemDeviceSettingName = itemDeviceSettingName;
    this.itemDeviceSettingNameTitle = itemDeviceSettingNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until it
    // is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, is what gets bound; a given parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.item_setting_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name first, then title, and either failure jumps past the return to the error
    // path with id naming that view.
    missingId: {
      id = R.id.item_device_setting_name;
      TextView itemDeviceSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingName == null) {
        break missingId;
      }

      id = R.id.item_device_setting_nameTitle;
      TextView itemDeviceSettingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingNameTitle == null) {
        break missingId;
      }

      // This returns only when rootView is a ConstraintLayout; any other root raises
      // ClassCastException here, not the missing-view error.
      return new ItemSettingNameBinding((ConstraintLayout) rootView, itemDeviceSettingName,
          itemDeviceSettingNameTitle);
    }
    // Example: when only the title view is absent, the message ends with
    // "com.soltavel.smartfamilyapp:id/item_device_setting_nameTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
