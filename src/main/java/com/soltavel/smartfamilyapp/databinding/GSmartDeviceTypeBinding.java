/*
 * Binds the g_smart_device_type layout, exposing two RecyclerViews, a cancel text view, a nested
 * ConstraintLayout and two plain views alongside the root. Both inflate overloads produce the view
 * tree and delegate to bind. bind resolves the six children in order, builds the binding on full
 * success and otherwise throws, naming the first absent id. The RecyclerViews are only referenced
 * here; adapters and layout managers are left to the code that uses the binding.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GSmartDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final RecyclerView dRclDevice;

  @NonNull
  public final RecyclerView dRclRoom;

  @NonNull
  public final ConstraintLayout llDeviceSleep;

  @NonNull
  public final View title;

  /**
   * xian3 is typed View, so any view class with that id is accepted.
   */
  @NonNull
  public final View xian3;

  private GSmartDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCancel, @NonNull RecyclerView dRclDevice,
      @NonNull RecyclerView dRclRoom, @NonNull ConstraintLayout llDeviceSleep,
      @NonNull View title, @NonNull View xian3) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.dRclDevice = dRclDevice;
    this.dRclRoom = dRclRoom;
    this.llDeviceSleep = llDeviceSleep;
    this.title = title;
    this.xian3 = xian3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GSmartDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflation never attaches, addView is the only path that puts the root into parent; the
   * root is appended at the end of parent's children.
   */
  @NonNull
  public static GSmartDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_smart_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSmartDeviceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // E.g. if bottomCancel and d_rcl_device resolve but d_rcl_room does not, id holds
    // R.id.d_rcl_room when the block exits and the three later lookups are skipped.
    missingId: {
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.d_rcl_device;
      RecyclerView dRclDevice = ViewBindings.findChildViewById(rootView, id);
      if (dRclDevice == null) {
        break missingId;
      }

      id = R.id.d_rcl_room;
      RecyclerView dRclRoom = ViewBindings.findChildViewById(rootView, id);
      if (dRclRoom == null) {
        break missingId;
      }

      id = R.id.ll_device_sleep;
      ConstraintLayout llDeviceSleep = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSleep == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian3;
      View xian3 = ViewBindings.findChildViewById(rootView, id);
      if (xian3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new GSmartDeviceTypeBinding((ConstraintLayout) rootView, bottomCancel, dRclDevice,
          dRclRoom, llDeviceSleep, title, xian3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
