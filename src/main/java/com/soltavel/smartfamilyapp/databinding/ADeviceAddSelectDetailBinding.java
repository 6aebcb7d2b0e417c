/*
 * Holds typed references to the RecyclerView, text view and title of the
 * a_device_add_select_detail layout. bind builds the only instances, and the inflate overloads
 * call it once the layout exists. It checks three ids in order and throws a NullPointerException
 * naming the first one missing.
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

/**
 * 添加设备
 */
public final class ADeviceAddSelectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aDeviceAddRcl;

  @NonNull
  public final TextView aDeviceTitle;

  /**
   * A GTitleBinding made from the found title view.
   */
  @NonNull
  public final GTitleBinding title;

  private ADeviceAddSelectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aDeviceAddRcl, @NonNull TextView aDeviceTitle,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aDeviceAddRcl = aDeviceAddRcl;
    this.aDeviceTitle = aDeviceTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADeviceAddSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADeviceAddSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view itself instead of letting the inflater attach it, so bind always receives the
    // inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.a_device_add_select_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADeviceAddSelectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.a_device_add_rcl;
      RecyclerView aDeviceAddRcl = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceAddRcl == null) {
        break missingId;
      }

      id = R.id.a_device_title;
      TextView aDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the list and heading views were found.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The ConstraintLayout cast throws ClassCastException for other root types.
      return new ADeviceAddSelectDetailBinding((ConstraintLayout) rootView, aDeviceAddRcl,
          aDeviceTitle, binding_title);
    }
    // Example: if a_device_add_rcl is missing, the lookups stop there and the message ends with
    // ":id/a_device_add_rcl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
