/*
 * Inflates the g_input_phone layout, or wraps one that already exists, and keeps final references
 * to its root and five required child views so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which looks up every child by id and builds the instance through the
 * private constructor. bind is also the entry point when the view tree already exists. Once built,
 * the fields keep pointing at the same view objects for the life of the binding.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class GInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView dFamilyTvPhoneTitle;

  @NonNull
  public final EditText dSmartName;

  @NonNull
  public final View title;

  private GInputPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextView dFamilyTvPhoneTitle,
      @NonNull EditText dSmartName, @NonNull View title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dFamilyTvPhoneTitle = dFamilyTvPhoneTitle;
    this.dSmartName = dSmartName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * always receives the layout root rather than the parent. parent must be non-null when
   * attachToParent is true, or the addView call throws NullPointerException.
   */
  @NonNull
  public static GInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GInputPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so on failure it names the first
    // absent view; e.g. if btnCancel is found but btnOk is not, the exception names btnOk.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.d_family_tvPhoneTitle;
      TextView dFamilyTvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (dFamilyTvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.d_smartName;
      EditText dSmartName = ViewBindings.findChildViewById(rootView, id);
      if (dSmartName == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GInputPhoneBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          dFamilyTvPhoneTitle, dSmartName, title);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in
    // id/d_smartName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
