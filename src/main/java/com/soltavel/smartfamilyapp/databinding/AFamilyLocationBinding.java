/*
 * Gives typed access to layout R.layout.a_family_location, exposing only its root and the included
 * title. bind requires one child, R.id.title, and wraps it in a GTitleBinding. If that child is
 * absent, bind fails with an exception, so getRoot and title are always set on a returned
 * instance.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AFamilyLocationBinding implements androidx.viewbinding.ViewBinding {

  /**
   * bind casts the root to ConstraintLayout; any other root type throws ClassCastException.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.soltavel.smartfamilyapp.databinding.GTitleBinding title;

  private AFamilyLocationBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.soltavel.smartfamilyapp.databinding.GTitleBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AFamilyLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AFamilyLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below rather than by inflate, so bind receives the layout root,
    // not the parent.
    android.view.View root = inflater.inflate(R.layout.a_family_location, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AFamilyLocationBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      com.soltavel.smartfamilyapp.databinding.GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AFamilyLocationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          binding_title);
    }
    // With a single lookup, the only reachable message names the title ID in package:id/title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
