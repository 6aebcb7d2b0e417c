/*
 * Collects the eight required views of the item_xiaodu_room layout into one object: an
 * EasySwipeMenuLayout, two layouts, four TextViews and a plain View. A binding comes from either
 * inflate overload or from bind on an existing view, and both paths end in bind. bind checks each
 * ID in a fixed order and only then calls the private constructor. The root is exposed through
 * getRoot, and the children are public final fields that are set once.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemXiaoduRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rightMenu1;

  @NonNull
  public final TextView roomAccount;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPwd;

  @NonNull
  public final View xian;

  /**
   * Every argument has already been checked for null by bind; the constructor only stores them.
   */
  private ItemXiaoduRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
      @NonNull LinearLayout right, @NonNull TextView rightMenu1, @NonNull TextView roomAccount,
      @NonNull TextView roomName, @NonNull TextView roomPwd, @NonNull View xian) {
    this.rootView = rootView;
    this.content = content;
    this.es = es;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.roomAccount = roomAccount;
    this.roomName = roomName;
    this.roomPwd = roomPwd;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoduRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoduRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens below only when requested, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_xiaodu_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoduRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order content, es, right, right_menu_1, roomAccount, roomName, roomPwd,
    // xian, and the first failure stops the scan; for example, if roomName and xian are both
    // absent, only roomName is named in the exception.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.roomAccount;
      TextView roomAccount = ViewBindings.findChildViewById(rootView, id);
      if (roomAccount == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomPwd;
      TextView roomPwd = ViewBindings.findChildViewById(rootView, id);
      if (roomPwd == null) {
        break missingId;
      }

      id = R.id.xian;
      // Typed as plain View, so a widget of any type carrying this ID satisfies the lookup.
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass; a root of another
      // type throws ClassCastException at this point.
      return new ItemXiaoduRoomBinding((ConstraintLayout) rootView, content, es, right, rightMenu1,
          roomAccount, roomName, roomPwd, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
