/*
 * Holds typed references to the views of the a_mattress layout, so callers reach each control
 * without their own lookups. Instances come only from bind, called directly or through either
 * inflate overload: inflate builds the view tree, bind resolves each required id beneath the root,
 * and the private constructor stores the results in final fields. Each field is set once and never
 * changes, so a binding stays tied to the one view tree it was built from. A missing id stops
 * construction with a NullPointerException naming that id, and the nested title section is handed
 * to GTitleBinding for its own lookups.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Implementing ViewBinding lets code that only knows that interface fetch the root view through
 * getRoot.
 */
public final class AMattressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public final view fields directly; none is null once bind returns, because
   * bind stops before construction if any lookup comes back empty.
   */
  @NonNull
  public final RadioButton aMattressAntibacterial;

  @NonNull
  public final TextView aMattressBedLeftModel;

  @NonNull
  public final TextView aMattressBedLeftName;

  @NonNull
  public final TextView aMattressBedLeftNameTitle;

  /**
   * Typed as a CheckBox, like aMattressBedRightOpen, so callers can read or set a checked state on
   * it and not only text.
   */
  @NonNull
  public final CheckBox aMattressBedLeftOpen;

  @NonNull
  public final TextView aMattressBedLeftStats;

  /**
   * Each Left-named TextView has a counterpart with the same suffix, bound in bind from the
   * matching bed_right id instead of the bed_left one.
   */
  @NonNull
  public final TextView aMattressBedLeftTemp;

  @NonNull
  public final TextView aMattressBedRightModel;

  @NonNull
  public final TextView aMattressBedRightName;

  @NonNull
  public final TextView aMattressBedRightNameTitle;

  @NonNull
  public final CheckBox aMattressBedRightOpen;

  @NonNull
  public final TextView aMattressBedRightStats;

  @NonNull
  public final TextView aMattressBedRightTemp;

  @NonNull
  public final RadioButton aMattressDry;

  @NonNull
  public final RadioButton aMattressGateway;

  @NonNull
  public final ImageView aMattressImg;

  /**
   * aMattressRightGp is the matching group; bind resolves the two RadioGroups from separate ids.
   */
  @NonNull
  public final RadioGroup aMattressLeftGp;

  @NonNull
  public final ConstraintLayout aMattressLeftLl;

  @NonNull
  public final CheckBox aMattressLight;

  @NonNull
  public final ConstraintLayout aMattressLl1;

  /**
   * Unlike the other aMattressLl fields, which are ConstraintLayouts, this one is a LinearLayout,
   * so the view at a_mattress_ll_2 must be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout aMattressLl2;

  @NonNull
  public final ConstraintLayout aMattressLl3;

  @NonNull
  public final ConstraintLayout aMattressLl4;

  @NonNull
  public final ConstraintLayout aMattressLl5;

  @NonNull
  public final CheckBox aMattressOpenAll;

  @NonNull
  public final RadioGroup aMattressRightGp;

  @NonNull
  public final ConstraintLayout aMattressRightLl;

  @NonNull
  public final RadioButton aMattressSleep;

  @NonNull
  public final TextView aMattressTempAll;

  @NonNull
  public final TextView aMattressTempNumber;

  /**
   * Bound from a_mattress_tempNumber_right; the id, not the field name, decides which view each
   * field receives.
   */
  @NonNull
  public final TextView aMattressTempNumberRight;

  @NonNull
  public final TextView aMattressTime;

  /**
   * The view at a_mattress_time_fl must be a FrameLayout or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout aMattressTimeFl;

  /**
   * These field names follow the ids a_tamp_seekbar and a_tamp_seekbar_right that bind looks up;
   * renaming a field alone does not change which view it receives.
   */
  @NonNull
  public final SeekBar aTampSeekbar;

  @NonNull
  public final SeekBar aTampSeekbarRight;

  /**
   * Each add button has a remove counterpart (aTempRemove, aTempRemoveRight), and each of them has
   * a Right-suffixed twin.
   */
  @NonNull
  public final ImageButton aTempAdd;

  @NonNull
  public final ImageButton aTempAddRight;

  /**
   * Three RadioButtons per side (high, middle, low); bind resolves each by its own id, whichever
   * RadioGroup holds it in the layout.
   */
  @NonNull
  public final RadioButton aTempHigh;

  @NonNull
  public final RadioButton aTempHighRight;

  @NonNull
  public final RadioButton aTempLow;

  @NonNull
  public final RadioButton aTempLowRight;

  @NonNull
  public final RadioButton aTempMiddle;

  @NonNull
  public final RadioButton aTempMiddleRight;

  @NonNull
  public final ImageButton aTempRemove;

  @NonNull
  public final ImageButton aTempRemoveRight;

  /**
   * Not a view but a nested binding, built by GTitleBinding.bind from the view with id title;
   * callers reach that section's views through this object.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check; the constructor itself checks nothing and only stores references.
   */
  private AMattressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aMattressAntibacterial, @NonNull TextView aMattressBedLeftModel,
      @NonNull TextView aMattressBedLeftName, @NonNull TextView aMattressBedLeftNameTitle,
      @NonNull CheckBox aMattressBedLeftOpen, @NonNull TextView aMattressBedLeftStats,
      @NonNull TextView aMattressBedLeftTemp, @NonNull TextView aMattressBedRightModel,
      @NonNull TextView aMattressBedRightName, @NonNull TextView aMattressBedRightNameTitle,
      @NonNull CheckBox aMattressBedRightOpen, @NonNull TextView aMattressBedRightStats,
      @NonNull TextView aMattressBedRightTemp, @NonNull RadioButton aMattressDry,
      @NonNull RadioButton aMattressGateway, @NonNull ImageView aMattressImg,
      @NonNull RadioGroup aMattressLeftGp, @NonNull ConstraintLayout aMattressLeftLl,
      @NonNull CheckBox aMattressLight, @NonNull ConstraintLayout aMattressLl1,
      @NonNull LinearLayout aMattressLl2, @NonNull ConstraintLayout aMattressLl3,
      @NonNull ConstraintLayout aMattressLl4, @NonNull ConstraintLayout aMattressLl5,
      @NonNull CheckBox aMattressOpenAll, @NonNull RadioGroup aMattressRightGp,
      @NonNull ConstraintLayout aMattressRightLl, @NonNull RadioButton aMattressSleep,
      @NonNull TextView aMattressTempAll, @NonNull TextView aMattressTempNumber,
      @NonNull TextView aMattressTempNumberRight, @NonNull TextView aMattressTime,
      @NonNull FrameLayout aMattressTimeFl, @NonNull SeekBar aTampSeekbar,
      @NonNull SeekBar aTampSeekbarRight, @NonNull ImageButton aTempAdd,
      @NonNull ImageButton aTempAddRight, @NonNull RadioButton aTempHigh,
      @NonNull RadioButton aTempHighRight, @NonNull RadioButton aTempLow,
      @NonNull RadioButton aTempLowRight, @NonNull RadioButton aTempMiddle,
      @NonNull RadioButton aTempMiddleRight, @NonNull ImageButton aTempRemove,
      @NonNull ImageButton aTempRemoveRight, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aMattressAntibacterial = aMattressAntibacterial;
    this.aMattressBedLeftModel = aMattressBedLeftModel;
    this.aMattressBedLeftName = aMattressBedLeftName;
    this.aMattressBedLeftNameTitle = aMattressBedLeftNameTitle;
    this.aMattressBedLeftOpen = aMattressBedLeftOpen;
    this.aMattressBedLeftStats = aMattressBedLeftStats;
    this.aMattressBedLeftTemp = aMattressBedLeftTemp;
    this.aMattressBedRightModel = aMattressBedRightModel;
    this.aMattressBedRightName = aMattressBedRightName;
    this.aMattressBedRightNameTitle = aMattressBedRightNameTitle;
    this.aMattressBedRightOpen = aMattressBedRightOpen;
    this.aMattressBedRightStats = aMattressBedRightStats;
    this.aMattressBedRightTemp = aMattressBedRightTemp;
    this.aMattressDry = aMattressDry;
    this.aMattressGateway = aMattressGateway;
    this.aMattressImg = aMattressImg;
    this.aMattressLeftGp = aMattressLeftGp;
    this.aMattressLeftLl = aMattressLeftLl;
    this.aMattressLight = aMattressLight;
    this.aMattressLl1 = aMattressLl1;
    this.aMattressLl2 = aMattressLl2;
    this.aMattressLl3 = aMattressLl3;
    this.aMattressLl4 = aMattressLl4;
    this.aMattressLl5 = aMattressLl5;
    this.aMattressOpenAll = aMattressOpenAll;
    this.aMattressRightGp = aMattressRightGp;
    this.aMattressRightLl = aMattressRightLl;
    this.aMattressSleep = aMattressSleep;
    this.aMattressTempAll = aMattressTempAll;
    this.aMattressTempNumber = aMattressTempNumber;
    this.aMattressTempNumberRight = aMattressTempNumberRight;
    this.aMattressTime = aMattressTime;
    this.aMattressTimeFl = aMattressTimeFl;
    this.aTampSeekbar = aTampSeekbar;
    this.aTampSeekbarRight = aTampSeekbarRight;
    this.aTempAdd = aTempAdd;
    this.aTempAddRight = aTempAddRight;
    this.aTempHigh = aTempHigh;
    this.aTempHighRight = aTempHighRight;
    this.aTempLow = aTempLow;
    this.aTempLowRight = aTempLowRight;
    this.aTempMiddle = aTempMiddle;
    this.aTempMiddleRight = aTempMiddleRight;
    this.aTempRemove = aTempRemove;
    this.aTempRemoveRight = aTempRemoveRight;
    // The nested binding is stored, not the raw title View that bind found.
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to place in a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static AMattressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMattressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root and not parent; bind needs that root to cast it to ConstraintLayout. A
    // given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.a_mattress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call on it has no guard
      // and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id beneath it; a root of another
   * type makes the cast before construction throw ClassCastException.
   */
  @NonNull
  public static AMattressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the
    // block with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so when a check breaks out it already holds
      // the failing id; swapping the two lines would report the previous view's id instead.
      id = R.id.a_mattress_antibacterial;
      // findChildViewById is generic, so the cast to RadioButton happens on this assignment: a
      // view of the wrong type at this id throws ClassCastException here and never reaches the
      // missing-view path.
      RadioButton aMattressAntibacterial = ViewBindings.findChildViewById(rootView, id);
      if (aMattressAntibacterial == null) {
        break missingId;
      }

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

      id = R.id.a_mattress_bed_left_name_title;
      TextView aMattressBedLeftNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftNameTitle == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_left_open;
      CheckBox aMattressBedLeftOpen = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedLeftOpen == null) {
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

      id = R.id.a_mattress_bed_right_name_title;
      TextView aMattressBedRightNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightNameTitle == null) {
        break missingId;
      }

      id = R.id.a_mattress_bed_right_open;
      CheckBox aMattressBedRightOpen = ViewBindings.findChildViewById(rootView, id);
      if (aMattressBedRightOpen == null) {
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

      id = R.id.a_mattress_dry;
      RadioButton aMattressDry = ViewBindings.findChildViewById(rootView, id);
      if (aMattressDry == null) {
        break missingId;
      }

      id = R.id.a_mattress_gateway;
      RadioButton aMattressGateway = ViewBindings.findChildViewById(rootView, id);
      if (aMattressGateway == null) {
        break missingId;
      }

      id = R.id.a_mattress_img;
      ImageView aMattressImg = ViewBindings.findChildViewById(rootView, id);
      if (aMattressImg == null) {
        break missingId;
      }

      id = R.id.a_mattress_left_gp;
      RadioGroup aMattressLeftGp = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLeftGp == null) {
        break missingId;
      }

      id = R.id.a_mattress_left_ll;
      ConstraintLayout aMattressLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLeftLl == null) {
        break missingId;
      }

      id = R.id.a_mattress_light;
      CheckBox aMattressLight = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLight == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_1;
      ConstraintLayout aMattressLl1 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl1 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_2;
      LinearLayout aMattressLl2 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl2 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_3;
      ConstraintLayout aMattressLl3 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl3 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_4;
      ConstraintLayout aMattressLl4 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl4 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_5;
      ConstraintLayout aMattressLl5 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl5 == null) {
        break missingId;
      }

      // Some ids here use mixed case (a_mattress_openAll, a_mattress_tempAll,
      // a_mattress_tempNumber); the R.id names must match the layout ids exactly, so renaming one
      // in the layout breaks compilation of its line.
      id = R.id.a_mattress_openAll;
      CheckBox aMattressOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (aMattressOpenAll == null) {
        break missingId;
      }

      id = R.id.a_mattress_right_gp;
      RadioGroup aMattressRightGp = ViewBindings.findChildViewById(rootView, id);
      if (aMattressRightGp == null) {
        break missingId;
      }

      id = R.id.a_mattress_right_ll;
      ConstraintLayout aMattressRightLl = ViewBindings.findChildViewById(rootView, id);
      if (aMattressRightLl == null) {
        break missingId;
      }

      id = R.id.a_mattress_sleep;
      RadioButton aMattressSleep = ViewBindings.findChildViewById(rootView, id);
      if (aMattressSleep == null) {
        break missingId;
      }

      id = R.id.a_mattress_tempAll;
      TextView aMattressTempAll = ViewBindings.findChildViewById(rootView, id);
      if (aMattressTempAll == null) {
        break missingId;
      }

      id = R.id.a_mattress_tempNumber;
      TextView aMattressTempNumber = ViewBindings.findChildViewById(rootView, id);
      if (aMattressTempNumber == null) {
        break missingId;
      }

      id = R.id.a_mattress_tempNumber_right;
      TextView aMattressTempNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (aMattressTempNumberRight == null) {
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

      id = R.id.a_tamp_seekbar;
      SeekBar aTampSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (aTampSeekbar == null) {
        break missingId;
      }

      id = R.id.a_tamp_seekbar_right;
      SeekBar aTampSeekbarRight = ViewBindings.findChildViewById(rootView, id);
      if (aTampSeekbarRight == null) {
        break missingId;
      }

      id = R.id.a_temp_add;
      ImageButton aTempAdd = ViewBindings.findChildViewById(rootView, id);
      if (aTempAdd == null) {
        break missingId;
      }

      id = R.id.a_temp_add_right;
      ImageButton aTempAddRight = ViewBindings.findChildViewById(rootView, id);
      if (aTempAddRight == null) {
        break missingId;
      }

      id = R.id.a_temp_high;
      RadioButton aTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (aTempHigh == null) {
        break missingId;
      }

      id = R.id.a_temp_high_right;
      RadioButton aTempHighRight = ViewBindings.findChildViewById(rootView, id);
      if (aTempHighRight == null) {
        break missingId;
      }

      id = R.id.a_temp_low;
      RadioButton aTempLow = ViewBindings.findChildViewById(rootView, id);
      if (aTempLow == null) {
        break missingId;
      }

      id = R.id.a_temp_low_right;
      RadioButton aTempLowRight = ViewBindings.findChildViewById(rootView, id);
      if (aTempLowRight == null) {
        break missingId;
      }

      id = R.id.a_temp_middle;
      RadioButton aTempMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aTempMiddle == null) {
        break missingId;
      }

      id = R.id.a_temp_middle_right;
      RadioButton aTempMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (aTempMiddleRight == null) {
        break missingId;
      }

      id = R.id.a_temp_remove;
      ImageButton aTempRemove = ViewBindings.findChildViewById(rootView, id);
      if (aTempRemove == null) {
        break missingId;
      }

      id = R.id.a_temp_remove_right;
      ImageButton aTempRemoveRight = ViewBindings.findChildViewById(rootView, id);
      if (aTempRemoveRight == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by GTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only after the null check, so GTitleBinding.bind never gets null from here;
      // nothing here catches, so any exception it throws leaves this method unchanged.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type such as TextView or RadioButton, so swapping two would still compile but tie fields
      // to the wrong views.
      return new AMattressBinding((ConstraintLayout) rootView, aMattressAntibacterial,
          aMattressBedLeftModel, aMattressBedLeftName, aMattressBedLeftNameTitle,
          aMattressBedLeftOpen, aMattressBedLeftStats, aMattressBedLeftTemp, aMattressBedRightModel,
          aMattressBedRightName, aMattressBedRightNameTitle, aMattressBedRightOpen,
          aMattressBedRightStats, aMattressBedRightTemp, aMattressDry, aMattressGateway,
          aMattressImg, aMattressLeftGp, aMattressLeftLl, aMattressLight, aMattressLl1,
          aMattressLl2, aMattressLl3, aMattressLl4, aMattressLl5, aMattressOpenAll,
          aMattressRightGp, aMattressRightLl, aMattressSleep, aMattressTempAll,
          aMattressTempNumber, aMattressTempNumberRight, aMattressTime, aMattressTimeFl,
          aTampSeekbar, aTampSeekbarRight, aTempAdd, aTempAddRight, aTempHigh, aTempHighRight,
          aTempLow, aTempLowRight, aTempMiddle, aTempMiddleRight, aTempRemove, aTempRemoveRight,
          binding_title);
    }
    // Only the first absent id in lookup order is reported, even if several are missing, because
    // id still holds the lookup that failed. For example, if a_mattress_dry is missing, the
    // message is "Missing required view with ID: com.soltavel.smartfamilyapp:id/a_mattress_dry".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so a caller that catches it can tell
    // which id failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
