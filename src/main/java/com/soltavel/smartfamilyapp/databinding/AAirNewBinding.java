/*
 * Gives callers typed references to the eleven child views of the a_air_new layout, so each view
 * is looked up once and not on every use. Either inflate overload builds the tree and hands its
 * root to bind. A caller that already has an inflated root can call bind directly. bind resolves
 * each ID in a fixed order and throws on the first one it cannot find, so it never returns a
 * partly filled binding.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * Binding for a_air_new: the fresh-air unit's power button, its state and mode texts, and the
 * speed and mode radio groups.
 */
public final class AAirNewBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; getRoot hands it out so
   * callers can place the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aTempAuto;

  @NonNull
  public final RadioButton aTempCold;

  @NonNull
  public final RadioButton aTempHigh;

  @NonNull
  public final RadioButton aTempHot;

  @NonNull
  public final RadioButton aTempLow;

  @NonNull
  public final RadioButton aTempMiddle;

  @NonNull
  public final TextView aTempModeType;

  @NonNull
  public final ImageView aTempOpen;

  @NonNull
  public final TextView aTempOpenStats;

  /**
   * aTempRg and aTempSpeedRg are separate RadioGroups, so checking a button in one never unchecks
   * a button in the other, and each group needs its own listener.
   */
  @NonNull
  public final RadioGroup aTempRg;

  @NonNull
  public final RadioGroup aTempSpeedRg;

  private AAirNewBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton aTempAuto,
      @NonNull RadioButton aTempCold, @NonNull RadioButton aTempHigh, @NonNull RadioButton aTempHot,
      @NonNull RadioButton aTempLow, @NonNull RadioButton aTempMiddle,
      @NonNull TextView aTempModeType, @NonNull ImageView aTempOpen,
      @NonNull TextView aTempOpenStats, @NonNull RadioGroup aTempRg,
      @NonNull RadioGroup aTempSpeedRg) {
    this.rootView = rootView;
    this.aTempAuto = aTempAuto;
    this.aTempCold = aTempCold;
    this.aTempHigh = aTempHigh;
    this.aTempHot = aTempHot;
    this.aTempLow = aTempLow;
    this.aTempMiddle = aTempMiddle;
    this.aTempModeType = aTempModeType;
    this.aTempOpen = aTempOpen;
    this.aTempOpenStats = aTempOpenStats;
    this.aTempRg = aTempRg;
    this.aTempSpeedRg = aTempSpeedRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAirNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAirNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, the inflater builds matching LayoutParams for the root; attachToRoot
    // stays false so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.a_air_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, despite the @Nullable mark;
      // with null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAirNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.a_temp_auto;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this ID throws ClassCastException here, not the missing-ID exception
      // below.
      RadioButton aTempAuto = ViewBindings.findChildViewById(rootView, id);
      if (aTempAuto == null) {
        break missingId;
      }

      id = R.id.a_temp_cold;
      RadioButton aTempCold = ViewBindings.findChildViewById(rootView, id);
      if (aTempCold == null) {
        break missingId;
      }

      id = R.id.a_temp_high;
      RadioButton aTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (aTempHigh == null) {
        break missingId;
      }

      id = R.id.a_temp_hot;
      RadioButton aTempHot = ViewBindings.findChildViewById(rootView, id);
      if (aTempHot == null) {
        break missingId;
      }

      id = R.id.a_temp_low;
      RadioButton aTempLow = ViewBindings.findChildViewById(rootView, id);
      if (aTempLow == null) {
        break missingId;
      }

      id = R.id.a_temp_middle;
      RadioButton aTempMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aTempMiddle == null) {
        break missingId;
      }

      id = R.id.a_temp_mode_type;
      TextView aTempModeType = ViewBindings.findChildViewById(rootView, id);
      if (aTempModeType == null) {
        break missingId;
      }

      id = R.id.a_temp_open;
      ImageView aTempOpen = ViewBindings.findChildViewById(rootView, id);
      if (aTempOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_openStats;
      TextView aTempOpenStats = ViewBindings.findChildViewById(rootView, id);
      if (aTempOpenStats == null) {
        break missingId;
      }

      id = R.id.a_temp_rg;
      RadioGroup aTempRg = ViewBindings.findChildViewById(rootView, id);
      if (aTempRg == null) {
        break missingId;
      }

      id = R.id.a_temp_speedRg;
      RadioGroup aTempSpeedRg = ViewBindings.findChildViewById(rootView, id);
      if (aTempSpeedRg == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when every child exists.
      return new AAirNewBinding((ConstraintLayout) rootView, aTempAuto, aTempCold, aTempHigh,
          aTempHot, aTempLow, aTempMiddle, aTempModeType, aTempOpen, aTempOpenStats, aTempRg,
          aTempSpeedRg);
    }
    // Reached only through a break. For example, if a_temp_cold is absent, a_temp_auto is found
    // first and id is left at R.id.a_temp_cold, so the message carries that ID's package-qualified
    // name even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
