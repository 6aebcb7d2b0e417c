/*
 * Gives typed access to the views of the g_title layout: two ImageViews, a TextView, and the top
 * ConstraintLayout exposed again as titleLl. inflate builds the tree and calls bind. bind finds
 * three ids and casts the root for the rest, so only those three ids can be reported as missing.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleBack;

  /**
   * Refers to the same object as rootView, so changes made through either are seen by both.
   */
  @NonNull
  public final ConstraintLayout titleLl;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titleRight;

  private GTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleBack,
      @NonNull ConstraintLayout titleLl, @NonNull TextView titleName,
      @NonNull ImageView titleRight) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.titleName = titleName;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the layout's top view comes back whatever parent is passed.
    View root = inflater.inflate(R.layout.g_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first null lookup breaks out; title_name is only checked after title_back is found.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The root carries the title_ll id itself, and findChildViewById searches only below the
      // root, so the root is taken by cast instead of by lookup.
      ConstraintLayout titleLl = (ConstraintLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right;
      ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleLl.
      return new GTitleBinding((ConstraintLayout) rootView, titleBack, titleLl, titleName,
          titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
