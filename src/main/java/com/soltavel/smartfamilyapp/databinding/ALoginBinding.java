/*
 * Holds typed references to the views of the a_login layout, so callers can reach them without
 * their own lookups. Either inflate overload expands the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and passes them all to the private constructor.
 * The first id that cannot be found aborts with a NullPointerException naming that id. All fields
 * are final and set once, so a binding reflects the view tree it was built from and does not
 * follow views that are later replaced.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class ALoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginBtYzm;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ConstraintLayout loginClWx;

  @NonNull
  public final ConstraintLayout loginClYzm;

  @NonNull
  public final LinearLayout loginLlHide;

  @NonNull
  public final EditText loginNameInput;

  @NonNull
  public final EditText loginPasswordInput;

  @NonNull
  public final TextView loginTvForgetPwd;

  @NonNull
  public final CheckBox loginTvHide;

  @NonNull
  public final TextView loginTvHide2;

  @NonNull
  public final EditText loginTvPhone;

  @NonNull
  public final TextView loginTvPhoneHeard;

  @NonNull
  public final TextView loginTvRegister;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextView loginTvTitle2;

  @NonNull
  public final TextView loginTvTitle3;

  @NonNull
  public final TextView loginTvType;

  @NonNull
  public final EditText loginTvYzm;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final View xian;

  private ALoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loginBtYzm,
      @NonNull MaterialButton loginBtn, @NonNull ConstraintLayout loginClWx,
      @NonNull ConstraintLayout loginClYzm, @NonNull LinearLayout loginLlHide,
      @NonNull EditText loginNameInput, @NonNull EditText loginPasswordInput,
      @NonNull TextView loginTvForgetPwd, @NonNull CheckBox loginTvHide,
      @NonNull TextView loginTvHide2, @NonNull EditText loginTvPhone,
      @NonNull TextView loginTvPhoneHeard, @NonNull TextView loginTvRegister,
      @NonNull TextView loginTvTitle, @NonNull TextView loginTvTitle2,
      @NonNull TextView loginTvTitle3, @NonNull TextView loginTvType, @NonNull EditText loginTvYzm,
      @NonNull ImageView loginWx, @NonNull View xian) {
    this.rootView = rootView;
    this.loginBtYzm = loginBtYzm;
    this.loginBtn = loginBtn;
    this.loginClWx = loginClWx;
    this.loginClYzm = loginClYzm;
    this.loginLlHide = loginLlHide;
    this.loginNameInput = loginNameInput;
    this.loginPasswordInput = loginPasswordInput;
    this.loginTvForgetPwd = loginTvForgetPwd;
    this.loginTvHide = loginTvHide;
    this.loginTvHide2 = loginTvHide2;
    this.loginTvPhone = loginTvPhone;
    this.loginTvPhoneHeard = loginTvPhoneHeard;
    this.loginTvRegister = loginTvRegister;
    this.loginTvTitle = loginTvTitle;
    this.loginTvTitle2 = loginTvTitle2;
    this.loginTvTitle3 = loginTvTitle3;
    this.loginTvType = loginTvType;
    this.loginTvYzm = loginTvYzm;
    this.loginWx = loginWx;
    this.xian = xian;
  }

  /**
   * Returns the very view that was passed to bind, the outermost view of the tree, so attaching it
   * also attaches every child view this binding refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root's
   * own layout_ attributes are ignored.
   */
  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params for the root.
    // LayoutInflater.inflate returns the parent when it attaches, so attaching is done separately
    // below to make sure bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.a_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so if a lookup then fails the view
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out of this labeled block if the view is absent.
    // Success returns from inside the block, so the code after it runs only on failure. The
    // lookups run in this order, so when several views are missing only the first one is reported,
    // for example login_bt_yzm ahead of loginBtn.
    missingId: {
      id = R.id.login_bt_yzm;
      // findChildViewById searches the descendants of rootView for the id and returns null instead
      // of throwing when none matches.
      TextView loginBtYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtYzm == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_cl_wx;
      ConstraintLayout loginClWx = ViewBindings.findChildViewById(rootView, id);
      if (loginClWx == null) {
        break missingId;
      }

      id = R.id.login_cl_yzm;
      ConstraintLayout loginClYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginClYzm == null) {
        break missingId;
      }

      id = R.id.login_ll_hide;
      LinearLayout loginLlHide = ViewBindings.findChildViewById(rootView, id);
      if (loginLlHide == null) {
        break missingId;
      }

      id = R.id.loginNameInput;
      EditText loginNameInput = ViewBindings.findChildViewById(rootView, id);
      if (loginNameInput == null) {
        break missingId;
      }

      id = R.id.loginPasswordInput;
      EditText loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInput == null) {
        break missingId;
      }

      id = R.id.login_tv_forgetPwd;
      TextView loginTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginTvForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_tv_hide;
      CheckBox loginTvHide = ViewBindings.findChildViewById(rootView, id);
      if (loginTvHide == null) {
        break missingId;
      }

      id = R.id.login_tv_hide2;
      TextView loginTvHide2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvHide2 == null) {
        break missingId;
      }

      id = R.id.login_tv_phone;
      EditText loginTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginTvPhone == null) {
        break missingId;
      }

      id = R.id.login_tv_phoneHeard;
      TextView loginTvPhoneHeard = ViewBindings.findChildViewById(rootView, id);
      if (loginTvPhoneHeard == null) {
        break missingId;
      }

      id = R.id.login_tv_register;
      TextView loginTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginTvRegister == null) {
        break missingId;
      }

      id = R.id.login_tv_title;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      id = R.id.login_tv_title2;
      TextView loginTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle2 == null) {
        break missingId;
      }

      id = R.id.login_tv_title3;
      TextView loginTvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle3 == null) {
        break missingId;
      }

      id = R.id.login_tv_type;
      TextView loginTvType = ViewBindings.findChildViewById(rootView, id);
      if (loginTvType == null) {
        break missingId;
      }

      id = R.id.login_tv_yzm;
      EditText loginTvYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginTvYzm == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor's parameters exactly. Many of them share the TextView or EditText type, so a
      // swap would still compile but bind the wrong view to a field.
      return new ALoginBinding((ConstraintLayout) rootView, loginBtYzm, loginBtn, loginClWx,
          loginClYzm, loginLlHide, loginNameInput, loginPasswordInput, loginTvForgetPwd,
          loginTvHide, loginTvHide2, loginTvPhone, loginTvPhoneHeard, loginTvRegister, loginTvTitle,
          loginTvTitle2, loginTvTitle3, loginTvType, loginTvYzm, loginWx, xian);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so an
    // absent login_wx is reported by that name rather than as a bare integer. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, before any
    // caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
