/*
 * Holds typed references to the views of the a_mattress_one layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves all 29 child views by resource ID in a fixed order and calls the private
 * constructor only when every one was found, so an instance never has a missing view. The title
 * view is wrapped in its own GTitleBinding rather than kept as a raw View. All fields are final
 * and set once, so they keep the views bind found even if the tree is later changed.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete class.
 */
public final class AMattressOneBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from one lookup in bind under the ID matching its name, e.g.
   * aMattressDry from R.id.a_mattress_dry and aTampSeekbar from R.id.a_tamp_seekbar.
   */
  @NonNull
  public final RadioButton aMattressAntibacterial;

  @NonNull
  public final TextView aMattressBedLeftModel;

  @NonNull
  public final TextView aMattressBedLeftName;

  @NonNull
  public final TextView aMattressBedLeftNameTitle;

  @NonNull
  public final TextView aMattressBedLeftStats;

  @NonNull
  public final TextView aMattressBedLeftTemp;

  @NonNull
  public final RadioButton aMattressDry;

  @NonNull
  public final RadioButton aMattressGateway;

  @NonNull
  public final ImageView aMattressImg;

  @NonNull
  public final RadioGroup aMattressLeftGp;

  @NonNull
  public final ConstraintLayout aMattressLeftLl;

  @NonNull
  public final CheckBox aMattressLight;

  @NonNull
  public final ConstraintLayout aMattressLl1;

  @NonNull
  public final ConstraintLayout aMattressLl2;

  @NonNull
  public final ConstraintLayout aMattressLl3;

  @NonNull
  public final ConstraintLayout aMattressLl5;

  @NonNull
  public final CheckBox aMattressOpenAll;

  @NonNull
  public final RadioButton aMattressSleep;

  @NonNull
  public final TextView aMattressTempAll;

  @NonNull
  public final TextView aMattressTempNumber;

  @NonNull
  public final TextView aMattressTime;

  @NonNull
  public final FrameLayout aMattressTimeFl;

  @NonNull
  public final SeekBar aTampSeekbar;

  @NonNull
  public final ImageButton aTempAdd;

  @NonNull
  public final RadioButton aTempHigh;

  @NonNull
  public final RadioButton aTempLow;

  @NonNull
  public final RadioButton aTempMiddle;

  @NonNull
  public final ImageButton aTempRemove;

  /**
   * This is a nested binding built from the view with ID title, so that view's children are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final GTitleBinding title;

  private AMattressOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aMattressAntibacterial, @NonNull TextView aMattressBedLeftModel,
      @NonNull TextView aMattressBedLeftName, @NonNull TextView aMattressBedLeftNameTitle,
      @NonNull TextView aMattressBedLeftStats, @NonNull TextView aMattressBedLeftTemp,
      @NonNull RadioButton aMattressDry, @NonNull RadioButton aMattressGateway,
      @NonNull ImageView aMattressImg, @NonNull RadioGroup aMattressLeftGp,
      @NonNull ConstraintLayout aMattressLeftLl, @NonNull CheckBox aMattressLight,
      @NonNull ConstraintLayout aMattressLl1, @NonNull ConstraintLayout aMattressLl2,
      @NonNull ConstraintLayout aMattressLl3, @NonNull ConstraintLayout aMattressLl5,
      @NonNull CheckBox aMattressOpenAll, @NonNull RadioButton aMattressSleep,
      @NonNull TextView aMattressTempAll, @NonNull TextView aMattressTempNumber,
      @NonNull TextView aMattressTime, @NonNull FrameLayout aMattressTimeFl,
      @NonNull SeekBar aTampSeekbar, @NonNull ImageButton aTempAdd,
      @NonNull RadioButton aTempHigh, @NonNull RadioButton aTempLow,
      @NonNull RadioButton aTempMiddle, @NonNull ImageButton aTempRemove,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aMattressAntibacterial = aMattressAntibacterial;
    this.aMattressBedLeftModel = aMattressBedLeftModel;
    this.aMattressBedLeftName = aMattressBedLeftName;
    this.aMattressBedLeftNameTitle = aMattressBedLeftNameTitle;
    this.aMattressBedLeftStats = aMattressBedLeftStats;
    this.aMattressBedLeftTemp = aMattressBedLeftTemp;
    this.aMattressDry = aMattressDry;
    this.aMattressGateway = aMattressGateway;
    this.aMattressImg = aMattressImg;
    this.aMattressLeftGp = aMattressLeftGp;
    this.aMattressLeftLl = aMattressLeftLl;
    this.aMattressLight = aMattressLight;
    this.aMattressLl1 = aMattressLl1;
    this.aMattressLl2 = aMattressLl2;
    this.aMattressLl3 = aMattressLl3;
    this.aMattressLl5 = aMattressLl5;
    this.aMattressOpenAll = aMattressOpenAll;
    this.aMattressSleep = aMattressSleep;
    this.aMattressTempAll = aMattressTempAll;
    this.aMattressTempNumber = aMattressTempNumber;
    this.aMattressTime = aMattressTime;
    this.aMattressTimeFl = aMattressTimeFl;
    this.aTampSeekbar = aTampSeekbar;
    this.aTempAdd = aTempAdd;
    this.aTempHigh = aTempHigh;
    this.aTempLow = aTempLow;
    this.aTempMiddle = aTempMiddle;
    this.aTempRemove = aTempRemove;
    this.title = title;
  }

  /**
   * Returns the view given to bind, which for either inflate overload is the newly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static AMattressOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and the view is added by hand
   * afterwards; passing parent still lets the inflater build layout params suited to that parent.
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static AMattressOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_mattress_one, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a child view is missing, the exception is thrown after
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that already exists, e.g. one inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static AMattressOneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, which the code after the block reports.
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out and skips the
    // return, so only a full pass reaches the constructor. Lookups run in a fixed order, so only
    // the first missing view in this order is reported. For example, if both a_mattress_dry and
    // a_temp_low are absent, the message names a_mattress_dry.
    missingId: {
      id = R.id.a_mattress_antibacterial;
      // findChildViewById is generic and its result is cast to the variable's type. A view that
      // has this ID but a different class therefore fails with ClassCastException, not with the
      // missing-view message.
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
      ConstraintLayout aMattressLl2 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl2 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_3;
      ConstraintLayout aMattressLl3 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl3 == null) {
        break missingId;
      }

      id = R.id.a_mattress_ll_5;
      ConstraintLayout aMattressLl5 = ViewBindings.findChildViewById(rootView, id);
      if (aMattressLl5 == null) {
        break missingId;
      }

      id = R.id.a_mattress_openAll;
      CheckBox aMattressOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (aMattressOpenAll == null) {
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

      id = R.id.a_temp_add;
      ImageButton aTempAdd = ViewBindings.findChildViewById(rootView, id);
      if (aTempAdd == null) {
        break missingId;
      }

      id = R.id.a_temp_high;
      RadioButton aTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (aTempHigh == null) {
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

      id = R.id.a_temp_remove;
      ImageButton aTempRemove = ViewBindings.findChildViewById(rootView, id);
      if (aTempRemove == null) {
        break missingId;
      }

      id = R.id.title;
      // The view is fetched as a plain View and handed to GTitleBinding.bind. Any exception from
      // that call is not caught here and leaves this method unchanged, because it does not go
      // through the break path.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameters: many neighbouring parameters share a type (TextView,
      // RadioButton, ConstraintLayout), so swapping two of them would still compile but bind the
      // wrong views.
      return new AMattressOneBinding((ConstraintLayout) rootView, aMattressAntibacterial,
          aMattressBedLeftModel, aMattressBedLeftName, aMattressBedLeftNameTitle,
          aMattressBedLeftStats, aMattressBedLeftTemp, aMattressDry, aMattressGateway, aMattressImg,
          aMattressLeftGp, aMattressLeftLl, aMattressLight, aMattressLl1, aMattressLl2,
          aMattressLl3, aMattressLl5, aMattressOpenAll, aMattressSleep, aMattressTempAll,
          aMattressTempNumber, aMattressTime, aMattressTimeFl, aTampSeekbar, aTempAdd, aTempHigh,
          aTempLow, aTempMiddle, aTempRemove, binding_title);
    }
    // Turns the numeric ID into its resource name so the message is readable, e.g.
    // "com.soltavel.smartfamilyapp:id/a_mattress_dry". The exception type is NullPointerException, so
    // callers that want to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
