/*
 * Wraps the g_gateway_setting layout, exposing ten required children under a ConstraintLayout
 * root: two EditTexts, six TextViews, a nested ConstraintLayout and a plain title View. The
 * inflate overloads build the layout and hand its root to bind, which finds each child by id in a
 * fixed order. bind constructs the object only when all ten are present, and otherwise throws a
 * NullPointerException naming the first absent id. Reading or writing the EditText contents is
 * left to callers; nothing here touches their text.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GGatewaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomTest;

  @NonNull
  public final TextView gGatewayBssid;

  /**
   * Exposed as EditText so callers read the entered value with getText(); this binding sets no
   * input type or filters on it.
   */
  @NonNull
  public final EditText gGatewayNum;

  @NonNull
  public final TextView gGatewayNumName;

  /**
   * Like gGatewayNum, only the reference is held; the binding sets no text, hint or input type.
   */
  @NonNull
  public final EditText gGatewayPwd;

  @NonNull
  public final TextView gGatewayPwdName;

  @NonNull
  public final TextView gGatewaySsid;

  @NonNull
  public final ConstraintLayout llDeviceGateway;

  /**
   * A plain View rather than a nested binding, so only the title view itself is reachable here.
   */
  @NonNull
  public final View title;

  /**
   * Private: every instance comes from bind, which passes ten non-null children in this exact
   * order.
   */
  private GGatewaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCancel, @NonNull TextView bottomTest,
      @NonNull TextView gGatewayBssid, @NonNull EditText gGatewayNum,
      @NonNull TextView gGatewayNumName, @NonNull EditText gGatewayPwd,
      @NonNull TextView gGatewayPwdName, @NonNull TextView gGatewaySsid,
      @NonNull ConstraintLayout llDeviceGateway, @NonNull View title) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomTest = bottomTest;
    this.gGatewayBssid = gGatewayBssid;
    this.gGatewayNum = gGatewayNum;
    this.gGatewayNumName = gGatewayNumName;
    this.gGatewayPwd = gGatewayPwd;
    this.gGatewayPwdName = gGatewayPwdName;
    this.gGatewaySsid = gGatewaySsid;
    this.llDeviceGateway = llDeviceGateway;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GGatewaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; with attachToParent true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.g_gateway_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GGatewaySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup is bottomCancel, so a layout lacking both bottomCancel and title reports
      // bottomCancel; order follows alphabetical field names.
      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottomTest;
      TextView bottomTest = ViewBindings.findChildViewById(rootView, id);
      if (bottomTest == null) {
        break missingId;
      }

      id = R.id.g_gateway_bssid;
      TextView gGatewayBssid = ViewBindings.findChildViewById(rootView, id);
      if (gGatewayBssid == null) {
        break missingId;
      }

      id = R.id.g_gateway_num;
      // A view with this id that is not an EditText throws ClassCastException on assignment
      // instead of the missing-view error.
      EditText gGatewayNum = ViewBindings.findChildViewById(rootView, id);
      if (gGatewayNum == null) {
        break missingId;
      }

      id = R.id.g_gateway_num_name;
      TextView gGatewayNumName = ViewBindings.findChildViewById(rootView, id);
      if (gGatewayNumName == null) {
        break missingId;
      }

      id = R.id.g_gateway_pwd;
      EditText gGatewayPwd = ViewBindings.findChildViewById(rootView, id);
      if (gGatewayPwd == null) {
        break missingId;
      }

      id = R.id.g_gateway_pwd_name;
      TextView gGatewayPwdName = ViewBindings.findChildViewById(rootView, id);
      if (gGatewayPwdName == null) {
        break missingId;
      }

      id = R.id.g_gateway_ssid;
      TextView gGatewaySsid = ViewBindings.findChildViewById(rootView, id);
      if (gGatewaySsid == null) {
        break missingId;
      }

      id = R.id.ll_device_gateway;
      ConstraintLayout llDeviceGateway = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceGateway == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional; the six TextViews share one type, so any reordering compiles yet
      // binds fields to the wrong views.
      return new GGatewaySettingBinding((ConstraintLayout) rootView, bottomCancel, bottomTest,
          gGatewayBssid, gGatewayNum, gGatewayNumName, gGatewayPwd, gGatewayPwdName, gGatewaySsid,
          llDeviceGateway, title);
    }
    // getResourceName yields the package:type/entry form of the id, e.g. ending in id/title when
    // the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
