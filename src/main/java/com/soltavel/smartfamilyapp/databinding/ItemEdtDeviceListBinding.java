/*
 * Gives typed access to the fourteen child views of the item_edt_device_list layout. Those views
 * include an EasySwipeMenuLayout, a content area and a right-hand panel with four menu text views.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws an exception naming the first id
 * it could not find. After construction every field is final and refers to a view inside the tree
 * that getRoot returns.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemEdtDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aSmartOneClick;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deviceBtnNumber;

  @NonNull
  public final TextView deviceSid;

  @NonNull
  public final ImageView deviceTypeImg;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rightMenu1;

  @NonNull
  public final TextView rightMenu2;

  @NonNull
  public final TextView rightMenu3;

  @NonNull
  public final TextView rightMenu4;

  @NonNull
  public final TextView tvIsHide;

  @NonNull
  public final TextView tvIsShow;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ItemEdtDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aSmartOneClick, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout content, @NonNull TextView deviceBtnNumber,
      @NonNull TextView deviceSid, @NonNull ImageView deviceTypeImg,
      @NonNull EasySwipeMenuLayout es, @NonNull LinearLayout right, @NonNull TextView rightMenu1,
      @NonNull TextView rightMenu2, @NonNull TextView rightMenu3, @NonNull TextView rightMenu4,
      @NonNull TextView tvIsHide, @NonNull TextView tvIsShow) {
    this.rootView = rootView;
    this.aSmartOneClick = aSmartOneClick;
    this.cl = cl;
    this.content = content;
    this.deviceBtnNumber = deviceBtnNumber;
    this.deviceSid = deviceSid;
    this.deviceTypeImg = deviceTypeImg;
    this.es = es;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
    this.rightMenu3 = rightMenu3;
    this.rightMenu4 = rightMenu4;
    this.tvIsHide = tvIsHide;
    this.tvIsShow = tvIsShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the inflater
   * creates no layout params for the root from its layout attributes.
   */
  @NonNull
  public static ItemEdtDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent. The attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_edt_device_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If any id is missing below rootView, the lookups stop and the method throws. It never returns
   * a partly filled binding.
   */
  @NonNull
  public static ItemEdtDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.a_smart_oneClick;
      // findChildViewById searches the children of rootView, not rootView itself, so an id carried
      // only by the root is not found here.
      TextView aSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClick == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deviceBtnNumber;
      TextView deviceBtnNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceBtnNumber == null) {
        break missingId;
      }

      id = R.id.deviceSid;
      TextView deviceSid = ViewBindings.findChildViewById(rootView, id);
      if (deviceSid == null) {
        break missingId;
      }

      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_1;
      TextView rightMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu1 == null) {
        break missingId;
      }

      id = R.id.right_menu_2;
      TextView rightMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu2 == null) {
        break missingId;
      }

      id = R.id.right_menu_3;
      TextView rightMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu3 == null) {
        break missingId;
      }

      id = R.id.right_menu_4;
      TextView rightMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu4 == null) {
        break missingId;
      }

      id = R.id.tv_isHide;
      TextView tvIsHide = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHide == null) {
        break missingId;
      }

      id = R.id.tv_isShow;
      TextView tvIsShow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsShow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, in the order aSmartOneClick
      // through tvIsShow.
      return new ItemEdtDeviceListBinding((ConstraintLayout) rootView, aSmartOneClick, cl, content,
          deviceBtnNumber, deviceSid, deviceTypeImg, es, right, rightMenu1, rightMenu2, rightMenu3,
          rightMenu4, tvIsHide, tvIsShow);
    }
    // getResourceName returns the full package:type/entry name. For example, if the deviceSid
    // lookup failed, the message would end in :id/deviceSid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
