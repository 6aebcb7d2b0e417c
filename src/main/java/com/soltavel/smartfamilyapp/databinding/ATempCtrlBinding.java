/*
 * Holds typed references to the views of the a_temp_ctrl layout, so callers reach them as fields
 * instead of repeating id lookups. Every instance comes from bind. The inflate overloads build the
 * view tree from R.layout.a_temp_ctrl and pass its root to bind. bind looks up 27 child ids one by
 * one, wraps the title view in a nested GTitleBinding, and only then calls the private
 * constructor. The first id that cannot be found stops the search and is reported in a
 * NullPointerException, so a returned object never holds a null field.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

import org.angmarch.views.NiceSpinner;

public final class ATempCtrlBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the very view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar aTampSeekbar;

  @NonNull
  public final ImageButton aTempAdd;

  @NonNull
  public final RadioButton aTempAuto;

  @NonNull
  public final ConstraintLayout aTempClCode;

  @NonNull
  public final ConstraintLayout aTempClMode;

  @NonNull
  public final ConstraintLayout aTempClModeType;

  @NonNull
  public final ConstraintLayout aTempClNumber;

  @NonNull
  public final ConstraintLayout aTempClOpen;

  @NonNull
  public final TextView aTempCode;

  @NonNull
  public final RadioButton aTempCold;

  @NonNull
  public final RadioButton aTempHigh;

  @NonNull
  public final RadioButton aTempHot;

  @NonNull
  public final ImageView aTempKt;

  @NonNull
  public final RadioButton aTempLow;

  @NonNull
  public final RadioButton aTempMiddle;

  @NonNull
  public final TextView aTempMode;

  @NonNull
  public final TextView aTempModeType;

  @NonNull
  public final TextView aTempNum;

  @NonNull
  public final TextView aTempNumber;

  @NonNull
  public final ImageView aTempOpen;

  @NonNull
  public final TextView aTempOpenStats;

  @NonNull
  public final ImageButton aTempRemove;

  @NonNull
  public final RadioGroup aTempRg;

  @NonNull
  public final RadioGroup aTempSpeedRg;

  @NonNull
  public final RadioButton aTempWind;

  /**
   * A NiceSpinner from the org.angmarch library, found and stored the same way as the platform
   * widgets.
   */
  @NonNull
  public final NiceSpinner spCode;

  /**
   * Not a view but the binding built by GTitleBinding.bind from the view with id title; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so instances come only from bind, which passes every argument already checked as
   * non-null. Adding a view means changing this parameter list, the fields and the return call in
   * bind together, in matching order.
   */
  private ATempCtrlBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar aTampSeekbar,
      @NonNull ImageButton aTempAdd, @NonNull RadioButton aTempAuto,
      @NonNull ConstraintLayout aTempClCode, @NonNull ConstraintLayout aTempClMode,
      @NonNull ConstraintLayout aTempClModeType, @NonNull ConstraintLayout aTempClNumber,
      @NonNull ConstraintLayout aTempClOpen, @NonNull TextView aTempCode,
      @NonNull RadioButton aTempCold, @NonNull RadioButton aTempHigh, @NonNull RadioButton aTempHot,
      @NonNull ImageView aTempKt, @NonNull RadioButton aTempLow, @NonNull RadioButton aTempMiddle,
      @NonNull TextView aTempMode, @NonNull TextView aTempModeType, @NonNull TextView aTempNum,
      @NonNull TextView aTempNumber, @NonNull ImageView aTempOpen,
      @NonNull TextView aTempOpenStats, @NonNull ImageButton aTempRemove, @NonNull RadioGroup aTempRg,
      @NonNull RadioGroup aTempSpeedRg, @NonNull RadioButton aTempWind,
      @NonNull NiceSpinner spCode, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aTampSeekbar = aTampSeekbar;
    this.aTempAdd = aTempAdd;
    this.aTempAuto = aTempAuto;
    this.aTempClCode = aTempClCode;
    this.aTempClMode = aTempClMode;
    this.aTempClModeType = aTempClModeType;
    this.aTempClNumber = aTempClNumber;
    this.aTempClOpen = aTempClOpen;
    this.aTempCode = aTempCode;
    this.aTempCold = aTempCold;
    this.aTempHigh = aTempHigh;
    this.aTempHot = aTempHot;
    this.aTempKt = aTempKt;
    this.aTempLow = aTempLow;
    this.aTempMiddle = aTempMiddle;
    this.aTempMode = aTempMode;
    this.aTempModeType = aTempModeType;
    this.aTempNum = aTempNum;
    this.aTempNumber = aTempNumber;
    this.aTempOpen = aTempOpen;
    this.aTempOpenStats = aTempOpenStats;
    this.aTempRemove = aTempRemove;
    this.aTempRg = aTempRg;
    this.aTempSpeedRg = aTempSpeedRg;
    this.aTempWind = aTempWind;
    this.spCode = spCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATempCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root and nothing is
    // attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATempCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so LayoutInflater uses
    // parent only for the root's layout parameters and returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.a_temp_ctrl, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view passed to bind; with attachToParent true and a
      // null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id in the fixed order below and builds the
   * binding only after all are found. For example, if a_temp_cl_mode is absent, the lookups from
   * a_tamp_seekbar through a_temp_cl_code succeed and id is left at R.id.a_temp_cl_mode. The
   * exception then names that id, even if later ids are missing too.
   */
  @NonNull
  public static ATempCtrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.a_tamp_seekbar;
      // findChildViewById returns null when the id is absent. Its result is assigned to the
      // declared widget type, so an id held by a different widget class fails with
      // ClassCastException rather than with the missing-view error.
      SeekBar aTampSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (aTampSeekbar == null) {
        break missingId;
      }

      id = R.id.a_temp_add;
      ImageButton aTempAdd = ViewBindings.findChildViewById(rootView, id);
      if (aTempAdd == null) {
        break missingId;
      }

      id = R.id.a_temp_auto;
      RadioButton aTempAuto = ViewBindings.findChildViewById(rootView, id);
      if (aTempAuto == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_code;
      ConstraintLayout aTempClCode = ViewBindings.findChildViewById(rootView, id);
      if (aTempClCode == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_mode;
      ConstraintLayout aTempClMode = ViewBindings.findChildViewById(rootView, id);
      if (aTempClMode == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_mode_type;
      ConstraintLayout aTempClModeType = ViewBindings.findChildViewById(rootView, id);
      if (aTempClModeType == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_number;
      ConstraintLayout aTempClNumber = ViewBindings.findChildViewById(rootView, id);
      if (aTempClNumber == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_open;
      ConstraintLayout aTempClOpen = ViewBindings.findChildViewById(rootView, id);
      if (aTempClOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_code;
      TextView aTempCode = ViewBindings.findChildViewById(rootView, id);
      if (aTempCode == null) {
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

      id = R.id.a_temp_kt;
      ImageView aTempKt = ViewBindings.findChildViewById(rootView, id);
      if (aTempKt == null) {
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

      id = R.id.a_temp_mode;
      TextView aTempMode = ViewBindings.findChildViewById(rootView, id);
      if (aTempMode == null) {
        break missingId;
      }

      id = R.id.a_temp_mode_type;
      TextView aTempModeType = ViewBindings.findChildViewById(rootView, id);
      if (aTempModeType == null) {
        break missingId;
      }

      id = R.id.a_temp_num;
      TextView aTempNum = ViewBindings.findChildViewById(rootView, id);
      if (aTempNum == null) {
        break missingId;
      }

      id = R.id.a_temp_number;
      TextView aTempNumber = ViewBindings.findChildViewById(rootView, id);
      if (aTempNumber == null) {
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

      id = R.id.a_temp_remove;
      ImageButton aTempRemove = ViewBindings.findChildViewById(rootView, id);
      if (aTempRemove == null) {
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

      id = R.id.a_temp_wind;
      RadioButton aTempWind = ViewBindings.findChildViewById(rootView, id);
      if (aTempWind == null) {
        break missingId;
      }

      id = R.id.sp_code;
      NiceSpinner spCode = ViewBindings.findChildViewById(rootView, id);
      if (spCode == null) {
        break missingId;
      }

      // Read as a plain View because it is handed to GTitleBinding.bind rather than stored
      // directly.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, since title is the last id checked here.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all child lookups have passed.
      return new ATempCtrlBinding((ConstraintLayout) rootView, aTampSeekbar, aTempAdd, aTempAuto,
          aTempClCode, aTempClMode, aTempClModeType, aTempClNumber, aTempClOpen, aTempCode,
          aTempCold, aTempHigh, aTempHot, aTempKt, aTempLow, aTempMiddle, aTempMode, aTempModeType,
          aTempNum, aTempNumber, aTempOpen, aTempOpenStats, aTempRemove, aTempRg, aTempSpeedRg,
          aTempWind, spCode, binding_title);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // it into a full package:type/entry name, ending for example in id/a_temp_wind, so the message
    // shows the entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
