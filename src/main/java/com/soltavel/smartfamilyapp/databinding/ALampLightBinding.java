/*
 * Holds typed references to nineteen views of the a_lamp_light layout, so screen code can reach
 * its labels, seek bars, key list and colour slider without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that id. Only
 * when every lookup succeeds does it call the private constructor, which just stores the views.
 * The title field is itself a binding, made by passing the found title view to GTitleBinding.bind.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.soltavel.smartfamilyapp.view.style.VerticalSeekBar;
import com.soltavel.smartfamilyapp.view.style.colorSeekBar.ColorSeekBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ALampLightBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aLampLightColor;

  @NonNull
  public final ShapeableImageView aLampLightColorBg;

  @NonNull
  public final TextView aLampLightColorStr;

  @NonNull
  public final TextView aLampLightColorType;

  @NonNull
  public final TextView aLampLightNumber;

  @NonNull
  public final ImageView aLampLightOpen;

  @NonNull
  public final TextView aLampLightTemp1;

  @NonNull
  public final TextView aLampLightTemp2;

  @NonNull
  public final TextView aLampLightTemp3;

  @NonNull
  public final TextView aLampLightTempNumber;

  @NonNull
  public final TextView aLampLightTempNumberTitle;

  @NonNull
  public final SeekBar aLampSeekbarTemp;

  @NonNull
  public final RecyclerView aLightKey;

  @NonNull
  public final VerticalSeekBar aLightNess;

  @NonNull
  public final ConstraintLayout clALightColor;

  @NonNull
  public final ConstraintLayout clALightTemp;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final FrameLayout flLampLightNess;

  /**
   * The title is held as a nested binding rather than a plain View. bind creates it only after the
   * title view has been found.
   */
  @NonNull
  public final GTitleBinding title;

  private ALampLightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aLampLightColor,
      @NonNull ShapeableImageView aLampLightColorBg, @NonNull TextView aLampLightColorStr,
      @NonNull TextView aLampLightColorType, @NonNull TextView aLampLightNumber,
      @NonNull ImageView aLampLightOpen, @NonNull TextView aLampLightTemp1,
      @NonNull TextView aLampLightTemp2, @NonNull TextView aLampLightTemp3,
      @NonNull TextView aLampLightTempNumber, @NonNull TextView aLampLightTempNumberTitle,
      @NonNull SeekBar aLampSeekbarTemp, @NonNull RecyclerView aLightKey,
      @NonNull VerticalSeekBar aLightNess, @NonNull ConstraintLayout clALightColor,
      @NonNull ConstraintLayout clALightTemp, @NonNull ColorSeekBar colorSlider,
      @NonNull FrameLayout flLampLightNess, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aLampLightColor = aLampLightColor;
    this.aLampLightColorBg = aLampLightColorBg;
    this.aLampLightColorStr = aLampLightColorStr;
    this.aLampLightColorType = aLampLightColorType;
    this.aLampLightNumber = aLampLightNumber;
    this.aLampLightOpen = aLampLightOpen;
    this.aLampLightTemp1 = aLampLightTemp1;
    this.aLampLightTemp2 = aLampLightTemp2;
    this.aLampLightTemp3 = aLampLightTemp3;
    this.aLampLightTempNumber = aLampLightTempNumber;
    this.aLampLightTempNumberTitle = aLampLightTempNumberTitle;
    this.aLampSeekbarTemp = aLampSeekbarTemp;
    this.aLightKey = aLightKey;
    this.aLightNess = aLightNess;
    this.clALightColor = clALightColor;
    this.clALightTemp = clALightTemp;
    this.colorSlider = colorSlider;
    this.flLampLightNess = flLampLightNess;
    this.title = title;
  }

  /**
   * Gives back the same root object that bind received. When the binding came from inflate, that
   * is the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent. The caller has to attach it
   * somewhere itself.
   */
  @NonNull
  public static ALampLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false lets the inflater build layout parameters
   * that suit that parent. When attachToParent is true, parent must not be null, because it
   * receives addView.
   */
  @NonNull
  public static ALampLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root rather
    // than parent, which is what bind needs; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.a_lamp_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ALampLightBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found, which the error message needs.
    int id;
    // Every failed lookup breaks out of this block, and full success returns from inside it. The
    // lines after the block therefore run only on failure.
    missingId: {
      // Each id is assigned before its lookup, and this order decides which id is reported when
      // several are absent. For example, if both a_lamp_light_color and colorSlider were missing,
      // only a_lamp_light_color would be named.
      id = R.id.a_lamp_light_color;
      // findChildViewById is generic over the view type. A view with this id but of an unrelated
      // class fails with ClassCastException at this assignment, not at some later use.
      TextView aLampLightColor = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightColor == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_color_bg;
      ShapeableImageView aLampLightColorBg = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightColorBg == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_colorStr;
      TextView aLampLightColorStr = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightColorStr == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_colorType;
      TextView aLampLightColorType = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightColorType == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_number;
      TextView aLampLightNumber = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightNumber == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_open;
      ImageView aLampLightOpen = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightOpen == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_temp_1;
      TextView aLampLightTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightTemp1 == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_temp_2;
      TextView aLampLightTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightTemp2 == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_temp_3;
      TextView aLampLightTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightTemp3 == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_tempNumber;
      TextView aLampLightTempNumber = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightTempNumber == null) {
        break missingId;
      }

      id = R.id.a_lamp_light_tempNumberTitle;
      TextView aLampLightTempNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (aLampLightTempNumberTitle == null) {
        break missingId;
      }

      id = R.id.a_lamp_seekbarTemp;
      SeekBar aLampSeekbarTemp = ViewBindings.findChildViewById(rootView, id);
      if (aLampSeekbarTemp == null) {
        break missingId;
      }

      id = R.id.a_light_key;
      RecyclerView aLightKey = ViewBindings.findChildViewById(rootView, id);
      if (aLightKey == null) {
        break missingId;
      }

      id = R.id.a_light_ness;
      // The app's own VerticalSeekBar and ColorSeekBar classes are matched by their declared
      // types, so the layout must use exactly those classes (or subclasses) for these ids.
      VerticalSeekBar aLightNess = ViewBindings.findChildViewById(rootView, id);
      if (aLightNess == null) {
        break missingId;
      }

      id = R.id.cl_a_light_color;
      ConstraintLayout clALightColor = ViewBindings.findChildViewById(rootView, id);
      if (clALightColor == null) {
        break missingId;
      }

      id = R.id.cl_a_light_temp;
      ConstraintLayout clALightTemp = ViewBindings.findChildViewById(rootView, id);
      if (clALightTemp == null) {
        break missingId;
      }

      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.fl_lamp_light_ness;
      FrameLayout flLampLightNess = ViewBindings.findChildViewById(rootView, id);
      if (flLampLightNess == null) {
        break missingId;
      }

      // The title is fetched as a plain View and checked for null first, so GTitleBinding.bind is
      // never called with null.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // This is reached only when all nineteen lookups have succeeded. The arguments must follow
      // the constructor's parameter order: nine of them are TextViews, so swapping two of those
      // still compiles but binds the wrong labels.
      return new ALampLightBinding((ConstraintLayout) rootView, aLampLightColor, aLampLightColorBg,
          aLampLightColorStr, aLampLightColorType, aLampLightNumber, aLampLightOpen,
          aLampLightTemp1, aLampLightTemp2, aLampLightTemp3, aLampLightTempNumber,
          aLampLightTempNumberTitle, aLampSeekbarTemp, aLightKey, aLightNess, clALightColor,
          clALightTemp, colorSlider, flLampLightNess, binding_title);
    }
    // getResourceName turns the numeric id into its full resource name. This gives a message
    // ending in a name of the form package:id/a_lamp_light_color.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
