/*
 * Wraps the g_home_list layout, whose root is a LinearLayout rather than a ConstraintLayout. It
 * exposes two TextViews, a nested LinearLayout, a RecyclerView and a plain title View. inflate
 * builds the layout and passes its root to bind, which finds all five children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomOk;

  @NonNull
  public final LinearLayout llDeviceLamp;

  /**
   * Only located here; no adapter or layout manager is set by this code, so that setup falls to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View title;

  private GHomeListBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomOk, @NonNull LinearLayout llDeviceLamp,
      @NonNull RecyclerView recyclerView, @NonNull View title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.llDeviceLamp = llDeviceLamp;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.g_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GHomeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // bottomCancel is checked first and title last, so a layout missing every child reports
      // bottomCancel.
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

      id = R.id.ll_device_lamp;
      LinearLayout llDeviceLamp = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLamp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; pointing bind at a ConstraintLayout-rooted view
      // fails with ClassCastException.
      return new GHomeListBinding((LinearLayout) rootView, bottomCancel, bottomOk, llDeviceLamp,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
