/*
 * Binds the d_permission layout: a RelativeLayout root holding a title, a content text view, a
 * ScrollView and a LinearLayout of cancel and OK text views. Either inflate overload builds the
 * tree and calls bind. bind tries the six ids in the listed order and returns the binding once all
 * are found. The first id that yields no view is turned into a resource name and thrown in a
 * NullPointerException.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class DPermissionBinding implements ViewBinding {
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

  /**
   * The ScrollView is one of the required views, so a layout without src_content fails to bind
   * even if the content text view exists.
   */
  @NonNull
  public final ScrollView srcContent;

  @NonNull
  public final TextView title;

  private DPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomOk, @NonNull TextView content, @NonNull LinearLayout llyBtn,
      @NonNull ScrollView srcContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.content = content;
    this.llyBtn = llyBtn;
    this.srcContent = srcContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root is built without
    // container layout params and left detached.
    View root = inflater.inflate(R.layout.d_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPermissionBinding bind(@NonNull View rootView) {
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

      id = R.id.src_content;
      // If a view with the src_content id is some other type, the assignment throws
      // ClassCastException instead of raising the missing-view error.
      ScrollView srcContent = ViewBindings.findChildViewById(rootView, id);
      if (srcContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DPermissionBinding((RelativeLayout) rootView, bottomCancel, bottomOk, content,
          llyBtn, srcContent, title);
    }
    // For example, if src_content is absent, bottomCancel through lly_btn are all found and id
    // holds R.id.src_content. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
