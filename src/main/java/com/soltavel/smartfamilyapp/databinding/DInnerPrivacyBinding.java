/*
 * Binds the d_inner_privacy layout, whose RelativeLayout root holds title and content text, a
 * WebView and a LinearLayout of cancel and OK buttons. inflate builds the tree and passes its root
 * to bind. bind resolves all six views by id and stops at the first absent one. It constructs the
 * binding only after every lookup succeeds, so every field of a returned instance is non-null.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class DInnerPrivacyBinding implements ViewBinding {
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

  @NonNull
  public final WebView webView;

  private DInnerPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomOk, @NonNull TextView content, @NonNull LinearLayout llyBtn,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.content = content;
    this.llyBtn = llyBtn;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DInnerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DInnerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and the root gets no layout params from a
    // container. Otherwise the params come from parent even though attaching is deferred.
    View root = inflater.inflate(R.layout.d_inner_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DInnerPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order listed, so when several views are missing only the first of
      // bottomCancel, bottomOk, content, lly_btn, title and webView is reported.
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

      id = R.id.webView;
      // If a view has the webView id but is not a WebView, the assignment throws
      // ClassCastException here instead of raising the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws. getRoot's return type
      // depends on the root being a RelativeLayout.
      return new DInnerPrivacyBinding((RelativeLayout) rootView, bottomCancel, bottomOk, content,
          llyBtn, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
