/*
 * Binds item_smart_ima, a ConstraintLayout root holding a single ImageView. inflate expands the
 * layout and passes the root to bind, which stores the image only if it is found and otherwise
 * throws a NullPointerException naming its id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemSmartImaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSmartImaDevice;

  private ItemSmartImaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSmartImaDevice) {
    this.rootView = rootView;
    this.itemSmartImaDevice = itemSmartImaDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartImaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartImaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root; if attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_smart_ima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartImaBinding bind(@NonNull View rootView) {
    int id;
    // The block has one lookup, so on the error path id can only be item_smart_ima_device.
    missingId: {
      id = R.id.item_smart_ima_device;
      ImageView itemSmartImaDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartImaDevice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after the image is found.
      return new ItemSmartImaBinding((ConstraintLayout) rootView, itemSmartImaDevice);
    }
    // A missing image gives a message ending in
    // com.soltavel.smartfamilyapp:id/item_smart_ima_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
