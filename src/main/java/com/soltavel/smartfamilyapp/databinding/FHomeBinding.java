/*
 * Holds typed references to the two views of the f_home layout, a RecyclerView and an ImageView,
 * beside its ConstraintLayout root. Both inflate overloads end in bind, which finds each id under
 * the root and throws NullPointerException naming the first one absent.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * Binding for f_home: the room chips, the room pop-up button and, through the included
 * g_recycler_view, the device grid.
 */
public final class FHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fHomeRcl;

  /**
   * Looked up after fHomeRcl, so a missing f_home_type is reported only when f_home_rcl was found.
   */
  @NonNull
  public final ImageView fHomeType;

  private FHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fHomeRcl,
      @NonNull ImageView fHomeType) {
    this.rootView = rootView;
    this.fHomeRcl = fHomeRcl;
    this.fHomeType = fHomeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.f_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f_home_rcl;
      RecyclerView fHomeRcl = ViewBindings.findChildViewById(rootView, id);
      if (fHomeRcl == null) {
        break missingId;
      }

      id = R.id.f_home_type;
      ImageView fHomeType = ViewBindings.findChildViewById(rootView, id);
      if (fHomeType == null) {
        break missingId;
      }

      // The cast requires the top view of f_home to be a ConstraintLayout; any other class fails
      // here with ClassCastException.
      return new FHomeBinding((ConstraintLayout) rootView, fHomeRcl, fHomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
