/*
 * Binds the p_room layout: a LinearLayout root holding two ConstraintLayouts, a RecyclerView and
 * two TextViews. Creation always goes through bind, directly or via inflate. bind resolves each of
 * the five children by ID, throws on the first one missing, and otherwise calls the private
 * constructor. The resulting fields are final, so a binding always refers to the same views for
 * its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class PRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout pRoomClAllDevice;

  @NonNull
  public final ConstraintLayout pRoomClSetting;

  @NonNull
  public final RecyclerView pRoomRcl;

  @NonNull
  public final TextView pRoomTvAllDevice;

  @NonNull
  public final TextView pRoomTvSetting;

  private PRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout pRoomClAllDevice, @NonNull ConstraintLayout pRoomClSetting,
      @NonNull RecyclerView pRoomRcl, @NonNull TextView pRoomTvAllDevice,
      @NonNull TextView pRoomTvSetting) {
    this.rootView = rootView;
    this.pRoomClAllDevice = pRoomClAllDevice;
    this.pRoomClSetting = pRoomClSetting;
    this.pRoomRcl = pRoomRcl;
    this.pRoomTvAllDevice = pRoomTvAllDevice;
    this.pRoomTvSetting = pRoomTvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; addView below does so on request, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.p_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is p_room_cl_allDevice, p_room_cl_setting, p_room_rcl, p_room_tv_allDevice,
    // p_room_tv_setting; for example, if p_room_rcl and p_room_tv_setting are both missing, only
    // p_room_rcl is reported.
    missingId: {
      id = R.id.p_room_cl_allDevice;
      ConstraintLayout pRoomClAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (pRoomClAllDevice == null) {
        break missingId;
      }

      id = R.id.p_room_cl_setting;
      ConstraintLayout pRoomClSetting = ViewBindings.findChildViewById(rootView, id);
      if (pRoomClSetting == null) {
        break missingId;
      }

      id = R.id.p_room_rcl;
      // The lookup result is assigned to RecyclerView, so a view of the wrong type under this ID
      // raises ClassCastException rather than yielding null.
      RecyclerView pRoomRcl = ViewBindings.findChildViewById(rootView, id);
      if (pRoomRcl == null) {
        break missingId;
      }

      id = R.id.p_room_tv_allDevice;
      TextView pRoomTvAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (pRoomTvAllDevice == null) {
        break missingId;
      }

      id = R.id.p_room_tv_setting;
      TextView pRoomTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (pRoomTvSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; a root of any other
      // type throws ClassCastException here.
      return new PRoomBinding((LinearLayout) rootView, pRoomClAllDevice, pRoomClSetting, pRoomRcl,
          pRoomTvAllDevice, pRoomTvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
