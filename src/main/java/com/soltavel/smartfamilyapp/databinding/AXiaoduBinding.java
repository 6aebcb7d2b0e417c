/*
 * Gives typed access to the a_xiaodu layout: five text and image views plus a nested GTitleBinding
 * for the title view. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each required view in a fixed order, then either constructs the binding or throws, naming the
 * first id it did not find.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AXiaoduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aXDuBottomTv1;

  @NonNull
  public final TextView aXDuBottomTv2;

  @NonNull
  public final ImageView aXDuIma;

  @NonNull
  public final TextView aXDuRoomTitle;

  @NonNull
  public final TextView aXDuTv1;

  /**
   * Title is held as a nested binding rather than a raw view, so its children are reached through
   * title's own fields.
   */
  @NonNull
  public final GTitleBinding title;

  private AXiaoduBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aXDuBottomTv1,
      @NonNull TextView aXDuBottomTv2, @NonNull ImageView aXDuIma,
      @NonNull TextView aXDuRoomTitle, @NonNull TextView aXDuTv1, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aXDuBottomTv1 = aXDuBottomTv1;
    this.aXDuBottomTv2 = aXDuBottomTv2;
    this.aXDuIma = aXDuIma;
    this.aXDuRoomTitle = aXDuRoomTitle;
    this.aXDuTv1 = aXDuTv1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AXiaoduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AXiaoduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // params on the root. If the flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.a_xiaodu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AXiaoduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a_xDu_bottom_tv1;
      // If a view exists under this id but is not a TextView, the assignment throws
      // ClassCastException instead of the view being reported as missing.
      TextView aXDuBottomTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuBottomTv1 == null) {
        break missingId;
      }

      id = R.id.a_xDu_bottom_tv2;
      TextView aXDuBottomTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuBottomTv2 == null) {
        break missingId;
      }

      id = R.id.a_xDu_ima;
      ImageView aXDuIma = ViewBindings.findChildViewById(rootView, id);
      if (aXDuIma == null) {
        break missingId;
      }

      id = R.id.a_xDu_room_title;
      TextView aXDuRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (aXDuRoomTitle == null) {
        break missingId;
      }

      id = R.id.a_xDu_tv_1;
      TextView aXDuTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aXDuTv1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the presence of the title view is checked here; building a binding from its contents
      // is left to GTitleBinding.bind.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AXiaoduBinding((ConstraintLayout) rootView, aXDuBottomTv1, aXDuBottomTv2, aXDuIma,
          aXDuRoomTitle, aXDuTv1, binding_title);
    }
    // For example, if a_xDu_ima is absent, id still holds R.id.a_xDu_ima when control leaves the
    // block. The message then names that entry in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
