/*
 * Holds typed references to the views of the a_device_add_resetting layout: six text and image
 * views, an OK MaterialButton and a nested title binding. Instances are made only by bind, either
 * directly from an existing view or through the inflate overloads, which inflate the layout first.
 * bind tries eight ids in sequence and stops at the first one absent, throwing a
 * NullPointerException that names it. Fields are final and set once, and getRoot hands back the
 * ConstraintLayout passed to bind.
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
import com.google.android.material.button.MaterialButton;

/**
 * 重置设备
 */
public final class ADeviceAddResettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aDeviceResettingDetail;

  @NonNull
  public final ImageView aDeviceSelectIma;

  @NonNull
  public final TextView aDeviceSelectTitle;

  @NonNull
  public final TextView aDeviceTitle;

  @NonNull
  public final TextView aDeviceTvGateway;

  @NonNull
  public final TextView aDeviceTvGatewayMac;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Stores what GTitleBinding.bind returned for the title view, not the view itself.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so every instance is built by bind after all eight lookups have returned non-null.
   */
  private ADeviceAddResettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aDeviceResettingDetail, @NonNull ImageView aDeviceSelectIma,
      @NonNull TextView aDeviceSelectTitle, @NonNull TextView aDeviceTitle,
      @NonNull TextView aDeviceTvGateway, @NonNull TextView aDeviceTvGatewayMac,
      @NonNull MaterialButton btnOk, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aDeviceResettingDetail = aDeviceResettingDetail;
    this.aDeviceSelectIma = aDeviceSelectIma;
    this.aDeviceSelectTitle = aDeviceSelectTitle;
    this.aDeviceTitle = aDeviceTitle;
    this.aDeviceTvGateway = aDeviceTvGateway;
    this.aDeviceTvGatewayMac = aDeviceTvGatewayMac;
    this.btnOk = btnOk;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADeviceAddResettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADeviceAddResettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called manually, so bind gets the inflated root.
    // When attachToParent is true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.a_device_add_resetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADeviceAddResettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.a_device_resetting_detail;
      TextView aDeviceResettingDetail = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceResettingDetail == null) {
        break missingId;
      }

      id = R.id.a_device_selectIma;
      ImageView aDeviceSelectIma = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSelectIma == null) {
        break missingId;
      }

      // Shares the id constant with the same-named view in other layouts. The lookup only searches
      // under rootView, so it finds this layout's view.
      id = R.id.a_device_selectTitle;
      TextView aDeviceSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSelectTitle == null) {
        break missingId;
      }

      id = R.id.a_device_title;
      TextView aDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTitle == null) {
        break missingId;
      }

      id = R.id.a_device_tvGateway;
      TextView aDeviceTvGateway = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTvGateway == null) {
        break missingId;
      }

      id = R.id.a_device_tvGatewayMac;
      TextView aDeviceTvGatewayMac = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTvGatewayMac == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when the first seven views were found; the nested binding is made before the
      // constructor call.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, after
      // all lookups have passed.
      return new ADeviceAddResettingBinding((ConstraintLayout) rootView, aDeviceResettingDetail,
          aDeviceSelectIma, aDeviceSelectTitle, aDeviceTitle, aDeviceTvGateway, aDeviceTvGatewayMac,
          btnOk, binding_title);
    }
    // Reports only the first missing id in lookup order, so btnOk is named even if title is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
