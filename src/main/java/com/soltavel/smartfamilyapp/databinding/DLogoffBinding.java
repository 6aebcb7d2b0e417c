/*
 * Binds the d_logoff layout, a RelativeLayout root with title and content text views and a
 * LinearLayout holding cancel and OK text views. The inflate overloads create the tree and call
 * bind. bind checks the five ids in order and constructs the binding only if every view is
 * present. Otherwise it throws, naming the first absent id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class DLogoffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llyBtn;

  @NonNull
  public final TextView title;

  private DLogoffBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomOk, @NonNull TextView content, @NonNull LinearLayout llyBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.content = content;
    this.llyBtn = llyBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root view. When attaching
    // is requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.d_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DLogoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block. That skips the constructor and falls
    // through to the error, with id still set to the lookup that failed.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lly_btn;
      LinearLayout llyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, even though all
      // child lookups have already succeeded.
      return new DLogoffBinding((RelativeLayout) rootView, bottomCancel, bottomOk, content, llyBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
