/*
 * Binds the item_mattress_timer layout. Under a ConstraintLayout root it finds eight children: a
 * content area, an EasySwipeMenuLayout, three text views, a CheckBox, a LinearLayout and one more
 * text view. The inflate overloads create the view tree, and bind resolves each child by id in a
 * fixed order and throws on the first one missing. Only then does the private constructor store
 * the references. The binding holds no listeners or state of its own.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemMattressTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final TextView itemMattressTimerDeviceName;

  /**
   * Checked state lives in the CheckBox itself; reading it through this field reflects the view,
   * not a copy held here.
   */
  @NonNull
  public final CheckBox itemMattressTimerOpen;

  @NonNull
  public final TextView itemMattressTimerTemp;

  @NonNull
  public final TextView itemMattressTimerTime;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rightMenuDel;

  /**
   * Private: reached only from bind, once all eight children are known to be non-null.
   */
  private ItemMattressTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
      @NonNull TextView itemMattressTimerDeviceName, @NonNull CheckBox itemMattressTimerOpen,
      @NonNull TextView itemMattressTimerTemp, @NonNull TextView itemMattressTimerTime,
      @NonNull LinearLayout right, @NonNull TextView rightMenuDel) {
    this.rootView = rootView;
    this.content = content;
    this.es = es;
    this.itemMattressTimerDeviceName = itemMattressTimerDeviceName;
    this.itemMattressTimerOpen = itemMattressTimerOpen;
    this.itemMattressTimerTemp = itemMattressTimerTemp;
    this.itemMattressTimerTime = itemMattressTimerTime;
    this.right = right;
    this.rightMenuDel = rightMenuDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMattressTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMattressTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the optional attach below stays under the caller's control.
    View root = inflater.inflate(R.layout.item_mattress_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMattressTimerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The ids content and es also appear in the item_group binding. Each binding searches only
    // under the root passed to it, so equal ids in other layouts do not clash.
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

      id = R.id.item_mattress_timer_deviceName;
      TextView itemMattressTimerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemMattressTimerDeviceName == null) {
        break missingId;
      }

      id = R.id.item_mattress_timer_open;
      // The type is fixed by this assignment; a view with this id that is not a CheckBox throws
      // ClassCastException here.
      CheckBox itemMattressTimerOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemMattressTimerOpen == null) {
        break missingId;
      }

      id = R.id.item_mattress_timer_temp;
      TextView itemMattressTimerTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemMattressTimerTemp == null) {
        break missingId;
      }

      id = R.id.item_mattress_timer_time;
      TextView itemMattressTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMattressTimerTime == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_del;
      TextView rightMenuDel = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuDel == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root of the wrong type fails only when every
      // child is present.
      return new ItemMattressTimerBinding((ConstraintLayout) rootView, content, es,
          itemMattressTimerDeviceName, itemMattressTimerOpen, itemMattressTimerTemp,
          itemMattressTimerTime, right, rightMenuDel);
    }
    // Names the first missing child in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
