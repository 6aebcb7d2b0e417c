/*
 * Gives typed access to the views of the g_update_device layout: a SeekBar, two TextViews for
 * title and detail, a cancel text, a LinearLayout and a plain title view. Both inflate overloads
 * end in bind. bind resolves six ids in a fixed order and builds the binding only when all are
 * present. A missing id causes a NullPointerException whose message is the id's resource name.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GUpdateDeviceBinding implements ViewBinding {
  /**
   * Top element of g_update_device, cast in bind, so that layout must start with a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final LinearLayout llDeviceLamp;

  @NonNull
  public final SeekBar sbGUpdate;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvGUpdateDetail;

  @NonNull
  public final TextView tvGUpdateTitle;

  private GUpdateDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomCancel,
      @NonNull LinearLayout llDeviceLamp, @NonNull SeekBar sbGUpdate, @NonNull View title,
      @NonNull TextView tvGUpdateDetail, @NonNull TextView tvGUpdateTitle) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.llDeviceLamp = llDeviceLamp;
    this.sbGUpdate = sbGUpdate;
    this.title = title;
    this.tvGUpdateDetail = tvGUpdateDetail;
    this.tvGUpdateTitle = tvGUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take layout parameters from it while attachToRoot stays
    // false.
    View root = inflater.inflate(R.layout.g_update_device, parent, false);
    // Attaching after inflation needs a non-null parent; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GUpdateDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Six lookups run in declared order, and the first miss breaks out with its id still stored.
    missingId: {
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.ll_device_lamp;
      LinearLayout llDeviceLamp = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLamp == null) {
        break missingId;
      }

      // Cast to SeekBar through the generic lookup, so another view class under sb_g_update throws
      // ClassCastException instead of reporting a missing id.
      id = R.id.sb_g_update;
      SeekBar sbGUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbGUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_g_update_detail;
      TextView tvGUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGUpdateDetail == null) {
        break missingId;
      }

      id = R.id.tv_g_update_title;
      TextView tvGUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGUpdateTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new GUpdateDeviceBinding((ConstraintLayout) rootView, bottomCancel, llDeviceLamp,
          sbGUpdate, title, tvGUpdateDetail, tvGUpdateTitle);
    }
    // A missing tv_g_update_title, for example, yields a message ending in id/tv_g_update_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
