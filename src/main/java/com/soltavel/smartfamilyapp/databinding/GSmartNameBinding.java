/*
 * Binds the g_smart_name layout, exposing two buttons, two text views, an EditText, a CheckBox and
 * a plain view as final fields next to the root. It shares several ids with g_input_phone and adds
 * d_family_notice and g_smart_name_cb. inflate builds the tree and hands the root to bind, which
 * resolves the seven children in sequence. bind then either constructs the binding or throws for
 * the first child it cannot find.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class GSmartNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView dFamilyNotice;

  @NonNull
  public final TextView dFamilyTvPhoneTitle;

  /**
   * Same id and type as the matching field in GInputPhoneBinding.
   */
  @NonNull
  public final EditText dSmartName;

  /**
   * The only CheckBox among these layouts; its checked state is neither read nor set in this
   * class.
   */
  @NonNull
  public final CheckBox gSmartNameCb;

  @NonNull
  public final View title;

  private GSmartNameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextView dFamilyNotice,
      @NonNull TextView dFamilyTvPhoneTitle, @NonNull EditText dSmartName,
      @NonNull CheckBox gSmartNameCb, @NonNull View title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dFamilyNotice = dFamilyNotice;
    this.dFamilyTvPhoneTitle = dFamilyTvPhoneTitle;
    this.dSmartName = dSmartName;
    this.gSmartNameCb = gSmartNameCb;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller must add the returned root to a container itself.
   */
  @NonNull
  public static GSmartNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GSmartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_smart_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSmartNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup shares one id variable; e.g. if d_family_notice is the first absent view, id
    // equals R.id.d_family_notice on exit and the search never reaches d_family_tvPhoneTitle or
    // later ids.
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

      id = R.id.d_family_notice;
      TextView dFamilyNotice = ViewBindings.findChildViewById(rootView, id);
      if (dFamilyNotice == null) {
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

      id = R.id.g_smart_name_cb;
      CheckBox gSmartNameCb = ViewBindings.findChildViewById(rootView, id);
      if (gSmartNameCb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded, so every NonNull field is
      // honoured.
      return new GSmartNameBinding((ConstraintLayout) rootView, btnCancel, btnOk, dFamilyNotice,
          dFamilyTvPhoneTitle, dSmartName, gSmartNameCb, title);
    }
    // getResourceName renders the id as package:type/entry, such as a name ending in
    // id/g_smart_name_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
