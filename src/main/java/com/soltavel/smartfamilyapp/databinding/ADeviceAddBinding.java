/*
 * Holds typed references to the views of the a_device_add layout: a RecyclerView, a
 * MaterialButton, several text views, an image, a plain view and a nested title binding. Instances
 * are made only by bind, which the inflate overloads call once the layout exists. bind checks ten
 * ids in a fixed order, and the first one not found ends the lookup with a NullPointerException
 * that carries its resource name. Every field is final and assigned once, so a returned binding
 * always holds non-null views that were found under the same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * 添加设备
 */
public final class ADeviceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aDeviceAddGatewayRcl;

  @NonNull
  public final TextView aDeviceNowGatewayName;

  @NonNull
  public final MaterialButton aDeviceRefresh;

  @NonNull
  public final TextView aDeviceSelectTitle;

  @NonNull
  public final TextView aDeviceStats;

  @NonNull
  public final TextView aDeviceTitle;

  @NonNull
  public final TextView aDeviceTitle2;

  @NonNull
  public final ImageView imaLoading;

  /**
   * Holds the result of GTitleBinding.bind on the title view, not the view itself.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class carries the xian id.
   */
  @NonNull
  public final View xian;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private ADeviceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aDeviceAddGatewayRcl, @NonNull TextView aDeviceNowGatewayName,
      @NonNull MaterialButton aDeviceRefresh, @NonNull TextView aDeviceSelectTitle,
      @NonNull TextView aDeviceStats, @NonNull TextView aDeviceTitle,
      @NonNull TextView aDeviceTitle2, @NonNull ImageView imaLoading, @NonNull GTitleBinding title,
      @NonNull View xian) {
    this.rootView = rootView;
    this.aDeviceAddGatewayRcl = aDeviceAddGatewayRcl;
    this.aDeviceNowGatewayName = aDeviceNowGatewayName;
    this.aDeviceRefresh = aDeviceRefresh;
    this.aDeviceSelectTitle = aDeviceSelectTitle;
    this.aDeviceStats = aDeviceStats;
    this.aDeviceTitle = aDeviceTitle;
    this.aDeviceTitle2 = aDeviceTitle2;
    this.imaLoading = imaLoading;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so the binding's root is always the
    // inflated view. The parent is still passed so the layout params match its type.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.a_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADeviceAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing.
      id = R.id.a_device_add_gateway_rcl;
      RecyclerView aDeviceAddGatewayRcl = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceAddGatewayRcl == null) {
        break missingId;
      }

      id = R.id.a_device_nowGatewayName;
      TextView aDeviceNowGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceNowGatewayName == null) {
        break missingId;
      }

      id = R.id.a_device_refresh;
      MaterialButton aDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.a_device_selectTitle;
      TextView aDeviceSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSelectTitle == null) {
        break missingId;
      }

      id = R.id.a_device_stats;
      TextView aDeviceStats = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceStats == null) {
        break missingId;
      }

      id = R.id.a_device_title;
      TextView aDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTitle == null) {
        break missingId;
      }

      id = R.id.a_device_title2;
      TextView aDeviceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceTitle2 == null) {
        break missingId;
      }

      id = R.id.ima_loading;
      ImageView imaLoading = ViewBindings.findChildViewById(rootView, id);
      if (imaLoading == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binds the title before xian is checked; if xian is then missing, this title binding is
      // dropped and the exception names xian, after nine lookups succeeded.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step and throws ClassCastException for any other
      // root type.
      return new ADeviceAddBinding((ConstraintLayout) rootView, aDeviceAddGatewayRcl,
          aDeviceNowGatewayName, aDeviceRefresh, aDeviceSelectTitle, aDeviceStats, aDeviceTitle,
          aDeviceTitle2, imaLoading, binding_title, xian);
    }
    // The message holds the full package:id/entry name, for example one ending in
    // ":id/a_device_refresh" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
