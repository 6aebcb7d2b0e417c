/*
 * Binds the a_setting layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each required id below that root and gives every view it finds to the
 * private constructor. getRoot then returns the root for the caller to display or attach. The view
 * with id title is wrapped in a GTitleBinding instead of being kept as a raw view. If any id is
 * missing, bind stops at the first gap and throws, so a caller either gets a fully populated
 * binding or none. Every field is final and set once, so an instance never changes after
 * construction.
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

/**
 * The constructor is private, so instances come only from bind; both inflate overloads end in bind
 * too.
 */
public final class ASettingBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so the top element of the layout must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the GTitleBinding that bind builds from the view with id title, not that raw view.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Each TextView field takes its view from the matching id. If the view found for that id is not
   * a TextView, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvCnEn;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMyExit;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvMyHc;

  @NonNull
  public final TextView tvMyLogoff;

  @NonNull
  public final TextView tvMyModel;

  @NonNull
  public final TextView tvMyModelName;

  @NonNull
  public final TextView tvMyPermission;

  @NonNull
  public final TextView tvMyVersion;

  @NonNull
  public final TextView tvMyVersionCode;

  @NonNull
  public final TextView tvMyVersionName;

  @NonNull
  public final TextView tvMyVersionTip;

  /**
   * Declared as plain View, like every xian field below, so bind accepts a view of any class for
   * these ids.
   */
  @NonNull
  public final View tvMyVersionYuan;

  @NonNull
  public final View xian1;

  @NonNull
  public final View xian10;

  @NonNull
  public final View xian11;

  @NonNull
  public final View xian15;

  @NonNull
  public final View xian16;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  @NonNull
  public final View xian4;

  @NonNull
  public final View xian5;

  @NonNull
  public final View xian6;

  @NonNull
  public final View xian7;

  @NonNull
  public final View xian8;

  @NonNull
  public final View xian9;

  private ASettingBinding(@NonNull ConstraintLayout rootView, @NonNull GTitleBinding title,
      @NonNull TextView tvCnEn, @NonNull TextView tvLanguage, @NonNull TextView tvMyExit,
      @NonNull TextView tvMyFriend, @NonNull TextView tvMyHc, @NonNull TextView tvMyLogoff,
      @NonNull TextView tvMyModel, @NonNull TextView tvMyModelName, @NonNull TextView tvMyPermission,
      @NonNull TextView tvMyVersion, @NonNull TextView tvMyVersionCode,
      @NonNull TextView tvMyVersionName, @NonNull TextView tvMyVersionTip,
      @NonNull View tvMyVersionYuan, @NonNull View xian1, @NonNull View xian10, @NonNull View xian11,
      @NonNull View xian15, @NonNull View xian16, @NonNull View xian2, @NonNull View xian3,
      @NonNull View xian4, @NonNull View xian5, @NonNull View xian6, @NonNull View xian7,
      @NonNull View xian8, @NonNull View xian9) {
    this.rootView = rootView;
    this.title = title;
    this.tvCnEn = tvCnEn;
    this.tvLanguage = tvLanguage;
    this.tvMyExit = tvMyExit;
    this.tvMyFriend = tvMyFriend;
    this.tvMyHc = tvMyHc;
    this.tvMyLogoff = tvMyLogoff;
    this.tvMyModel = tvMyModel;
    this.tvMyModelName = tvMyModelName;
    this.tvMyPermission = tvMyPermission;
    this.tvMyVersion = tvMyVersion;
    this.tvMyVersionCode = tvMyVersionCode;
    this.tvMyVersionName = tvMyVersionName;
    this.tvMyVersionTip = tvMyVersionTip;
    this.tvMyVersionYuan = tvMyVersionYuan;
    this.xian1 = xian1;
    this.xian10 = xian10;
    this.xian11 = xian11;
    this.xian15 = xian15;
    this.xian16 = xian16;
    this.xian2 = xian2;
    this.xian3 = xian3;
    this.xian4 = xian4;
    this.xian5 = xian5;
    this.xian6 = xian6;
    this.xian7 = xian7;
    this.xian8 = xian8;
    this.xian9 = xian9;
  }

  /**
   * Part of the ViewBinding contract: returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the root
   * is attached nowhere.
   */
  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself. Inflating with true
   * would return parent instead of the new root, and bind needs the new root. Passing parent still
   * lets the root's layout params be built for that container. When attachToParent is true, parent
   * is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 28 required ids in a fixed order and fails on the first one not found.
   * findChildViewById searches only the descendants of rootView, so an id set on rootView itself
   * does not match.
   */
  @NonNull
  public static ASettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Every null check breaks out of this labeled block and skips the return. Leaving the block
    // therefore always means a lookup failed, and id still holds the id that failed.
    missingId: {
      // Title is looked up first. If it and any later view are both missing, title is the one
      // reported.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so GTitleBinding.bind never
      // receives null here.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.tv_cn_en;
      TextView tvCnEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCnEn == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_my_exit;
      TextView tvMyExit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyExit == null) {
        break missingId;
      }

      id = R.id.tv_my_friend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = R.id.tv_my_hc;
      TextView tvMyHc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHc == null) {
        break missingId;
      }

      id = R.id.tv_my_logoff;
      TextView tvMyLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLogoff == null) {
        break missingId;
      }

      id = R.id.tv_my_model;
      TextView tvMyModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyModel == null) {
        break missingId;
      }

      id = R.id.tv_my_modelName;
      TextView tvMyModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyModelName == null) {
        break missingId;
      }

      id = R.id.tv_my_permission;
      TextView tvMyPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPermission == null) {
        break missingId;
      }

      id = R.id.tv_my_version;
      TextView tvMyVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVersion == null) {
        break missingId;
      }

      id = R.id.tv_my_versionCode;
      TextView tvMyVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_my_versionName;
      TextView tvMyVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVersionName == null) {
        break missingId;
      }

      id = R.id.tv_my_versionTip;
      TextView tvMyVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_my_version_yuan;
      View tvMyVersionYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVersionYuan == null) {
        break missingId;
      }

      id = R.id.xian1;
      View xian1 = ViewBindings.findChildViewById(rootView, id);
      if (xian1 == null) {
        break missingId;
      }

      id = R.id.xian10;
      View xian10 = ViewBindings.findChildViewById(rootView, id);
      if (xian10 == null) {
        break missingId;
      }

      id = R.id.xian11;
      View xian11 = ViewBindings.findChildViewById(rootView, id);
      if (xian11 == null) {
        break missingId;
      }

      id = R.id.xian15;
      View xian15 = ViewBindings.findChildViewById(rootView, id);
      if (xian15 == null) {
        break missingId;
      }

      id = R.id.xian16;
      View xian16 = ViewBindings.findChildViewById(rootView, id);
      if (xian16 == null) {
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

      id = R.id.xian6;
      View xian6 = ViewBindings.findChildViewById(rootView, id);
      if (xian6 == null) {
        break missingId;
      }

      id = R.id.xian7;
      View xian7 = ViewBindings.findChildViewById(rootView, id);
      if (xian7 == null) {
        break missingId;
      }

      id = R.id.xian8;
      View xian8 = ViewBindings.findChildViewById(rootView, id);
      if (xian8 == null) {
        break missingId;
      }

      id = R.id.xian9;
      View xian9 = ViewBindings.findChildViewById(rootView, id);
      if (xian9 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the root
      // of the layout is not a ConstraintLayout.
      return new ASettingBinding((ConstraintLayout) rootView, binding_title, tvCnEn, tvLanguage,
          tvMyExit, tvMyFriend, tvMyHc, tvMyLogoff, tvMyModel, tvMyModelName, tvMyPermission,
          tvMyVersion, tvMyVersionCode, tvMyVersionName, tvMyVersionTip, tvMyVersionYuan, xian1,
          xian10, xian11, xian15, xian16, xian2, xian3, xian4, xian5, xian6, xian7, xian8, xian9);
    }
    // Turns the failed numeric id into its resource name. For example, if tv_language is absent,
    // id equals R.id.tv_language at the break, and the name has the form package:id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not at some
    // later access of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
