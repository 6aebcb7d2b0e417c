/*
 * Holds typed references to three views of the f_device_edt layout: a RecyclerView, a
 * ShapeableImageView and an EditText. Both inflate overloads create the layout and pass its top
 * view to bind, which looks up each id and either builds the binding or throws with the name of
 * the first missing one.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for f_device_edt: the name search, the room chips and, through the included
 * g_recycler_view, the device list.
 */
public final class FDeviceEdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the same f_home_rcl id that FHomeBinding uses, so both bindings expose that list
   * under the same field name.
   */
  @NonNull
  public final RecyclerView fHomeRcl;

  @NonNull
  public final ShapeableImageView fSmartSearch;

  /**
   * The only field here typed EditText, so getText returns an Editable.
   */
  @NonNull
  public final EditText fSmartSelectName;

  private FDeviceEdtBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fHomeRcl,
      @NonNull ShapeableImageView fSmartSearch, @NonNull EditText fSmartSelectName) {
    this.rootView = rootView;
    this.fHomeRcl = fHomeRcl;
    this.fSmartSearch = fSmartSearch;
    this.fSmartSelectName = fSmartSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDeviceEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDeviceEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent;
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_device_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDeviceEdtBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view; the order is
    // f_home_rcl, f_smart_search, f_smart_selectName, and the first absent one is reported.
    missingId: {
      id = R.id.f_home_rcl;
      RecyclerView fHomeRcl = ViewBindings.findChildViewById(rootView, id);
      if (fHomeRcl == null) {
        break missingId;
      }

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

      // The cast requires the top view of f_device_edt to be a ConstraintLayout; any other class
      // fails here with ClassCastException.
      return new FDeviceEdtBinding((ConstraintLayout) rootView, fHomeRcl, fSmartSearch,
          fSmartSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
