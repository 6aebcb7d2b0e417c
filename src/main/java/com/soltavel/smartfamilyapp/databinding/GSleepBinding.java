/*
 * Binds the g_sleep layout, holding final references to its root, a bottomCancel text view and
 * four groups of three text views. The groups are action, breathing, heart and temp, each with
 * Ima, Left and Right. It also holds a nested ConstraintLayout and five plain views. inflate
 * builds the tree and passes the root to bind, which performs nineteen id lookups in a fixed
 * sequence and constructs the binding only if every one succeeds. Any missing child stops the
 * sequence at once, so later lookups are skipped and the exception names only the first absent id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  /**
   * The four TextView groups share one pattern: an Ima, a Left and a Right view per group, each
   * looked up separately in bind.
   */
  @NonNull
  public final TextView dSleepActionIma;

  @NonNull
  public final TextView dSleepActionLeft;

  @NonNull
  public final TextView dSleepActionRight;

  @NonNull
  public final TextView dSleepBreathingIma;

  @NonNull
  public final TextView dSleepBreathingLeft;

  @NonNull
  public final TextView dSleepBreathingRight;

  @NonNull
  public final TextView dSleepHeartIma;

  @NonNull
  public final TextView dSleepHeartLeft;

  @NonNull
  public final TextView dSleepHeartRight;

  @NonNull
  public final TextView dSleepTempIma;

  @NonNull
  public final TextView dSleepTempLeft;

  @NonNull
  public final TextView dSleepTempRight;

  /**
   * A ConstraintLayout found by id beneath the root and held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout llDeviceSleep;

  @NonNull
  public final View title;

  /**
   * xian2 to xian5 are typed as View, so the lookup accepts any view class for these ids; there is
   * no xian1 field.
   */
  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  @NonNull
  public final View xian4;

  @NonNull
  public final View xian5;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private GSleepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView dSleepActionIma, @NonNull TextView dSleepActionLeft,
      @NonNull TextView dSleepActionRight, @NonNull TextView dSleepBreathingIma,
      @NonNull TextView dSleepBreathingLeft, @NonNull TextView dSleepBreathingRight,
      @NonNull TextView dSleepHeartIma, @NonNull TextView dSleepHeartLeft,
      @NonNull TextView dSleepHeartRight, @NonNull TextView dSleepTempIma,
      @NonNull TextView dSleepTempLeft, @NonNull TextView dSleepTempRight,
      @NonNull ConstraintLayout llDeviceSleep, @NonNull View title, @NonNull View xian2,
      @NonNull View xian3, @NonNull View xian4, @NonNull View xian5) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.dSleepActionIma = dSleepActionIma;
    this.dSleepActionLeft = dSleepActionLeft;
    this.dSleepActionRight = dSleepActionRight;
    this.dSleepBreathingIma = dSleepBreathingIma;
    this.dSleepBreathingLeft = dSleepBreathingLeft;
    this.dSleepBreathingRight = dSleepBreathingRight;
    this.dSleepHeartIma = dSleepHeartIma;
    this.dSleepHeartLeft = dSleepHeartLeft;
    this.dSleepHeartRight = dSleepHeartRight;
    this.dSleepTempIma = dSleepTempIma;
    this.dSleepTempLeft = dSleepTempLeft;
    this.dSleepTempRight = dSleepTempRight;
    this.llDeviceSleep = llDeviceSleep;
    this.title = title;
    this.xian2 = xian2;
    this.xian3 = xian3;
    this.xian4 = xian4;
    this.xian5 = xian5;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets layout params suited to that container, even
   * though attaching is left to addView.
   */
  @NonNull
  public static GSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nineteen lookups run top to bottom; e.g. if bottomCancel and the three action views exist
    // but d_sleep_breathingIma does not, the remaining fourteen lookups never run and the message
    // names d_sleep_breathingIma.
    missingId: {
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.d_sleep_actionIma;
      TextView dSleepActionIma = ViewBindings.findChildViewById(rootView, id);
      if (dSleepActionIma == null) {
        break missingId;
      }

      id = R.id.d_sleep_actionLeft;
      TextView dSleepActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (dSleepActionLeft == null) {
        break missingId;
      }

      id = R.id.d_sleep_actionRight;
      TextView dSleepActionRight = ViewBindings.findChildViewById(rootView, id);
      if (dSleepActionRight == null) {
        break missingId;
      }

      id = R.id.d_sleep_breathingIma;
      TextView dSleepBreathingIma = ViewBindings.findChildViewById(rootView, id);
      if (dSleepBreathingIma == null) {
        break missingId;
      }

      id = R.id.d_sleep_breathingLeft;
      TextView dSleepBreathingLeft = ViewBindings.findChildViewById(rootView, id);
      if (dSleepBreathingLeft == null) {
        break missingId;
      }

      id = R.id.d_sleep_breathingRight;
      TextView dSleepBreathingRight = ViewBindings.findChildViewById(rootView, id);
      if (dSleepBreathingRight == null) {
        break missingId;
      }

      id = R.id.d_sleep_heartIma;
      TextView dSleepHeartIma = ViewBindings.findChildViewById(rootView, id);
      if (dSleepHeartIma == null) {
        break missingId;
      }

      id = R.id.d_sleep_heartLeft;
      TextView dSleepHeartLeft = ViewBindings.findChildViewById(rootView, id);
      if (dSleepHeartLeft == null) {
        break missingId;
      }

      id = R.id.d_sleep_heartRight;
      TextView dSleepHeartRight = ViewBindings.findChildViewById(rootView, id);
      if (dSleepHeartRight == null) {
        break missingId;
      }

      id = R.id.d_sleep_tempIma;
      TextView dSleepTempIma = ViewBindings.findChildViewById(rootView, id);
      if (dSleepTempIma == null) {
        break missingId;
      }

      id = R.id.d_sleep_tempLeft;
      TextView dSleepTempLeft = ViewBindings.findChildViewById(rootView, id);
      if (dSleepTempLeft == null) {
        break missingId;
      }

      id = R.id.d_sleep_tempRight;
      TextView dSleepTempRight = ViewBindings.findChildViewById(rootView, id);
      if (dSleepTempRight == null) {
        break missingId;
      }

      // ll_device_sleep is the same id used in g_smart_device_type, so both bindings expose a
      // field named llDeviceSleep.
      id = R.id.ll_device_sleep;
      ConstraintLayout llDeviceSleep = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSleep == null) {
        break missingId;
      }

      // R.id.title also appears in the other layouts bound in this package; each bind resolves it
      // only within its own root.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian2;
      View xian2 = ViewBindings.findChildViewById(rootView, id);
      if (xian2 == null) {
        break missingId;
      }

      id = R.id.xian3;
      View xian3 = ViewBindings.findChildViewById(rootView, id);
      if (xian3 == null) {
        break missingId;
      }

      id = R.id.xian4;
      View xian4 = ViewBindings.findChildViewById(rootView, id);
      if (xian4 == null) {
        break missingId;
      }

      id = R.id.xian5;
      View xian5 = ViewBindings.findChildViewById(rootView, id);
      if (xian5 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two TextView
      // arguments would still compile and silently bind fields to the wrong views.
      return new GSleepBinding((ConstraintLayout) rootView, bottomCancel, dSleepActionIma,
          dSleepActionLeft, dSleepActionRight, dSleepBreathingIma, dSleepBreathingLeft,
          dSleepBreathingRight, dSleepHeartIma, dSleepHeartLeft, dSleepHeartRight, dSleepTempIma,
          dSleepTempLeft, dSleepTempRight, llDeviceSleep, title, xian2, xian3, xian4, xian5);
    }
    // The resource name, e.g. one ending in id/xian4 when only that view is absent, makes the
    // failure traceable to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
