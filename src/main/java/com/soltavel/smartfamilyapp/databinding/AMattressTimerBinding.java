/*
 * Binds the views of the a_mattress_timer layout to typed fields. The two inflate overloads build
 * the view tree and pass it to bind. Bind looks up every required child by ID, wraps the title
 * child in its own GTitleBinding, and only then calls the private constructor. Because
 * construction goes only through bind, an instance exists only when every lookup succeeded, so
 * callers can read all fields without null checks. The holder keeps no other state.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AMattressTimerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class before storing
   * it here; getRoot hands back this same instance.
   */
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
  public final TextView aMattressBedRightModel;

  @NonNull
  public final TextView aMattressBedRightName;

  @NonNull
  public final TextView aMattressBedRightStats;

  @NonNull
  public final TextView aMattressBedRightTemp;

  @NonNull
  public final ImageView aMattressImg;

  @NonNull
  public final LinearLayout aMattressLl2;

  @NonNull
  public final TextView aMattressTime;

  @NonNull
  public final FrameLayout aMattressTimeFl;

  @NonNull
  public final RecyclerView rclTimer;

  /**
   * Nested binding for the title child rather than a raw View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that every argument is non-null.
   */
  private AMattressTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aMattressBedLeftModel, @NonNull TextView aMattressBedLeftName,
      @NonNull TextView aMattressBedLeftStats, @NonNull TextView aMattressBedLeftTemp,
      @NonNull TextView aMattressBedRightModel, @NonNull TextView aMattressBedRightName,
      @NonNull TextView aMattressBedRightStats, @NonNull TextView aMattressBedRightTemp,
      @NonNull ImageView aMattressImg, @NonNull LinearLayout aMattressLl2,
      @NonNull TextView aMattressTime, @NonNull FrameLayout aMattressTimeFl,
      @NonNull RecyclerView rclTimer, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aMattressBedLeftModel = aMattressBedLeftModel;
    this.aMattressBedLeftName = aMattressBedLeftName;
    this.aMattressBedLeftStats = aMattressBedLeftStats;
    this.aMattressBedLeftTemp = aMattressBedLeftTemp;
    this.aMattressBedRightModel = aMattressBedRightModel;
    this.aMattressBedRightName = aMattressBedRightName;
    this.aMattressBedRightStats = aMattressBedRightStats;
    this.aMattressBedRightTemp = aMattressBedRightTemp;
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
  public static AMattressTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container;
    // the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMattressTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, but attachToRoot
    // stays false so the returned view is the layout's own root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.a_mattress_timer, parent, false);
    // Callers passing attachToParent true must supply a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMattressTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the return,
    // so id still holds the ID that was being searched for.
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

      id = R.id.a_mattress_bed_right_model;
      TextView aMattressBedRightModel = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightModel == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_right_name;
      TextView aMattressBedRightName = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightName == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_right_stats;
      TextView aMattressBedRightStats = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightStats == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_right_temp;
      TextView aMattressBedRightTemp = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightTemp == null) {
        break missingId;
      }

      id = R.id.a_mattress_img;
      ImageView aMattressImg = ViewBindings.findChildViewById(rootView, id);
      if (aMattressImg == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_2;
      LinearLayout aMattressLl2 = ViewBindings.findChildViewById(rootView, id);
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
      // The title child is found as a plain View and then passed to GTitleBinding.bind to build
      // the nested binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Reached only when all fourteen lookups returned non-null. The cast is made here, so a root
      // that is not a ConstraintLayout fails with ClassCastException only after every child was
      // found.
      return new AMattressTimerBinding((ConstraintLayout) rootView, aMattressBedLeftModel,
          aMattressBedLeftName, aMattressBedLeftStats, aMattressBedLeftTemp, aMattressBedRightModel,
          aMattressBedRightName, aMattressBedRightStats, aMattressBedRightTemp, aMattressImg,
          aMattressLl2, aMattressTime, aMattressTimeFl, rclTimer, binding_title);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. Example: if
    // a_mattress_img is absent, the eight bed text views resolve, id is left at
    // R.id.a_mattress_img, and the message ends with a name of the form package:id/a_mattress_img;
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
