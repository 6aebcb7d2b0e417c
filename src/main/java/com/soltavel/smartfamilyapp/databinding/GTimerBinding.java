/*
 * Gives typed access to the views of the g_timer layout: three title texts, a TimePicker, two
 * LoopView wheels and the surrounding controls. Either inflate overload inflates the layout and
 * forwards its root to bind. bind resolves ten ids in declared order and passes the views to the
 * private constructor. Any id that cannot be found stops binding with a NullPointerException
 * naming that id, and no binding object is built.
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
import com.weigan.loopview.LoopView;

public final class GTimerBinding implements ViewBinding {
  /**
   * Same object as the tree's top view; the cast in bind requires the layout to start with a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomTest;

  @NonNull
  public final TextView gTimerAddressTitle;

  @NonNull
  public final TextView gTimerTempTitle;

  @NonNull
  public final TextView gTimerTimeTitle;

  @NonNull
  public final ConstraintLayout llDeviceGateway;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final View title;

  @NonNull
  public final LoopView wheelView;

  @NonNull
  public final LoopView wheelViewTemp;

  private GTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomTest, @NonNull TextView gTimerAddressTitle,
      @NonNull TextView gTimerTempTitle, @NonNull TextView gTimerTimeTitle,
      @NonNull ConstraintLayout llDeviceGateway, @NonNull TimePicker timePicker,
      @NonNull View title, @NonNull LoopView wheelView, @NonNull LoopView wheelViewTemp) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomTest = bottomTest;
    this.gTimerAddressTitle = gTimerAddressTitle;
    this.gTimerTempTitle = gTimerTempTitle;
    this.gTimerTimeTitle = gTimerTimeTitle;
    this.llDeviceGateway = llDeviceGateway;
    this.timePicker = timePicker;
    this.title = title;
    this.wheelView = wheelView;
    this.wheelViewTemp = wheelViewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters, and the returned view is the layout's top
    // element, not the parent.
    View root = inflater.inflate(R.layout.g_timer, parent, false);
    // Needs a non-null parent when true; with null it fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields below, so when several ids are missing only the
    // earliest in this order appears in the error.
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

      id = R.id.g_timer_addressTitle;
      TextView gTimerAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTimerAddressTitle == null) {
        break missingId;
      }

      id = R.id.g_timer_tempTitle;
      TextView gTimerTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTimerTempTitle == null) {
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

      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id throws ClassCastException rather than breaking to the error below.
      id = R.id.wheelView;
      LoopView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheelViewTemp;
      LoopView wheelViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTemp == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed, so every public field holds a real view.
      return new GTimerBinding((ConstraintLayout) rootView, bottomCancel, bottomTest,
          gTimerAddressTitle, gTimerTempTitle, gTimerTimeTitle, llDeviceGateway, timePicker, title,
          wheelView, wheelViewTemp);
    }
    // id holds whichever lookup failed last before the break, and the message is built from its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
