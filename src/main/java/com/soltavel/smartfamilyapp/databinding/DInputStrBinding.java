/*
 * Binds the d_input_str layout: a ConstraintLayout root with a title, an EditText body, an inner
 * ConstraintLayout, cancel and OK text views, and a view held by its plain View type. Either
 * inflate overload builds the tree and calls bind. bind looks up each id in turn and returns the
 * binding only when all six are found. The first missing id ends the search and is reported by its
 * resource name.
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

public final class DInputStrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomOk;

  @NonNull
  public final EditText dInputBody;

  @NonNull
  public final ConstraintLayout dInputLl;

  @NonNull
  public final TextView dInputTitle;

  /**
   * Because this field is held as a plain View, callers get no type-specific methods, and the
   * lookup accepts any kind of view with the title id.
   */
  @NonNull
  public final View title;

  private DInputStrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomOk, @NonNull EditText dInputBody,
      @NonNull ConstraintLayout dInputLl, @NonNull TextView dInputTitle, @NonNull View title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.dInputBody = dInputBody;
    this.dInputLl = dInputLl;
    this.dInputTitle = dInputTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DInputStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DInputStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout's
    // own root rather than parent. If the flag is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.d_input_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DInputStrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottomOk;
      TextView bottomOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomOk == null) {
        break missingId;
      }

      id = R.id.d_input_body;
      // The result of the generic lookup is cast to EditText on assignment, so a different view
      // type under d_input_body throws ClassCastException.
      EditText dInputBody = ViewBindings.findChildViewById(rootView, id);
      if (dInputBody == null) {
        break missingId;
      }

      id = R.id.d_input_ll;
      ConstraintLayout dInputLl = ViewBindings.findChildViewById(rootView, id);
      if (dInputLl == null) {
        break missingId;
      }

      id = R.id.d_input_title;
      TextView dInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (dInputTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DInputStrBinding((ConstraintLayout) rootView, bottomCancel, bottomOk, dInputBody,
          dInputLl, dInputTitle, title);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null. For
    // example, id is R.id.d_input_ll when the first three views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
