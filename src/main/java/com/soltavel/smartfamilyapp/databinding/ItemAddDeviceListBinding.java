/*
 * Gives typed access to the views of one item_add_device_list row: five TextViews, an ImageView, a
 * LinearLayout with a TextView inside the right menu, an inner ConstraintLayout, and an
 * EasySwipeMenuLayout from a library. inflate creates a row and calls bind, or bind is used alone
 * on a row view that already exists. bind resolves ten ids below the root in a fixed order and
 * builds the binding only when all are present. The first id that is not found is reported through
 * a NullPointerException.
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

public final class ItemAddDeviceListBinding implements ViewBinding {
  /**
   * Top view of the row, cast in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aSmartOneClick;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView devMatchState;

  @NonNull
  public final TextView devTest;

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

  private ItemAddDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aSmartOneClick, @NonNull ConstraintLayout content,
      @NonNull TextView devMatchState, @NonNull TextView devTest, @NonNull TextView deviceBtnNumber,
      @NonNull TextView deviceSid, @NonNull ImageView deviceTypeImg,
      @NonNull EasySwipeMenuLayout es, @NonNull LinearLayout right, @NonNull TextView rightMenu1) {
    this.rootView = rootView;
    this.aSmartOneClick = aSmartOneClick;
    this.content = content;
    this.devMatchState = devMatchState;
    this.devTest = devTest;
    this.deviceBtnNumber = deviceBtnNumber;
    this.deviceSid = deviceSid;
    this.deviceTypeImg = deviceTypeImg;
    this.es = es;
    this.right = right;
    this.rightMenu1 = rightMenu1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_add_device_list, parent, false);
    // Attaching is left to the caller's flag; with false the row stays detached, and true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ten lookups run in declared order; if devTest and deviceSid are both missing, the loop stops
    // at devTest and only that id is named.
    missingId: {
      id = R.id.a_smart_oneClick;
      TextView aSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClick == null) {
        break missingId;
      }

      // A separate view with the id content found below the root; it is a different object from
      // rootView.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.devMatchState;
      TextView devMatchState = ViewBindings.findChildViewById(rootView, id);
      if (devMatchState == null) {
        break missingId;
      }

      id = R.id.devTest;
      TextView devTest = ViewBindings.findChildViewById(rootView, id);
      if (devTest == null) {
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

      // findChildViewById searches the whole subtree, so right_menu_1 is found even when nested
      // inside another container.
      id = R.id.right_menu_1;
      TextView rightMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu1 == null) {
        break missingId;
      }

      // Every argument is non-null here because each null lookup leaves the block before this
      // line.
      return new ItemAddDeviceListBinding((ConstraintLayout) rootView, aSmartOneClick, content,
          devMatchState, devTest, deviceBtnNumber, deviceSid, deviceTypeImg, es, right, rightMenu1);
    }
    // Converts the failed id to its resource name so the error names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
