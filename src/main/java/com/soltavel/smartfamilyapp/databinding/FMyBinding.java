/*
 * Holds typed references to the fourteen views of the f_my layout, so callers reach each view
 * through a field instead of repeated id lookups. Both inflate overloads inflate the layout
 * without attaching it during inflation and then call bind, which looks up each id in turn under
 * the ConstraintLayout root. All fourteen must be present: the first absent id ends the lookups
 * and is reported by name in a NullPointerException, and the private constructor runs only after
 * every lookup has succeeded.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for f_my: the user's photo, name and phone, and one row per entry of the My tab.
 */
public final class FMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fMyName and fMyPhone are TextView like the eleven fMyTv rows; fMyPhoto is the only field here
   * that is not a TextView.
   */
  @NonNull
  public final TextView fMyName;

  @NonNull
  public final TextView fMyPhone;

  /**
   * A ShapeableImageView from Material Components; this binding sets neither its image nor its
   * shape.
   */
  @NonNull
  public final ShapeableImageView fMyPhoto;

  /**
   * The eleven fMyTv fields are all TextView and differ only by id, so each row takes setText and
   * a click listener through the same type.
   */
  @NonNull
  public final TextView fMyTvGateway;

  @NonNull
  public final TextView fMyTvGetUp;

  @NonNull
  public final TextView fMyTvHelp;

  @NonNull
  public final TextView fMyTvPerson;

  @NonNull
  public final TextView fMyTvPrivacy;

  @NonNull
  public final TextView fMyTvRoom;

  @NonNull
  public final TextView fMyTvSetting;

  @NonNull
  public final TextView fMyTvSync;

  @NonNull
  public final TextView fMyTvTMao;

  @NonNull
  public final TextView fMyTvXAi;

  @NonNull
  public final TextView fMyTvXDu;

  /**
   * Fourteen view parameters, thirteen of them TextView; the argument list in bind must keep this
   * exact order, since a swap between two TextViews still compiles but binds the wrong view.
   */
  private FMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fMyName,
      @NonNull TextView fMyPhone, @NonNull ShapeableImageView fMyPhoto,
      @NonNull TextView fMyTvGateway, @NonNull TextView fMyTvGetUp, @NonNull TextView fMyTvHelp,
      @NonNull TextView fMyTvPerson, @NonNull TextView fMyTvPrivacy, @NonNull TextView fMyTvRoom,
      @NonNull TextView fMyTvSetting, @NonNull TextView fMyTvSync, @NonNull TextView fMyTvTMao,
      @NonNull TextView fMyTvXAi, @NonNull TextView fMyTvXDu) {
    this.rootView = rootView;
    this.fMyName = fMyName;
    this.fMyPhone = fMyPhone;
    this.fMyPhoto = fMyPhoto;
    this.fMyTvGateway = fMyTvGateway;
    this.fMyTvGetUp = fMyTvGetUp;
    this.fMyTvHelp = fMyTvHelp;
    this.fMyTvPerson = fMyTvPerson;
    this.fMyTvPrivacy = fMyTvPrivacy;
    this.fMyTvRoom = fMyTvRoom;
    this.fMyTvSetting = fMyTvSetting;
    this.fMyTvSync = fMyTvSync;
    this.fMyTvTMao = fMyTvTMao;
    this.fMyTvXAi = fMyTvXAi;
    this.fMyTvXDu = fMyTvXDu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params; attachToParent true with a null parent
   * fails at the addView call.
   */
  @NonNull
  public static FMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts and
    // searches, rather than parent.
    View root = inflater.inflate(R.layout.f_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from f_my_name to f_my_tv_xDu; id is reassigned before each, so
    // on a break it names the first view not found.
    missingId: {
      id = R.id.f_my_name;
      TextView fMyName = ViewBindings.findChildViewById(rootView, id);
      if (fMyName == null) {
        break missingId;
      }

      id = R.id.f_my_phone;
      TextView fMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (fMyPhone == null) {
        break missingId;
      }

      id = R.id.f_my_photo;
      ShapeableImageView fMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fMyPhoto == null) {
        break missingId;
      }

      id = R.id.f_my_tv_gateway;
      TextView fMyTvGateway = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvGateway == null) {
        break missingId;
      }

      id = R.id.f_my_tv_getUp;
      TextView fMyTvGetUp = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvGetUp == null) {
        break missingId;
      }

      id = R.id.f_my_tv_help;
      TextView fMyTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvHelp == null) {
        break missingId;
      }

      id = R.id.f_my_tv_person;
      TextView fMyTvPerson = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvPerson == null) {
        break missingId;
      }

      id = R.id.f_my_tv_privacy;
      TextView fMyTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvPrivacy == null) {
        break missingId;
      }

      id = R.id.f_my_tv_room;
      TextView fMyTvRoom = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvRoom == null) {
        break missingId;
      }

      id = R.id.f_my_tv_setting;
      TextView fMyTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvSetting == null) {
        break missingId;
      }

      id = R.id.f_my_tv_sync;
      TextView fMyTvSync = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvSync == null) {
        break missingId;
      }

      id = R.id.f_my_tv_tMao;
      TextView fMyTvTMao = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvTMao == null) {
        break missingId;
      }

      id = R.id.f_my_tv_xAi;
      TextView fMyTvXAi = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvXAi == null) {
        break missingId;
      }

      id = R.id.f_my_tv_xDu;
      TextView fMyTvXDu = ViewBindings.findChildViewById(rootView, id);
      if (fMyTvXDu == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the top view of f_my
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FMyBinding((ConstraintLayout) rootView, fMyName, fMyPhone, fMyPhoto, fMyTvGateway,
          fMyTvGetUp, fMyTvHelp, fMyTvPerson, fMyTvPrivacy, fMyTvRoom, fMyTvSetting, fMyTvSync,
          fMyTvTMao, fMyTvXAi, fMyTvXDu);
    }
    // getResourceName gives the full name of the form package:id/entry, for example ending in
    // id/f_my_tv_help, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
