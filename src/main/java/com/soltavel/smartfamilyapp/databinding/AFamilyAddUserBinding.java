/*
 * Gives typed access to the views of layout R.layout.a_family_add_user: two ImageViews, an
 * EditText, a MaterialButton and the included title. inflate builds the view tree and hands its
 * root to bind. bind finds the five children by ID in a fixed order, wraps the title in a
 * GTitleBinding and only then constructs the binding. If any child is absent, bind throws, so a
 * returned binding never carries a null field.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AFamilyAddUserBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Requires a ConstraintLayout root: bind casts the passed view, throwing ClassCastException for
   * any other type.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView aFamilyAddUserDel;

  @androidx.annotation.NonNull
  public final android.widget.EditText aFamilyAddUserEdt;

  @androidx.annotation.NonNull
  public final android.widget.ImageView aFamilyAddUserLogo;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @androidx.annotation.NonNull
  public final com.soltavel.smartfamilyapp.databinding.GTitleBinding title;

  private AFamilyAddUserBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView aFamilyAddUserDel,
      @androidx.annotation.NonNull android.widget.EditText aFamilyAddUserEdt,
      @androidx.annotation.NonNull android.widget.ImageView aFamilyAddUserLogo,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnOk,
      @androidx.annotation.NonNull com.soltavel.smartfamilyapp.databinding.GTitleBinding title) {
    this.rootView = rootView;
    this.aFamilyAddUserDel = aFamilyAddUserDel;
    this.aFamilyAddUserEdt = aFamilyAddUserEdt;
    this.aFamilyAddUserLogo = aFamilyAddUserLogo;
    this.btnOk = btnOk;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AFamilyAddUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AFamilyAddUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root; passing parent
    // still gives it matching layout params.
    android.view.View root = inflater.inflate(R.layout.a_family_add_user, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AFamilyAddUserBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    // Order matters for the message: with a_family_add_user_logo and btnOk both missing, the logo
    // lookup fails first and its ID is the one reported.
    missingId: {
      id = R.id.a_family_add_user_del;
      android.widget.ImageView aFamilyAddUserDel = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUserDel == null) {
        break missingId;
      }

      id = R.id.a_family_add_user_edt;
      android.widget.EditText aFamilyAddUserEdt = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUserEdt == null) {
        break missingId;
      }

      id = R.id.a_family_add_user_logo;
      android.widget.ImageView aFamilyAddUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUserLogo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      com.google.android.material.button.MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built from the title View before the constructor runs; an exception
      // from GTitleBinding.bind escapes bind as is.
      com.soltavel.smartfamilyapp.databinding.GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AFamilyAddUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aFamilyAddUserDel, aFamilyAddUserEdt, aFamilyAddUserLogo, btnOk, binding_title);
    }
    // id still holds the failed lookup's ID because each break comes right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
