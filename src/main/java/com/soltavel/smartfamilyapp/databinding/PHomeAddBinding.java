/*
 * Binds the p_home_add layout: a LinearLayout root with three required TextViews. Either inflate
 * overload creates the views and passes the root to bind. bind checks each ID in turn and stops
 * with an exception at the first gap. When all three are found, it stores them with the root in an
 * object whose fields do not change afterwards.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class PHomeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pFamilyAddDevice;

  @NonNull
  public final TextView pFamilyAddSmart;

  @NonNull
  public final TextView pFamilyScan;

  private PHomeAddBinding(@NonNull LinearLayout rootView, @NonNull TextView pFamilyAddDevice,
      @NonNull TextView pFamilyAddSmart, @NonNull TextView pFamilyScan) {
    this.rootView = rootView;
    this.pFamilyAddDevice = pFamilyAddDevice;
    this.pFamilyAddSmart = pFamilyAddSmart;
    this.pFamilyScan = pFamilyScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below; passing parent here only affects layout parameters, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.p_home_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PHomeAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // IDs are tried as p_family_add_device, p_family_add_smart, p_family_scan; if the last two are
    // both absent, the exception names p_family_add_smart.
    missingId: {
      id = R.id.p_family_add_device;
      TextView pFamilyAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyAddDevice == null) {
        break missingId;
      }

      id = R.id.p_family_add_smart;
      TextView pFamilyAddSmart = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyAddSmart == null) {
        break missingId;
      }

      id = R.id.p_family_scan;
      TextView pFamilyScan = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after the
      // child lookups have passed.
      return new PHomeAddBinding((LinearLayout) rootView, pFamilyAddDevice, pFamilyAddSmart,
          pFamilyScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
