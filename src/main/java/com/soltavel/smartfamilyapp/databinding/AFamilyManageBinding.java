/*
 * Gives typed access to layout R.layout.a_family_manage: an ImageView a_family_add, a TextView
 * my_family and the included title. inflate hands the new root to bind. bind finds those three by
 * ID in that order, wraps the title in a GTitleBinding, and constructs the binding only when none
 * is missing; otherwise it throws.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AFamilyManageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView aFamilyAdd;

  @androidx.annotation.NonNull
  public final android.widget.TextView myFamily;

  @androidx.annotation.NonNull
  public final com.soltavel.smartfamilyapp.databinding.GTitleBinding title;

  private AFamilyManageBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView aFamilyAdd,
      @androidx.annotation.NonNull android.widget.TextView myFamily,
      @androidx.annotation.NonNull com.soltavel.smartfamilyapp.databinding.GTitleBinding title) {
    this.rootView = rootView;
    this.aFamilyAdd = aFamilyAdd;
    this.myFamily = myFamily;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AFamilyManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AFamilyManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the result, with layout params
    // taken from parent when one is given.
    android.view.View root = inflater.inflate(R.layout.a_family_manage, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AFamilyManageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    // Only the first absent view is reported: if a_family_add and my_family are both missing, the
    // message names a_family_add.
    missingId: {
      id = R.id.a_family_add;
      android.widget.ImageView aFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAdd == null) {
        break missingId;
      }

      id = R.id.my_family;
      android.widget.TextView myFamily = ViewBindings.findChildViewById(rootView, id);
      if (myFamily == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      com.soltavel.smartfamilyapp.databinding.GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AFamilyManageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aFamilyAdd, myFamily, binding_title);
    }
    // id holds the failed lookup's ID, turned into a full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
