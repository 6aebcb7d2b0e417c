/*
 * Gives typed access to the eight views of layout R.layout.a_family_add: five TextViews, an
 * ImageView, a MaterialButton and the included title. Callers get the binding through inflate or
 * bind. inflate creates the view tree and delegates to bind, which resolves each child by ID in a
 * fixed order and constructs the binding only after all are found. A missing child aborts with an
 * exception instead of a partial binding, so every public field of a returned instance is non-null
 * and fixed for its lifetime.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AFamilyAddBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The cast in bind makes a ConstraintLayout root a requirement of the layout; any other root
   * type throws ClassCastException.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView aFamilyAddLocation;

  @androidx.annotation.NonNull
  public final android.widget.ImageView aFamilyAddLocationRight;

  @androidx.annotation.NonNull
  public final android.widget.TextView aFamilyAddLocationTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView aFamilyAddName;

  @androidx.annotation.NonNull
  public final android.widget.TextView aFamilyAddNameTitle;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @androidx.annotation.NonNull
  public final android.widget.TextView myFamily;

  /**
   * Holds the title's own binding, produced by GTitleBinding.bind from the View found under
   * R.id.title.
   */
  @androidx.annotation.NonNull
  public final com.soltavel.smartfamilyapp.databinding.GTitleBinding title;

  private AFamilyAddBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView aFamilyAddLocation,
      @androidx.annotation.NonNull android.widget.ImageView aFamilyAddLocationRight,
      @androidx.annotation.NonNull android.widget.TextView aFamilyAddLocationTitle,
      @androidx.annotation.NonNull android.widget.TextView aFamilyAddName,
      @androidx.annotation.NonNull android.widget.TextView aFamilyAddNameTitle,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnOk,
      @androidx.annotation.NonNull android.widget.TextView myFamily,
      @androidx.annotation.NonNull com.soltavel.smartfamilyapp.databinding.GTitleBinding title) {
    this.rootView = rootView;
    this.aFamilyAddLocation = aFamilyAddLocation;
    this.aFamilyAddLocationRight = aFamilyAddLocationRight;
    this.aFamilyAddLocationTitle = aFamilyAddLocationTitle;
    this.aFamilyAddName = aFamilyAddName;
    this.aFamilyAddNameTitle = aFamilyAddNameTitle;
    this.btnOk = btnOk;
    this.myFamily = myFamily;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AFamilyAddBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to build
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AFamilyAddBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is attached separately so that bind
    // receives the layout's root rather than the parent that an attaching inflate would return.
    android.view.View root = inflater.inflate(R.layout.a_family_add, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AFamilyAddBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported: if both btnOk
    // and my_family are missing, the message names btnOk.
    missingId: {
      id = R.id.a_family_add_location;
      android.widget.TextView aFamilyAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddLocation == null) {
        break missingId;
      }

      id = R.id.a_family_add_location_right;
      android.widget.ImageView aFamilyAddLocationRight = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddLocationRight == null) {
        break missingId;
      }

      id = R.id.a_family_add_locationTitle;
      android.widget.TextView aFamilyAddLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddLocationTitle == null) {
        break missingId;
      }

      id = R.id.a_family_add_name;
      android.widget.TextView aFamilyAddName = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddName == null) {
        break missingId;
      }

      id = R.id.a_family_add_nameTitle;
      android.widget.TextView aFamilyAddNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddNameTitle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      com.google.android.material.button.MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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
      // Built before the constructor call; any exception thrown by GTitleBinding.bind propagates
      // out of this method unchanged.
      com.soltavel.smartfamilyapp.databinding.GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AFamilyAddBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aFamilyAddLocation, aFamilyAddLocationRight, aFamilyAddLocationTitle, aFamilyAddName,
          aFamilyAddNameTitle, btnOk, myFamily, binding_title);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
