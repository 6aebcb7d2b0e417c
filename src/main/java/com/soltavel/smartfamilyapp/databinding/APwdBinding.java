/*
 * Gives typed access to the views of the a_pwd layout: two EditText fields, two TextViews, a
 * MaterialButton and a nested title bound through GTitleBinding. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order and either
 * returns a fully populated instance or throws on the first missing view. getRoot returns the
 * ConstraintLayout that bind received.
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

public final class APwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aPwdEdt;

  @NonNull
  public final EditText aPwdEdt2;

  @NonNull
  public final TextView aPwdTv;

  @NonNull
  public final TextView aPwdTv2;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private APwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aPwdEdt,
      @NonNull EditText aPwdEdt2, @NonNull TextView aPwdTv, @NonNull TextView aPwdTv2,
      @NonNull MaterialButton btnOk, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aPwdEdt = aPwdEdt;
    this.aPwdEdt2 = aPwdEdt2;
    this.aPwdTv = aPwdTv;
    this.aPwdTv2 = aPwdTv2;
    this.btnOk = btnOk;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attaching happens on the next line instead, so parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.a_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APwdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed, so
    // with a_pwd_edt2 absent the error names a_pwd_edt2 rather than a later view.
    missingId: {
      id = R.id.a_pwd_edt;
      EditText aPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (aPwdEdt == null) {
        break missingId;
      }

      id = R.id.a_pwd_edt2;
      EditText aPwdEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (aPwdEdt2 == null) {
        break missingId;
      }

      id = R.id.a_pwd_tv;
      TextView aPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (aPwdTv == null) {
        break missingId;
      }

      id = R.id.a_pwd_tv2;
      TextView aPwdTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aPwdTv2 == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is the root of an included layout, so its children are resolved by its own
      // binding.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new APwdBinding((ConstraintLayout) rootView, aPwdEdt, aPwdEdt2, aPwdTv, aPwdTv2,
          btnOk, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
