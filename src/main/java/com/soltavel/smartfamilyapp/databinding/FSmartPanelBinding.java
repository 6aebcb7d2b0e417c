/*
 * Wraps the f_smart_panel layout, exposing its ShapeableImageView and EditText under a
 * ConstraintLayout root. inflate creates the layout detached, attaches it to parent only on
 * request, and passes the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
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

public final class FSmartPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fSmartSearch;

  @NonNull
  public final EditText fSmartSelectName;

  private FSmartPanelBinding(@NonNull ConstraintLayout rootView,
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
  public static FSmartPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.f_smart_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If f_smart_search is absent, f_smart_selectName is never looked up, and the message names
      // f_smart_search.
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

      // Casts the root, so a root of any class other than ConstraintLayout fails with
      // ClassCastException.
      return new FSmartPanelBinding((ConstraintLayout) rootView, fSmartSearch, fSmartSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
