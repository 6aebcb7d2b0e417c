/*
 * Binds the a_screen layout to typed fields under a ConstraintLayout root: four text views, an
 * image view, a MaterialButton, an EditText and a nested title binding. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id in a fixed order,
 * constructs the holder only when all eight are found, and otherwise throws naming the first
 * missing resource. After binding, callers work only through the public fields and getRoot.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class AScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aXDuBottomTv1;

  @NonNull
  public final TextView aXDuBottomTv2;

  @NonNull
  public final ImageView aXDuIma;

  @NonNull
  public final TextView aXDuRoomTitle;

  @NonNull
  public final TextView aXDuTv1;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Typed as EditText, so callers can read its text directly without casting.
   */
  @NonNull
  public final EditText edtMac;

  @NonNull
  public final GTitleBinding title;

  private AScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aXDuBottomTv1,
      @NonNull TextView aXDuBottomTv2, @NonNull ImageView aXDuIma, @NonNull TextView aXDuRoomTitle,
      @NonNull TextView aXDuTv1, @NonNull MaterialButton btnOk, @NonNull EditText edtMac,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aXDuBottomTv1 = aXDuBottomTv1;
    this.aXDuBottomTv2 = aXDuBottomTv2;
    this.aXDuIma = aXDuIma;
    this.aXDuRoomTitle = aXDuRoomTitle;
    this.aXDuTv1 = aXDuTv1;
    this.btnOk = btnOk;
    this.edtMac = edtMac;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at inflate time, so the root is added at most once, by addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.a_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in declaration order, and id keeps the last one tried. For example, if
    // edt_mac and title are both absent, the break fires at edt_mac and the message names that id
    // only.
    missingId: {
      id = R.id.a_xDu_bottom_tv1;
      TextView aXDuBottomTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuBottomTv1 == null) {
        break missingId;
      }

      id = R.id.a_xDu_bottom_tv2;
      TextView aXDuBottomTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuBottomTv2 == null) {
        break missingId;
      }

      id = R.id.a_xDu_ima;
      ImageView aXDuIma = ViewBindings.findChildViewById(rootView, id);
      if (aXDuIma == null) {
        break missingId;
      }

      id = R.id.a_xDu_room_title;
      TextView aXDuRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (aXDuRoomTitle == null) {
        break missingId;
      }

      id = R.id.a_xDu_tv_1;
      TextView aXDuTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuTv1 == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_mac;
      EditText edtMac = ViewBindings.findChildViewById(rootView, id);
      if (edtMac == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check passes, so GTitleBinding.bind is never
      // called with null here.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new AScreenBinding((ConstraintLayout) rootView, aXDuBottomTv1, aXDuBottomTv2, aXDuIma,
          aXDuRoomTitle, aXDuTv1, btnOk, edtMac, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
