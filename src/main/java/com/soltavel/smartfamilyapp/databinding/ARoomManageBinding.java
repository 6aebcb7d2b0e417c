/*
 * Binds the a_room_manage layout, a ConstraintLayout root holding an image view and a nested title
 * binding. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * aFamilyAdd first and then title, and wraps title in GTitleBinding. If either view is absent, it
 * throws with that view's resource name.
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

public final class ARoomManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aFamilyAdd;

  @NonNull
  public final GTitleBinding title;

  private ARoomManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aFamilyAdd,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aFamilyAdd = aFamilyAdd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the single addView below is
    // the only attach and the root is never added twice.
    View root = inflater.inflate(R.layout.a_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARoomManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a_family_add;
      ImageView aFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAdd == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ARoomManageBinding((ConstraintLayout) rootView, aFamilyAdd, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
