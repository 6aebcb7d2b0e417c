/*
 * Binds the item_group layout by finding eight required child views under its ConstraintLayout
 * root and storing them in final fields. Both inflate overloads create the view tree and pass it
 * to bind. bind resolves the children one by one in a fixed order and throws a
 * NullPointerException naming the first missing id. Only when every lookup succeeds does bind call
 * the private constructor, so a binding never carries a null child.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout from rootView: it is found by id below the root, and the lookup
   * never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView deviceTypeImg;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rightMenu1;

  @NonNull
  public final TextView rightMenu2;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull TextView deviceType, @NonNull ImageView deviceTypeImg,
      @NonNull EasySwipeMenuLayout es, @NonNull TextView groupName, @NonNull LinearLayout right,
      @NonNull TextView rightMenu1, @NonNull TextView rightMenu2) {
    this.rootView = rootView;
    this.content = content;
    this.deviceType = deviceType;
    this.deviceTypeImg = deviceTypeImg;
    this.es = es;
    this.groupName = groupName;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in this order, and the first one found missing is the one named in the
    // exception.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.es;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // an EasySwipeMenuLayout throws ClassCastException here.
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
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

      // The root cast comes last, so a root of the wrong type is detected only after every child
      // is present.
      return new ItemGroupBinding((ConstraintLayout) rootView, content, deviceType, deviceTypeImg,
          es, groupName, right, rightMenu1, rightMenu2);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
