/*
 * Ties the f_smart layout to typed fields for its search image and name field. inflate creates the
 * layout without attaching it, adds it to parent itself when asked, and passes the root to bind,
 * which finds both children by ID. The first child not found stops the lookup, and bind throws a
 * NullPointerException naming that ID's resource name.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for f_smart, shared by SmartFragment and SmartPanelFragment: the name search, hidden until
 * a fragment shows it, and the list from the included g_recycler_view.
 */
public final class FSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fSmartSearch;

  @NonNull
  public final EditText fSmartSelectName;

  private FSmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView fSmartSearch, @NonNull EditText fSmartSelectName) {
    this.rootView = rootView;
    this.fSmartSearch = fSmartSearch;
    this.fSmartSelectName = fSmartSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the layout root, not parent; parent
    // is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.f_smart, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, which is what the
    // message below reports.
    missingId: {
      id = R.id.f_smart_search;
      ShapeableImageView fSmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSearch == null) {
        break missingId;
      }

      id = R.id.f_smart_selectName;
      EditText fSmartSelectName = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSelectName == null) {
        break missingId;
      }

      return new FSmartBinding((ConstraintLayout) rootView, fSmartSearch, fSmartSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
