/*
 * Holds typed references to the views of the a_mattress_one_timer layout: five text views, an
 * image, two containers, a RecyclerView and the nested title binding. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the ten children by ID in a fixed order and
 * builds the binding only when all are found; the first missing ID ends the lookup with a
 * NullPointerException.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AMattressOneTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aMattressBedLeftModel;

  @NonNull
  public final TextView aMattressBedLeftName;

  @NonNull
  public final TextView aMattressBedLeftStats;

  @NonNull
  public final TextView aMattressBedLeftTemp;

  @NonNull
  public final ImageView aMattressImg;

  @NonNull
  public final ConstraintLayout aMattressLl2;

  @NonNull
  public final TextView aMattressTime;

  @NonNull
  public final FrameLayout aMattressTimeFl;

  /**
   * This class sets no adapter or layout manager on the list; whatever the layout or the caller
   * configures is used.
   */
  @NonNull
  public final RecyclerView rclTimer;

  @NonNull
  public final GTitleBinding title;

  private AMattressOneTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aMattressBedLeftModel, @NonNull TextView aMattressBedLeftName,
      @NonNull TextView aMattressBedLeftStats, @NonNull TextView aMattressBedLeftTemp,
      @NonNull ImageView aMattressImg, @NonNull ConstraintLayout aMattressLl2,
      @NonNull TextView aMattressTime, @NonNull FrameLayout aMattressTimeFl,
      @NonNull RecyclerView rclTimer, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aMattressBedLeftModel = aMattressBedLeftModel;
    this.aMattressBedLeftName = aMattressBedLeftName;
    this.aMattressBedLeftStats = aMattressBedLeftStats;
    this.aMattressBedLeftTemp = aMattressBedLeftTemp;
    this.aMattressImg = aMattressImg;
    this.aMattressLl2 = aMattressLl2;
    this.aMattressTime = aMattressTime;
    this.aMattressTimeFl = aMattressTimeFl;
    this.rclTimer = rclTimer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMattressOneTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and the view is added by hand; parent is still passed so layout
   * params match it. If attachToParent is true, parent must not be null. addView runs before bind,
   * so a bind failure leaves root already attached.
   */
  @NonNull
  public static AMattressOneTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_mattress_one_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMattressOneTimerBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still names the failed lookup.
    int id;
    // Each null lookup breaks out to the error path, and only the first missing view is reported.
    // For example, if rcl_timer and title are both missing, rcl_timer is named because it is
    // looked up first.
    missingId: {
      id = R.id.a_mattress_bed_left_model;
      TextView aMattressBedLeftModel = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftModel == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_left_name;
      TextView aMattressBedLeftName = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftName == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_left_stats;
      TextView aMattressBedLeftStats = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftStats == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_left_temp;
      TextView aMattressBedLeftTemp = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftTemp == null) {
        break missingId;
      }

      id = R.id.a_mattress_img;
      ImageView aMattressImg = ViewBindings.findChildViewById(rootView, id);
      if (aMattressImg == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_2;
      ConstraintLayout aMattressLl2 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl2 == null) {
        break missingId;
      }

      id = R.id.a_mattress_time;
      TextView aMattressTime = ViewBindings.findChildViewById(rootView, id);
      if (aMattressTime == null) {
        break missingId;
      }

      id = R.id.a_mattress_time_fl;
      FrameLayout aMattressTimeFl = ViewBindings.findChildViewById(rootView, id);
      if (aMattressTimeFl == null) {
        break missingId;
      }

      id = R.id.rcl_timer;
      RecyclerView rclTimer = ViewBindings.findChildViewById(rootView, id);
      if (rclTimer == null) {
        break missingId;
      }

      id = R.id.title;
      // title is fetched as a plain View, and GTitleBinding.bind resolves its inner views;
      // exceptions from that call pass through unchanged.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // A rootView that is not a ConstraintLayout fails here with ClassCastException, after all
      // lookups have passed.
      return new AMattressOneTimerBinding((ConstraintLayout) rootView, aMattressBedLeftModel,
          aMattressBedLeftName, aMattressBedLeftStats, aMattressBedLeftTemp, aMattressImg,
          aMattressLl2, aMattressTime, aMattressTimeFl, rclTimer, binding_title);
    }
    // Missing views are reported only as a NullPointerException carrying the resource name, e.g.
    // "com.soltavel.smartfamilyapp:id/rcl_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
