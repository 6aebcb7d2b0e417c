/*
 * Wraps the g_color layout, whose ConstraintLayout root holds nineteen required children: three
 * SeekBars, a ShapeableImageView, a nested ConstraintLayout, two plain Views and twelve TextViews.
 * Both inflate overloads build the layout and pass its root to bind, which looks each child up by
 * id in a fixed order. bind constructs the object only after all nineteen are found, and the first
 * absent id ends it with a NullPointerException naming its resource. The binding holds references
 * only and attaches no listeners or values to the seekbars or text views.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class GColorBinding implements ViewBinding {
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
  public final SeekBar aLampSeekbarB;

  @NonNull
  public final SeekBar aLampSeekbarG;

  @NonNull
  public final SeekBar aLampSeekbarR;

  @NonNull
  public final TextView bottomOk;

  @NonNull
  public final TextView dClose;

  /**
   * Typed as ConstraintLayout, so the view carrying d_input_ll must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dInputLl;

  @NonNull
  public final TextView dTitle;

  /**
   * Kept as a plain View, unlike the title in FSmartOneEdtBinding, so no nested binding is built
   * and its children are not reachable through this object.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvBBody;

  @NonNull
  public final TextView tvBTitle;

  @NonNull
  public final TextView tvGBody;

  @NonNull
  public final TextView tvGTitle;

  @NonNull
  public final TextView tvRBody;

  @NonNull
  public final TextView tvRTitle;

  /**
   * Also an untyped View; bind only checks that something with this id exists.
   */
  @NonNull
  public final View xian;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every one of the
   * nineteen arguments is non-null.
   */
  private GColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aLampLightColor,
      @NonNull ShapeableImageView aLampLightColorBg, @NonNull TextView aLampLightColorStr,
      @NonNull TextView aLampLightColorType, @NonNull SeekBar aLampSeekbarB,
      @NonNull SeekBar aLampSeekbarG, @NonNull SeekBar aLampSeekbarR, @NonNull TextView bottomOk,
      @NonNull TextView dClose, @NonNull ConstraintLayout dInputLl, @NonNull TextView dTitle,
      @NonNull View title, @NonNull TextView tvBBody, @NonNull TextView tvBTitle,
      @NonNull TextView tvGBody, @NonNull TextView tvGTitle, @NonNull TextView tvRBody,
      @NonNull TextView tvRTitle, @NonNull View xian) {
    this.rootView = rootView;
    this.aLampLightColor = aLampLightColor;
    this.aLampLightColorBg = aLampLightColorBg;
    this.aLampLightColorStr = aLampLightColorStr;
    this.aLampLightColorType = aLampLightColorType;
    this.aLampSeekbarB = aLampSeekbarB;
    this.aLampSeekbarG = aLampSeekbarG;
    this.aLampSeekbarR = aLampSeekbarR;
    this.bottomOk = bottomOk;
    this.dClose = dClose;
    this.dInputLl = dInputLl;
    this.dTitle = dTitle;
    this.title = title;
    this.tvBBody = tvBBody;
    this.tvBTitle = tvBTitle;
    this.tvGBody = tvGBody;
    this.tvGTitle = tvGTitle;
    this.tvRBody = tvRBody;
    this.tvRTitle = tvRTitle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root instead of parent. parent then
    // only lends layout params, and must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.g_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical field-name order, e.g. seekbar b before g before r; if only
      // xian is absent, all eighteen earlier lookups succeed and the message names xian.
      id = R.id.a_lamp_light_color;
      // findChildViewById returns a generically typed result, so a view with the right id but the
      // wrong class fails this assignment with ClassCastException rather than reaching the
      // missing-view error.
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

      id = R.id.a_lamp_seekbar_b;
      SeekBar aLampSeekbarB = ViewBindings.findChildViewById(rootView, id);
      if (aLampSeekbarB == null) {
        break missingId;
      }

      id = R.id.a_lamp_seekbar_g;
      SeekBar aLampSeekbarG = ViewBindings.findChildViewById(rootView, id);
      if (aLampSeekbarG == null) {
        break missingId;
      }

      id = R.id.a_lamp_seekbar_r;
      SeekBar aLampSeekbarR = ViewBindings.findChildViewById(rootView, id);
      if (aLampSeekbarR == null) {
        break missingId;
      }

      id = R.id.bottomOk;
      TextView bottomOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomOk == null) {
        break missingId;
      }

      id = R.id.d_close;
      TextView dClose = ViewBindings.findChildViewById(rootView, id);
      if (dClose == null) {
        break missingId;
      }

      id = R.id.d_input_ll;
      ConstraintLayout dInputLl = ViewBindings.findChildViewById(rootView, id);
      if (dInputLl == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_b_body;
      TextView tvBBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBBody == null) {
        break missingId;
      }

      id = R.id.tv_bTitle;
      TextView tvBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBTitle == null) {
        break missingId;
      }

      id = R.id.tv_g_body;
      TextView tvGBody = ViewBindings.findChildViewById(rootView, id);
      if (tvGBody == null) {
        break missingId;
      }

      id = R.id.tv_gTitle;
      TextView tvGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGTitle == null) {
        break missingId;
      }

      id = R.id.tv_r_body;
      TextView tvRBody = ViewBindings.findChildViewById(rootView, id);
      if (tvRBody == null) {
        break missingId;
      }

      id = R.id.tv_rTitle;
      TextView tvRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitle == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; twelve of them share the type
      // TextView, so swapping two would still compile but wire fields to the wrong views.
      return new GColorBinding((ConstraintLayout) rootView, aLampLightColor, aLampLightColorBg,
          aLampLightColorStr, aLampLightColorType, aLampSeekbarB, aLampSeekbarG, aLampSeekbarR,
          bottomOk, dClose, dInputLl, dTitle, title, tvBBody, tvBTitle, tvGBody, tvGTitle, tvRBody,
          tvRTitle, xian);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
