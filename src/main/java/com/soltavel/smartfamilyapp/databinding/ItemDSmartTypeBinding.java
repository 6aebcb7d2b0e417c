/*
 * Gives typed access to the single TextView of the item_d_smart_type layout and its
 * ConstraintLayout root. inflate builds the layout and calls bind, which looks up item_typeName
 * and throws a NullPointerException naming it when it is missing.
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

public final class ItemDSmartTypeBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTypeName;

  private ItemDSmartTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTypeName) {
    this.rootView = rootView;
    this.itemTypeName = itemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDSmartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_d_smart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDSmartTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block holds a single lookup, so the only id that can be reported is item_typeName.
    missingId: {
      id = R.id.item_typeName;
      TextView itemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeName == null) {
        break missingId;
      }

      // Built only after item_typeName is found, so itemTypeName is never null.
      return new ItemDSmartTypeBinding((ConstraintLayout) rootView, itemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
