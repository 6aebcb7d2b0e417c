/*
 * Gives typed access to the views of the g_time layout so callers need no lookups of their own.
 * Either inflate overload builds the view tree and passes its root to bind. bind can also be
 * called alone on a tree inflated elsewhere. It finds six ids below the root in a fixed order and
 * hands the views to the private constructor. All fields are final and set once, so an instance
 * keeps the same view objects for as long as it lives.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GTimeBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot; bind gets it by casting, so a layout whose top
   * element is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomTest;

  @NonNull
  public final TextView gTimerTimeTitle;

  @NonNull
  public final ConstraintLayout llDeviceGateway;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final View title;

  private GTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomTest, @NonNull TextView gTimerTimeTitle,
      @NonNull ConstraintLayout llDeviceGateway, @NonNull TimePicker timePicker,
      @NonNull View title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomTest = bottomTest;
    this.gTimerTimeTitle = gTimerTimeTitle;
    this.llDeviceGateway = llDeviceGateway;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the call returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.g_time, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first lookup that returns null ends the block; if bottomTest and time_picker are both
    // absent, id still holds R.id.bottomTest at the break, so only that name is reported.
    missingId: {
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottomTest;
      TextView bottomTest = ViewBindings.findChildViewById(rootView, id);
      if (bottomTest == null) {
        break missingId;
      }

      id = R.id.g_timer_timeTitle;
      TextView gTimerTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTimerTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_device_gateway;
      ConstraintLayout llDeviceGateway = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceGateway == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so no field is ever null.
      return new GTimeBinding((ConstraintLayout) rootView, bottomCancel, bottomTest,
          gTimerTimeTitle, llDeviceGateway, timePicker, title);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
