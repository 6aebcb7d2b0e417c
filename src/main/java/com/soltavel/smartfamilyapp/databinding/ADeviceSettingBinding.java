/*
 * Holds the thirty child views of the a_device_setting layout in final fields. Most are value and
 * title TextViews; the rest are a MaterialButton, two LinearLayouts, a RecyclerView and three
 * plain Views. Either inflate overload builds the tree and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves the IDs in order sorted by ID name and throws
 * on the first absent one, so a returned binding has every field non-null. The binding only holds
 * references and changes no visibility, text or adapter itself.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a_device_setting. The key-name list, the lamp rows and the report, temperature-group
 * and IR-code rows start hidden; DeviceSettingActivity shows the ones that fit the device type.
 */
public final class ADeviceSettingBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root it is given; getRoot returns this view, not
   * any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Value and title views such as aDeviceSettingCode and aDeviceSettingCodeTitle are separate
   * fields, and the binding exposes nothing for a row as a whole, so showing or hiding a row means
   * changing each of its views.
   */
  @NonNull
  public final TextView aDeviceSettingCode;

  @NonNull
  public final TextView aDeviceSettingCodeTitle;

  @NonNull
  public final TextView aDeviceSettingGateWay;

  /**
   * InitTitle, LinkTitle, LinkDviceTitle, SmartTitle and UpGradeTitle have no value field beside
   * them here; only their title views can be reached through the binding.
   */
  @NonNull
  public final TextView aDeviceSettingInitTitle;

  @NonNull
  public final TextView aDeviceSettingIsSelect;

  @NonNull
  public final TextView aDeviceSettingIsSelectTitle;

  /**
   * The field and its ID a_device_setting_linkDviceTitle share this spelling; renaming the ID in
   * the layout removes the R.id constant that bind uses.
   */
  @NonNull
  public final TextView aDeviceSettingLinkDviceTitle;

  @NonNull
  public final TextView aDeviceSettingLinkTitle;

  @NonNull
  public final TextView aDeviceSettingLocation;

  @NonNull
  public final TextView aDeviceSettingLocationTitle;

  /**
   * aDeviceSettingMac and aDeviceSettingGateWay have no matching ...Title field in this binding.
   */
  @NonNull
  public final TextView aDeviceSettingMac;

  @NonNull
  public final TextView aDeviceSettingName;

  @NonNull
  public final TextView aDeviceSettingNameTitle;

  @NonNull
  public final TextView aDeviceSettingOpenTime;

  @NonNull
  public final TextView aDeviceSettingOpenTimeTitle;

  @NonNull
  public final TextView aDeviceSettingReportStats;

  @NonNull
  public final TextView aDeviceSettingReportTitle;

  @NonNull
  public final TextView aDeviceSettingSmartTitle;

  @NonNull
  public final TextView aDeviceSettingTemp;

  @NonNull
  public final TextView aDeviceSettingTempTitle;

  @NonNull
  public final TextView aDeviceSettingType;

  @NonNull
  public final TextView aDeviceSettingTypeTitle;

  @NonNull
  public final TextView aDeviceSettingUpGradeTitle;

  /**
   * Bound from a_setting_title3, which is outside the a_device_setting_ prefix, so in bind's
   * sorted order it is checked after all of those.
   */
  @NonNull
  public final TextView aSettingTitle3;

  /**
   * Typed MaterialButton, so the view under btnDel must be a MaterialButton or a subclass; a plain
   * Button there fails the cast in bind.
   */
  @NonNull
  public final MaterialButton btnDel;

  /**
   * Unlike the TextView pairs, these two are containers, so one visibility change covers
   * everything inside each of them.
   */
  @NonNull
  public final LinearLayout llSettingName;

  @NonNull
  public final LinearLayout llSettingType;

  /**
   * Nothing here sets an adapter or layout manager, and a RecyclerView shows no items until both
   * are supplied.
   */
  @NonNull
  public final RecyclerView rclSettingName;

  /**
   * xian10, xian12 and xian13 are typed as plain View, so a view of any class under those IDs
   * passes bind.
   */
  @NonNull
  public final View xian10;

  @NonNull
  public final View xian12;

  @NonNull
  public final View xian13;

  /**
   * Parameters come root first, then in the same order bind looks the views up; bind is the only
   * caller.
   */
  private ADeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aDeviceSettingCode, @NonNull TextView aDeviceSettingCodeTitle,
      @NonNull TextView aDeviceSettingGateWay, @NonNull TextView aDeviceSettingInitTitle,
      @NonNull TextView aDeviceSettingIsSelect, @NonNull TextView aDeviceSettingIsSelectTitle,
      @NonNull TextView aDeviceSettingLinkDviceTitle, @NonNull TextView aDeviceSettingLinkTitle,
      @NonNull TextView aDeviceSettingLocation, @NonNull TextView aDeviceSettingLocationTitle,
      @NonNull TextView aDeviceSettingMac, @NonNull TextView aDeviceSettingName,
      @NonNull TextView aDeviceSettingNameTitle, @NonNull TextView aDeviceSettingOpenTime,
      @NonNull TextView aDeviceSettingOpenTimeTitle, @NonNull TextView aDeviceSettingReportStats,
      @NonNull TextView aDeviceSettingReportTitle, @NonNull TextView aDeviceSettingSmartTitle,
      @NonNull TextView aDeviceSettingTemp, @NonNull TextView aDeviceSettingTempTitle,
      @NonNull TextView aDeviceSettingType, @NonNull TextView aDeviceSettingTypeTitle,
      @NonNull TextView aDeviceSettingUpGradeTitle, @NonNull TextView aSettingTitle3,
      @NonNull MaterialButton btnDel, @NonNull LinearLayout llSettingName,
      @NonNull LinearLayout llSettingType, @NonNull RecyclerView rclSettingName,
      @NonNull View xian10, @NonNull View xian12, @NonNull View xian13) {
    this.rootView = rootView;
    this.aDeviceSettingCode = aDeviceSettingCode;
    this.aDeviceSettingCodeTitle = aDeviceSettingCodeTitle;
    this.aDeviceSettingGateWay = aDeviceSettingGateWay;
    this.aDeviceSettingInitTitle = aDeviceSettingInitTitle;
    this.aDeviceSettingIsSelect = aDeviceSettingIsSelect;
    this.aDeviceSettingIsSelectTitle = aDeviceSettingIsSelectTitle;
    this.aDeviceSettingLinkDviceTitle = aDeviceSettingLinkDviceTitle;
    this.aDeviceSettingLinkTitle = aDeviceSettingLinkTitle;
    this.aDeviceSettingLocation = aDeviceSettingLocation;
    this.aDeviceSettingLocationTitle = aDeviceSettingLocationTitle;
    this.aDeviceSettingMac = aDeviceSettingMac;
    this.aDeviceSettingName = aDeviceSettingName;
    this.aDeviceSettingNameTitle = aDeviceSettingNameTitle;
    this.aDeviceSettingOpenTime = aDeviceSettingOpenTime;
    this.aDeviceSettingOpenTimeTitle = aDeviceSettingOpenTimeTitle;
    this.aDeviceSettingReportStats = aDeviceSettingReportStats;
    this.aDeviceSettingReportTitle = aDeviceSettingReportTitle;
    this.aDeviceSettingSmartTitle = aDeviceSettingSmartTitle;
    this.aDeviceSettingTemp = aDeviceSettingTemp;
    this.aDeviceSettingTempTitle = aDeviceSettingTempTitle;
    this.aDeviceSettingType = aDeviceSettingType;
    this.aDeviceSettingTypeTitle = aDeviceSettingTypeTitle;
    this.aDeviceSettingUpGradeTitle = aDeviceSettingUpGradeTitle;
    this.aSettingTitle3 = aSettingTitle3;
    this.btnDel = btnDel;
    this.llSettingName = llSettingName;
    this.llSettingType = llSettingType;
    this.rclSettingName = rclSettingName;
    this.xian10 = xian10;
    this.xian12 = xian12;
    this.xian13 = xian13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; with true it would return
    // parent, and bind would cast that view instead.
    View root = inflater.inflate(R.layout.a_device_setting, parent, false);
    if (attachToParent) {
      // Because parent was passed to the inflater, root already carries the LayoutParams it
      // generated, and addView uses them.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can be thrown with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ADeviceSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the ID that failed.
    int id;
    // A labeled block takes the place of nested ifs: each failed lookup jumps straight to the
    // throw below and skips the constructor call.
    missingId: {
      // With thirty lookups in sequence, a layout missing several IDs reports only the earliest in
      // this order, so restoring one can expose the next on the following run.
      id = R.id.a_device_setting_code;
      TextView aDeviceSettingCode = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingCode == null) {
        break missingId;
      }

      id = R.id.a_device_setting_codeTitle;
      TextView aDeviceSettingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingCodeTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_gateWay;
      TextView aDeviceSettingGateWay = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingGateWay == null) {
        break missingId;
      }

      id = R.id.a_device_setting_initTitle;
      TextView aDeviceSettingInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingInitTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_isSelect;
      TextView aDeviceSettingIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingIsSelect == null) {
        break missingId;
      }

      id = R.id.a_device_setting_isSelectTitle;
      TextView aDeviceSettingIsSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingIsSelectTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_linkDviceTitle;
      TextView aDeviceSettingLinkDviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingLinkDviceTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_linkTitle;
      TextView aDeviceSettingLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingLinkTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_location;
      TextView aDeviceSettingLocation = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingLocation == null) {
        break missingId;
      }

      id = R.id.a_device_setting_locationTitle;
      TextView aDeviceSettingLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingLocationTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_mac;
      TextView aDeviceSettingMac = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingMac == null) {
        break missingId;
      }

      id = R.id.a_device_setting_name;
      TextView aDeviceSettingName = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingName == null) {
        break missingId;
      }

      id = R.id.a_device_setting_nameTitle;
      TextView aDeviceSettingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingNameTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_openTime;
      TextView aDeviceSettingOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingOpenTime == null) {
        break missingId;
      }

      id = R.id.a_device_setting_openTimeTitle;
      TextView aDeviceSettingOpenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_reportStats;
      TextView aDeviceSettingReportStats = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingReportStats == null) {
        break missingId;
      }

      id = R.id.a_device_setting_reportTitle;
      TextView aDeviceSettingReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingReportTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_smartTitle;
      TextView aDeviceSettingSmartTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingSmartTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_temp;
      TextView aDeviceSettingTemp = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingTemp == null) {
        break missingId;
      }

      id = R.id.a_device_setting_tempTitle;
      TextView aDeviceSettingTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingTempTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_type;
      TextView aDeviceSettingType = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingType == null) {
        break missingId;
      }

      id = R.id.a_device_setting_typeTitle;
      TextView aDeviceSettingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingTypeTitle == null) {
        break missingId;
      }

      id = R.id.a_device_setting_upGradeTitle;
      TextView aDeviceSettingUpGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aDeviceSettingUpGradeTitle == null) {
        break missingId;
      }

      id = R.id.a_setting_title3;
      TextView aSettingTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (aSettingTitle3 == null) {
        break missingId;
      }

      id = R.id.btnDel;
      MaterialButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.ll_setting_name;
      LinearLayout llSettingName = ViewBindings.findChildViewById(rootView, id);
      if (llSettingName == null) {
        break missingId;
      }

      id = R.id.ll_setting_type;
      LinearLayout llSettingType = ViewBindings.findChildViewById(rootView, id);
      if (llSettingType == null) {
        break missingId;
      }

      id = R.id.rcl_setting_name;
      // A view of another class under rcl_setting_name, such as a ListView, throws
      // ClassCastException here rather than the missing-view exception.
      RecyclerView rclSettingName = ViewBindings.findChildViewById(rootView, id);
      if (rclSettingName == null) {
        break missingId;
      }

      // A lookup typed as plain View fails only when the ID is absent, never because of the view's
      // type.
      id = R.id.xian10;
      View xian10 = ViewBindings.findChildViewById(rootView, id);
      if (xian10 == null) {
        break missingId;
      }

      id = R.id.xian12;
      View xian12 = ViewBindings.findChildViewById(rootView, id);
      if (xian12 == null) {
        break missingId;
      }

      id = R.id.xian13;
      View xian13 = ViewBindings.findChildViewById(rootView, id);
      if (xian13 == null) {
        break missingId;
      }

      // The root is cast, not searched for by ID, so a root of another class throws
      // ClassCastException even when all thirty children exist.
      return new ADeviceSettingBinding((ConstraintLayout) rootView, aDeviceSettingCode,
          aDeviceSettingCodeTitle, aDeviceSettingGateWay, aDeviceSettingInitTitle,
          aDeviceSettingIsSelect, aDeviceSettingIsSelectTitle, aDeviceSettingLinkDviceTitle,
          aDeviceSettingLinkTitle, aDeviceSettingLocation, aDeviceSettingLocationTitle,
          aDeviceSettingMac, aDeviceSettingName, aDeviceSettingNameTitle, aDeviceSettingOpenTime,
          aDeviceSettingOpenTimeTitle, aDeviceSettingReportStats, aDeviceSettingReportTitle,
          aDeviceSettingSmartTitle, aDeviceSettingTemp, aDeviceSettingTempTitle, aDeviceSettingType,
          aDeviceSettingTypeTitle, aDeviceSettingUpGradeTitle, aSettingTitle3, btnDel,
          llSettingName, llSettingType, rclSettingName, xian10, xian12, xian13);
    }
    // For example, if only xian12 is absent, xian10 is found first and id stays at R.id.xian12, so
    // getResourceName gives that ID's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
