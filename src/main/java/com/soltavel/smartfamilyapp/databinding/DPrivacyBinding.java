/*
 * Binds the d_privacy layout, whose RelativeLayout root holds title and content text views and a
 * LinearLayout of cancel and OK text views. inflate builds the tree and hands its root to bind.
 * bind resolves the five ids one by one and constructs the binding only when none is missing, so
 * every public field of a returned instance is non-null.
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

public final class DPrivacyBinding implements ViewBinding {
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

  private DPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomCancel,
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
  public static DPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root and not
    // parent. When attachToParent is true, the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.d_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If both content and title are absent, only content, which
      // is checked earlier, is named in the error.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DPrivacyBinding((RelativeLayout) rootView, bottomCancel, bottomOk, content, llyBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
