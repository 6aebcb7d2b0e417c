/*
 * Binds the a_link_setting layout by looking up seventeen required views and keeping them in
 * public final fields. They are four TextView and EditText pairs, a TextView with a CheckBox, an
 * OK button, five plain views and a nested title binding. Both inflate methods inflate without
 * attaching, optionally add the root to the given parent, and then hand it to bind. bind checks
 * the ids in a fixed order and throws a NullPointerException naming the first absent one;
 * otherwise it builds the instance through the private constructor, which only stores the views.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class ALinkSettingBinding implements ViewBinding {
  /**
   * The layout's root. bind casts its argument to ConstraintLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aLinkSettingAddress;

  @NonNull
  public final EditText aLinkSettingAddressEdt;

  @NonNull
  public final TextView aLinkSettingOpen;

  @NonNull
  public final CheckBox aLinkSettingOpenCk;

  @NonNull
  public final TextView aLinkSettingPwd;

  @NonNull
  public final EditText aLinkSettingPwdEdt;

  @NonNull
  public final TextView aLinkSettingTopic;

  @NonNull
  public final EditText aLinkSettingTopicEdt;

  @NonNull
  public final TextView aLinkSettingUser;

  @NonNull
  public final EditText aLinkSettingUserEdt;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass, or bind
   * fails on the assignment.
   */
  @NonNull
  public final MaterialButton btnOk;

  /**
   * A nested binding for the title view. bind creates it only after the title view has been found.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * xian through xian5 are typed as plain View, so bind only checks that they exist and places no
   * requirement on their class.
   */
  @NonNull
  public final View xian;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  @NonNull
  public final View xian4;

  @NonNull
  public final View xian5;

  /**
   * The argument order must match this parameter list. Five View parameters come in a row, so
   * swapping xian and xian2 would compile but bind the wrong views.
   */
  private ALinkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aLinkSettingAddress, @NonNull EditText aLinkSettingAddressEdt,
      @NonNull TextView aLinkSettingOpen, @NonNull CheckBox aLinkSettingOpenCk,
      @NonNull TextView aLinkSettingPwd, @NonNull EditText aLinkSettingPwdEdt,
      @NonNull TextView aLinkSettingTopic, @NonNull EditText aLinkSettingTopicEdt,
      @NonNull TextView aLinkSettingUser, @NonNull EditText aLinkSettingUserEdt,
      @NonNull MaterialButton btnOk, @NonNull GTitleBinding title, @NonNull View xian,
      @NonNull View xian2, @NonNull View xian3, @NonNull View xian4, @NonNull View xian5) {
    this.rootView = rootView;
    this.aLinkSettingAddress = aLinkSettingAddress;
    this.aLinkSettingAddressEdt = aLinkSettingAddressEdt;
    this.aLinkSettingOpen = aLinkSettingOpen;
    this.aLinkSettingOpenCk = aLinkSettingOpenCk;
    this.aLinkSettingPwd = aLinkSettingPwd;
    this.aLinkSettingPwdEdt = aLinkSettingPwdEdt;
    this.aLinkSettingTopic = aLinkSettingTopic;
    this.aLinkSettingTopicEdt = aLinkSettingTopicEdt;
    this.aLinkSettingUser = aLinkSettingUser;
    this.aLinkSettingUserEdt = aLinkSettingUserEdt;
    this.btnOk = btnOk;
    this.title = title;
    this.xian = xian;
    this.xian2 = xian2;
    this.xian3 = xian3;
    this.xian4 = xian4;
    this.xian5 = xian5;
  }

  /**
   * Returns the root that bind was given, which is the inflated layout when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ALinkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ALinkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns the layout's own root instead of
    // parent; attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.a_link_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALinkSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks to the throw after this block, and success returns from inside it.
    // The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.a_link_setting_address;
      TextView aLinkSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingAddress == null) {
        break missingId;
      }

      id = R.id.a_link_setting_address_edt;
      EditText aLinkSettingAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingAddressEdt == null) {
        break missingId;
      }

      id = R.id.a_link_setting_open;
      TextView aLinkSettingOpen = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingOpen == null) {
        break missingId;
      }

      id = R.id.a_link_setting_open_ck;
      // The view with this id must be a CheckBox or a subclass; otherwise the generic lookup fails
      // with ClassCastException at this assignment.
      CheckBox aLinkSettingOpenCk = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingOpenCk == null) {
        break missingId;
      }

      id = R.id.a_link_setting_pwd;
      TextView aLinkSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingPwd == null) {
        break missingId;
      }

      id = R.id.a_link_setting_pwd_edt;
      EditText aLinkSettingPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingPwdEdt == null) {
        break missingId;
      }

      id = R.id.a_link_setting_topic;
      TextView aLinkSettingTopic = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingTopic == null) {
        break missingId;
      }

      id = R.id.a_link_setting_topic_edt;
      EditText aLinkSettingTopicEdt = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingTopicEdt == null) {
        break missingId;
      }

      id = R.id.a_link_setting_user;
      TextView aLinkSettingUser = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingUser == null) {
        break missingId;
      }

      id = R.id.a_link_setting_user_edt;
      EditText aLinkSettingUserEdt = ViewBindings.findChildViewById(rootView, id);
      if (aLinkSettingUserEdt == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // GTitleBinding.bind runs before the five xian lookups. When one of those is missing, the
      // title binding has already been made and is abandoned when the exception is thrown.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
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

      // This is reached only when all seventeen views were found.
      return new ALinkSettingBinding((ConstraintLayout) rootView, aLinkSettingAddress,
          aLinkSettingAddressEdt, aLinkSettingOpen, aLinkSettingOpenCk, aLinkSettingPwd,
          aLinkSettingPwdEdt, aLinkSettingTopic, aLinkSettingTopicEdt, aLinkSettingUser,
          aLinkSettingUserEdt, btnOk, binding_title, xian, xian2, xian3, xian4, xian5);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
