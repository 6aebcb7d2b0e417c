/*
 * Exposes the twenty-seven child views of the a_remote_control layout as final fields: four
 * LinearLayouts, six TextViews, sixteen ImageViews and one RecyclerView. Either inflate overload
 * builds the tree from R.layout.a_remote_control and forwards its root to bind, which a caller
 * with an existing root may also call. bind resolves each ID in order sorted by ID name and throws
 * on the first absent one, so only a complete tree yields a binding. The binding sets no
 * listeners, visibility or adapter; which panel shows and what each view does is left to callers.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * Binding for a_remote_control: the type and port choosers, the four key panels (only the tv panel
 * shows at first) and the key grid.
 */
public final class ARemoteControlBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four panels are separate LinearLayouts and nothing here groups them, so switching panels
   * means setting visibility on each one.
   */
  @NonNull
  public final LinearLayout aRemoteClArc;

  @NonNull
  public final LinearLayout aRemoteClPjt;

  @NonNull
  public final LinearLayout aRemoteClTv;

  @NonNull
  public final LinearLayout aRemoteClTvBox;

  /**
   * Auto and Ok are TextViews, while Top, Bottom, Left, Right and the Add/Remove controls are
   * ImageViews; changing a view's class in the layout needs the field type changed too, or bind's
   * cast fails.
   */
  @NonNull
  public final TextView aRemoteControlAuto;

  /**
   * Top, Bottom, Left and Right are four separate ImageViews, and each is bound on its own.
   */
  @NonNull
  public final ImageView aRemoteControlBottom;

  @NonNull
  public final ImageView aRemoteControlLeft;

  @NonNull
  public final TextView aRemoteControlOk;

  /**
   * The Pjt controls come in Add and Remove pairs for Mf, Pic and Vol, and each half is a separate
   * view with its own field.
   */
  @NonNull
  public final ImageView aRemoteControlPjtMfAdd;

  @NonNull
  public final ImageView aRemoteControlPjtMfRemove;

  @NonNull
  public final ImageView aRemoteControlPjtPicAdd;

  @NonNull
  public final ImageView aRemoteControlPjtPicRemove;

  @NonNull
  public final ImageView aRemoteControlPjtVolAdd;

  @NonNull
  public final ImageView aRemoteControlPjtVolRemove;

  @NonNull
  public final ImageView aRemoteControlRight;

  /**
   * aRemoteControlTemp is a TextView, while TempAdd and TempRemove next to it in the field list
   * are ImageViews; the binding does not connect the three.
   */
  @NonNull
  public final TextView aRemoteControlTemp;

  @NonNull
  public final ImageView aRemoteControlTempAdd;

  @NonNull
  public final ImageView aRemoteControlTempRemove;

  @NonNull
  public final ImageView aRemoteControlTop;

  /**
   * TvBox0 is the only TextView among the tvBox_ IDs, and its field name drops the underscore of
   * a_remote_control_tvBox_0.
   */
  @NonNull
  public final TextView aRemoteControlTvBox0;

  @NonNull
  public final ImageView aRemoteControlTvBoxChAdd;

  @NonNull
  public final ImageView aRemoteControlTvBoxChRemove;

  @NonNull
  public final ImageView aRemoteControlTvBoxVolAdd;

  @NonNull
  public final ImageView aRemoteControlTvBoxVolRemove;

  /**
   * Named after the plain recycler_view ID; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed TextView, so an EditText under these IDs would also pass bind, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView tvRemoteControlDeviceNoEdt;

  @NonNull
  public final TextView tvRemoteControlDeviceTypeEdt;

  /**
   * Private; bind is the only caller and passes the root, then the twenty-seven views in the order
   * it found them.
   */
  private ARemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aRemoteClArc, @NonNull LinearLayout aRemoteClPjt,
      @NonNull LinearLayout aRemoteClTv, @NonNull LinearLayout aRemoteClTvBox,
      @NonNull TextView aRemoteControlAuto, @NonNull ImageView aRemoteControlBottom,
      @NonNull ImageView aRemoteControlLeft, @NonNull TextView aRemoteControlOk,
      @NonNull ImageView aRemoteControlPjtMfAdd, @NonNull ImageView aRemoteControlPjtMfRemove,
      @NonNull ImageView aRemoteControlPjtPicAdd, @NonNull ImageView aRemoteControlPjtPicRemove,
      @NonNull ImageView aRemoteControlPjtVolAdd, @NonNull ImageView aRemoteControlPjtVolRemove,
      @NonNull ImageView aRemoteControlRight, @NonNull TextView aRemoteControlTemp,
      @NonNull ImageView aRemoteControlTempAdd, @NonNull ImageView aRemoteControlTempRemove,
      @NonNull ImageView aRemoteControlTop, @NonNull TextView aRemoteControlTvBox0,
      @NonNull ImageView aRemoteControlTvBoxChAdd, @NonNull ImageView aRemoteControlTvBoxChRemove,
      @NonNull ImageView aRemoteControlTvBoxVolAdd, @NonNull ImageView aRemoteControlTvBoxVolRemove,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRemoteControlDeviceNoEdt,
      @NonNull TextView tvRemoteControlDeviceTypeEdt) {
    this.rootView = rootView;
    this.aRemoteClArc = aRemoteClArc;
    this.aRemoteClPjt = aRemoteClPjt;
    this.aRemoteClTv = aRemoteClTv;
    this.aRemoteClTvBox = aRemoteClTvBox;
    this.aRemoteControlAuto = aRemoteControlAuto;
    this.aRemoteControlBottom = aRemoteControlBottom;
    this.aRemoteControlLeft = aRemoteControlLeft;
    this.aRemoteControlOk = aRemoteControlOk;
    this.aRemoteControlPjtMfAdd = aRemoteControlPjtMfAdd;
    this.aRemoteControlPjtMfRemove = aRemoteControlPjtMfRemove;
    this.aRemoteControlPjtPicAdd = aRemoteControlPjtPicAdd;
    this.aRemoteControlPjtPicRemove = aRemoteControlPjtPicRemove;
    this.aRemoteControlPjtVolAdd = aRemoteControlPjtVolAdd;
    this.aRemoteControlPjtVolRemove = aRemoteControlPjtVolRemove;
    this.aRemoteControlRight = aRemoteControlRight;
    this.aRemoteControlTemp = aRemoteControlTemp;
    this.aRemoteControlTempAdd = aRemoteControlTempAdd;
    this.aRemoteControlTempRemove = aRemoteControlTempRemove;
    this.aRemoteControlTop = aRemoteControlTop;
    this.aRemoteControlTvBox0 = aRemoteControlTvBox0;
    this.aRemoteControlTvBoxChAdd = aRemoteControlTvBoxChAdd;
    this.aRemoteControlTvBoxChRemove = aRemoteControlTvBoxChRemove;
    this.aRemoteControlTvBoxVolAdd = aRemoteControlTvBoxVolAdd;
    this.aRemoteControlTvBoxVolRemove = aRemoteControlTvBoxVolRemove;
    this.recyclerView = recyclerView;
    this.tvRemoteControlDeviceNoEdt = tvRemoteControlDeviceNoEdt;
    this.tvRemoteControlDeviceTypeEdt = tvRemoteControlDeviceTypeEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; with true it would return
    // parent, and bind would search and cast that view instead.
    View root = inflater.inflate(R.layout.a_remote_control, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, despite @Nullable; the root
      // then keeps the LayoutParams the inflater built from parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ARemoteControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      // The a_remote_cl_ panels are checked before any a_remote_control_ view, so a missing panel
      // is reported even if other views are missing too.
      id = R.id.a_remote_cl_arc;
      LinearLayout aRemoteClArc = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteClArc == null) {
        break missingId;
      }

      id = R.id.a_remote_cl_pjt;
      LinearLayout aRemoteClPjt = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteClPjt == null) {
        break missingId;
      }

      id = R.id.a_remote_cl_tv;
      LinearLayout aRemoteClTv = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteClTv == null) {
        break missingId;
      }

      id = R.id.a_remote_cl_tvBox;
      LinearLayout aRemoteClTvBox = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteClTvBox == null) {
        break missingId;
      }

      id = R.id.a_remote_control_auto;
      TextView aRemoteControlAuto = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlAuto == null) {
        break missingId;
      }

      id = R.id.a_remote_control_bottom;
      ImageView aRemoteControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlBottom == null) {
        break missingId;
      }

      id = R.id.a_remote_control_left;
      ImageView aRemoteControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlLeft == null) {
        break missingId;
      }

      id = R.id.a_remote_control_ok;
      TextView aRemoteControlOk = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlOk == null) {
        break missingId;
      }

      // findChildViewById is generic, so each result is cast to its declared type; an ID that
      // points at a view of another class throws ClassCastException here, not the missing-view
      // exception.
      id = R.id.a_remote_control_pjt_mfAdd;
      ImageView aRemoteControlPjtMfAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtMfAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_pjt_mfRemove;
      ImageView aRemoteControlPjtMfRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtMfRemove == null) {
        break missingId;
      }

      id = R.id.a_remote_control_pjt_picAdd;
      ImageView aRemoteControlPjtPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtPicAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_pjt_picRemove;
      ImageView aRemoteControlPjtPicRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtPicRemove == null) {
        break missingId;
      }

      id = R.id.a_remote_control_pjt_volAdd;
      ImageView aRemoteControlPjtVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtVolAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_pjt_volRemove;
      ImageView aRemoteControlPjtVolRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlPjtVolRemove == null) {
        break missingId;
      }

      id = R.id.a_remote_control_right;
      ImageView aRemoteControlRight = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlRight == null) {
        break missingId;
      }

      id = R.id.a_remote_control_temp;
      TextView aRemoteControlTemp = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTemp == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tempAdd;
      ImageView aRemoteControlTempAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTempAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tempRemove;
      ImageView aRemoteControlTempRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTempRemove == null) {
        break missingId;
      }

      id = R.id.a_remote_control_top;
      ImageView aRemoteControlTop = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTop == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tvBox_0;
      TextView aRemoteControlTvBox0 = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTvBox0 == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tvBox_chAdd;
      ImageView aRemoteControlTvBoxChAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTvBoxChAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tvBox_chRemove;
      ImageView aRemoteControlTvBoxChRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTvBoxChRemove == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tvBox_volAdd;
      ImageView aRemoteControlTvBoxVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTvBoxVolAdd == null) {
        break missingId;
      }

      id = R.id.a_remote_control_tvBox_volRemove;
      ImageView aRemoteControlTvBoxVolRemove = ViewBindings.findChildViewById(rootView, id);
      if (aRemoteControlTvBoxVolRemove == null) {
        break missingId;
      }

      // findChildViewById returns the first match it finds among rootView's children, taken in
      // order, so if recycler_view appears more than once in the tree, the earliest one is bound.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_deviceNoEdt;
      TextView tvRemoteControlDeviceNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlDeviceNoEdt == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_deviceTypeEdt;
      TextView tvRemoteControlDeviceTypeEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlDeviceTypeEdt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException even after all children are found.
      return new ARemoteControlBinding((ConstraintLayout) rootView, aRemoteClArc, aRemoteClPjt,
          aRemoteClTv, aRemoteClTvBox, aRemoteControlAuto, aRemoteControlBottom, aRemoteControlLeft,
          aRemoteControlOk, aRemoteControlPjtMfAdd, aRemoteControlPjtMfRemove,
          aRemoteControlPjtPicAdd, aRemoteControlPjtPicRemove, aRemoteControlPjtVolAdd,
          aRemoteControlPjtVolRemove, aRemoteControlRight, aRemoteControlTemp,
          aRemoteControlTempAdd, aRemoteControlTempRemove, aRemoteControlTop, aRemoteControlTvBox0,
          aRemoteControlTvBoxChAdd, aRemoteControlTvBoxChRemove, aRemoteControlTvBoxVolAdd,
          aRemoteControlTvBoxVolRemove, recyclerView, tvRemoteControlDeviceNoEdt,
          tvRemoteControlDeviceTypeEdt);
    }
    // For example, if both a_remote_control_top and recycler_view are absent, top is checked first
    // and is the ID named in the message; recycler_view is reported only after top is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
