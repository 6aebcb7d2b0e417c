/*
 * Gives typed, non-null references to the views of layout a_temp_3in1: a seek bar, two radio
 * groups with their radio buttons, text views, image views, several constraint layouts and plain
 * views, and a nested GTitleBinding for the view with id title. Both inflate methods create the
 * view tree and pass its root to bind, which looks up each id below that root and, only if all are
 * present, calls the private constructor. The first id that cannot be found stops the lookups and
 * ends in a NullPointerException naming it. The fields are final and set once, so each instance is
 * a fixed snapshot of one inflated tree.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ATemp3in1Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is never null
   * once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name follows the id a_tamp_seekbar as written; renaming the id changes this field's name
   * too.
   */
  @NonNull
  public final SeekBar aTampSeekbar;

  /**
   * Only the presence of each RadioButton is checked in bind; nothing here checks which RadioGroup
   * contains which button.
   */
  @NonNull
  public final RadioButton aTempAuto;

  @NonNull
  public final ConstraintLayout aTempClMode;

  @NonNull
  public final ConstraintLayout aTempClModeType;

  @NonNull
  public final ConstraintLayout aTempClNumber;

  @NonNull
  public final ConstraintLayout aTempClOpen;

  @NonNull
  public final RadioButton aTempCold;

  @NonNull
  public final RadioButton aTempHigh;

  @NonNull
  public final RadioButton aTempHot;

  @NonNull
  public final ShapeableImageView aTempKt;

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

  /**
   * Held alongside its buttons, so callers can read the checked id from the group or toggle a
   * button directly through its own field.
   */
  @NonNull
  public final RadioGroup aTempRg;

  @NonNull
  public final RadioGroup aTempSpeedRg;

  @NonNull
  public final RadioButton aTempWind;

  /**
   * A ConstraintLayout found under the root by id, distinct from rootView, because lookups in bind
   * search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clTemp3in1;

  /**
   * A nested binding built from the view with id title, not a raw view reference.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final TextView tvTitleAir;

  @NonNull
  public final TextView tvTitleAirNew;

  @NonNull
  public final TextView tvTitleFloorHeating;

  @NonNull
  public final View viewAirNew;

  @NonNull
  public final View viewFloorHeating;

  @NonNull
  public final View viewTitleAir;

  /**
   * Private, reached only from bind after all twenty-nine lookups succeeded; it only stores
   * references and does no further checking.
   */
  private ATemp3in1Binding(@NonNull ConstraintLayout rootView, @NonNull SeekBar aTampSeekbar,
      @NonNull RadioButton aTempAuto, @NonNull ConstraintLayout aTempClMode,
      @NonNull ConstraintLayout aTempClModeType, @NonNull ConstraintLayout aTempClNumber,
      @NonNull ConstraintLayout aTempClOpen, @NonNull RadioButton aTempCold,
      @NonNull RadioButton aTempHigh, @NonNull RadioButton aTempHot,
      @NonNull ShapeableImageView aTempKt, @NonNull RadioButton aTempLow,
      @NonNull RadioButton aTempMiddle, @NonNull TextView aTempMode, @NonNull TextView aTempModeType,
      @NonNull TextView aTempNum, @NonNull TextView aTempNumber, @NonNull ImageView aTempOpen,
      @NonNull TextView aTempOpenStats, @NonNull RadioGroup aTempRg,
      @NonNull RadioGroup aTempSpeedRg, @NonNull RadioButton aTempWind,
      @NonNull ConstraintLayout clTemp3in1, @NonNull GTitleBinding title,
      @NonNull TextView tvTitleAir, @NonNull TextView tvTitleAirNew,
      @NonNull TextView tvTitleFloorHeating, @NonNull View viewAirNew,
      @NonNull View viewFloorHeating, @NonNull View viewTitleAir) {
    this.rootView = rootView;
    this.aTampSeekbar = aTampSeekbar;
    this.aTempAuto = aTempAuto;
    this.aTempClMode = aTempClMode;
    this.aTempClModeType = aTempClModeType;
    this.aTempClNumber = aTempClNumber;
    this.aTempClOpen = aTempClOpen;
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
    this.aTempRg = aTempRg;
    this.aTempSpeedRg = aTempSpeedRg;
    this.aTempWind = aTempWind;
    this.clTemp3in1 = clTemp3in1;
    this.title = title;
    this.tvTitleAir = tvTitleAir;
    this.tvTitleAirNew = tvTitleAirNew;
    this.tvTitleFloorHeating = tvTitleFloorHeating;
    this.viewAirNew = viewAirNew;
    this.viewFloorHeating = viewFloorHeating;
    this.viewTitleAir = viewTitleAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATemp3in1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching; the caller must add
    // getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATemp3in1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only supplies layout
    // parameters, and the root is added to it by hand below.
    View root = inflater.inflate(R.layout.a_temp_3in1, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ATemp3in1Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed.
    int id;
    // Every lookup breaks out of this block on null; only when none breaks does control reach the
    // return, and the code after the block then never runs.
    missingId: {
      id = R.id.a_tamp_seekbar;
      // findChildViewById searches the views below rootView, so ids defined on rootView itself are
      // not found here.
      SeekBar aTampSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (aTampSeekbar == null) {
        break missingId;
      }

      id = R.id.a_temp_auto;
      RadioButton aTempAuto = ViewBindings.findChildViewById(rootView, id);
      if (aTempAuto == null) {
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
      ShapeableImageView aTempKt = ViewBindings.findChildViewById(rootView, id);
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

      // a_temp_num and a_temp_number are separate ids, each with its own TextView and its own
      // missing-id check.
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

      id = R.id.cl_temp_3in1;
      ConstraintLayout clTemp3in1 = ViewBindings.findChildViewById(rootView, id);
      if (clTemp3in1 == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because only the id's presence is checked; its children are resolved
      // by the call on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so GTitleBinding.bind never receives null.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.tv_title_air;
      TextView tvTitleAir = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAir == null) {
        break missingId;
      }

      id = R.id.tv_title_air_new;
      TextView tvTitleAirNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAirNew == null) {
        break missingId;
      }

      id = R.id.tv_title_floor_heating;
      TextView tvTitleFloorHeating = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFloorHeating == null) {
        break missingId;
      }

      id = R.id.view_air_new;
      View viewAirNew = ViewBindings.findChildViewById(rootView, id);
      if (viewAirNew == null) {
        break missingId;
      }

      id = R.id.view_floor_heating;
      View viewFloorHeating = ViewBindings.findChildViewById(rootView, id);
      if (viewFloorHeating == null) {
        break missingId;
      }

      id = R.id.view_title_air;
      View viewTitleAir = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleAir == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; the argument order must match
      // the constructor exactly, since many parameters share a type and a swap would compile and
      // bind the wrong views.
      return new ATemp3in1Binding((ConstraintLayout) rootView, aTampSeekbar, aTempAuto,
          aTempClMode, aTempClModeType, aTempClNumber, aTempClOpen, aTempCold, aTempHigh, aTempHot,
          aTempKt, aTempLow, aTempMiddle, aTempMode, aTempModeType, aTempNum, aTempNumber, aTempOpen,
          aTempOpenStats, aTempRg, aTempSpeedRg, aTempWind, clTemp3in1, binding_title, tvTitleAir,
          tvTitleAirNew, tvTitleFloorHeating, viewAirNew, viewFloorHeating, viewTitleAir);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, such as
    // com.soltavel.smartfamilyapp:id/a_temp_rg, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any of these ids fails here rather than
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
