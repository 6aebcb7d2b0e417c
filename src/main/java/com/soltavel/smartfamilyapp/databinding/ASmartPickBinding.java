/*
 * Binds the views of the a_smart_pick layout into one object of typed references, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout, optionally adds it
 * to a parent, then hands the root to bind. bind finds every required child by ID, passes the
 * title view to GTitleBinding.bind to get a nested binding, and gives everything to the private
 * constructor. Instances come only from these static factories, and a missing view makes bind
 * throw rather than return a partial binding.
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

/**
 * Holds one final reference per view. Each is set exactly once by the constructor and is non-null,
 * because bind refuses to construct the object if any lookup fails.
 */
public final class ASmartPickBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract gives
   * callers the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aSmartOneClick;

  @NonNull
  public final TextView aSmartOneClickDetail;

  @NonNull
  public final ImageView aSmartOneClickImg;

  @NonNull
  public final TextView aSmartPickDevice;

  @NonNull
  public final TextView aSmartPickDeviceDetail;

  @NonNull
  public final ImageView aSmartPickDeviceImg;

  @NonNull
  public final TextView aSmartPickGroup;

  @NonNull
  public final TextView aSmartPickGroupDetail;

  @NonNull
  public final ImageView aSmartPickGroupImg;

  @NonNull
  public final ImageView aSmartPickLlBg;

  /**
   * The declared type must match the layout's view class. A mismatch shows up in bind as a
   * ClassCastException at the assignment, not as the missing-view error.
   */
  @NonNull
  public final ConstraintLayout aSmartPickLlDevice;

  @NonNull
  public final ConstraintLayout aSmartPickLlGroup;

  @NonNull
  public final ConstraintLayout aSmartPickLlOnClick;

  @NonNull
  public final ConstraintLayout aSmartPickLlSenor;

  @NonNull
  public final ConstraintLayout aSmartPickLlTimer;

  @NonNull
  public final TextView aSmartPickSenor;

  @NonNull
  public final TextView aSmartPickSenorDetail;

  @NonNull
  public final ImageView aSmartPickSenorImg;

  @NonNull
  public final TextView aSmartPickTimer;

  @NonNull
  public final TextView aSmartPickTimerDetail;

  @NonNull
  public final ImageView aSmartPickTimerImg;

  /**
   * This is a nested binding, not a raw View, so the title's own children are reached through it.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so only bind creates instances. The argument order must match the call in bind
   * exactly: many parameters share a type, so a swap would compile but wire the wrong view to a
   * field.
   */
  private ASmartPickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aSmartOneClick,
      @NonNull TextView aSmartOneClickDetail, @NonNull ImageView aSmartOneClickImg,
      @NonNull TextView aSmartPickDevice, @NonNull TextView aSmartPickDeviceDetail,
      @NonNull ImageView aSmartPickDeviceImg, @NonNull TextView aSmartPickGroup,
      @NonNull TextView aSmartPickGroupDetail, @NonNull ImageView aSmartPickGroupImg,
      @NonNull ImageView aSmartPickLlBg, @NonNull ConstraintLayout aSmartPickLlDevice,
      @NonNull ConstraintLayout aSmartPickLlGroup, @NonNull ConstraintLayout aSmartPickLlOnClick,
      @NonNull ConstraintLayout aSmartPickLlSenor, @NonNull ConstraintLayout aSmartPickLlTimer,
      @NonNull TextView aSmartPickSenor, @NonNull TextView aSmartPickSenorDetail,
      @NonNull ImageView aSmartPickSenorImg, @NonNull TextView aSmartPickTimer,
      @NonNull TextView aSmartPickTimerDetail, @NonNull ImageView aSmartPickTimerImg,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aSmartOneClick = aSmartOneClick;
    this.aSmartOneClickDetail = aSmartOneClickDetail;
    this.aSmartOneClickImg = aSmartOneClickImg;
    this.aSmartPickDevice = aSmartPickDevice;
    this.aSmartPickDeviceDetail = aSmartPickDeviceDetail;
    this.aSmartPickDeviceImg = aSmartPickDeviceImg;
    this.aSmartPickGroup = aSmartPickGroup;
    this.aSmartPickGroupDetail = aSmartPickGroupDetail;
    this.aSmartPickGroupImg = aSmartPickGroupImg;
    this.aSmartPickLlBg = aSmartPickLlBg;
    this.aSmartPickLlDevice = aSmartPickLlDevice;
    this.aSmartPickLlGroup = aSmartPickLlGroup;
    this.aSmartPickLlOnClick = aSmartPickLlOnClick;
    this.aSmartPickLlSenor = aSmartPickLlSenor;
    this.aSmartPickLlTimer = aSmartPickLlTimer;
    this.aSmartPickSenor = aSmartPickSenor;
    this.aSmartPickSenorDetail = aSmartPickSenorDetail;
    this.aSmartPickSenorImg = aSmartPickSenorImg;
    this.aSmartPickTimer = aSmartPickTimer;
    this.aSmartPickTimerDetail = aSmartPickTimerDetail;
    this.aSmartPickTimerImg = aSmartPickTimerImg;
    this.title = title;
  }

  /**
   * Returns the outermost view of the layout, the one the caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the root's XML layout params and the root is not
   * attached, so the caller must add it somewhere.
   */
  @NonNull
  public static ASmartPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASmartPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is always left false here and done by addView below, so bind always receives the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.a_smart_pick, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASmartPickBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the ID
    // that failed. The code after the block therefore runs only on that failure path. For example,
    // if the first three views are found but a_smart_pick_device is absent, the break leaves id
    // equal to R.id.a_smart_pick_device, and the error names that resource.
    missingId: {
      id = R.id.a_smart_oneClick;
      TextView aSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClick == null) {
        break missingId;
      }

      id = R.id.a_smart_oneClickDetail;
      TextView aSmartOneClickDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClickDetail == null) {
        break missingId;
      }

      id = R.id.a_smart_oneClickImg;
      ImageView aSmartOneClickImg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClickImg == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_device;
      TextView aSmartPickDevice = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickDevice == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_deviceDetail;
      TextView aSmartPickDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickDeviceDetail == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_deviceImg;
      ImageView aSmartPickDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickDeviceImg == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_group;
      TextView aSmartPickGroup = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickGroup == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_groupDetail;
      TextView aSmartPickGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickGroupDetail == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_groupImg;
      ImageView aSmartPickGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickGroupImg == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_bg;
      ImageView aSmartPickLlBg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlBg == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_device;
      ConstraintLayout aSmartPickLlDevice = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlDevice == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_group;
      ConstraintLayout aSmartPickLlGroup = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlGroup == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_onClick;
      ConstraintLayout aSmartPickLlOnClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlOnClick == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_senor;
      ConstraintLayout aSmartPickLlSenor = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlSenor == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_ll_timer;
      ConstraintLayout aSmartPickLlTimer = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickLlTimer == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_senor;
      TextView aSmartPickSenor = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickSenor == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_senorDetail;
      TextView aSmartPickSenorDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickSenorDetail == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_senorImg;
      ImageView aSmartPickSenorImg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickSenorImg == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_timer;
      TextView aSmartPickTimer = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTimer == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_timerDetail;
      TextView aSmartPickTimerDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTimerDetail == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_timerImg;
      ImageView aSmartPickTimerImg = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTimerImg == null) {
        break missingId;
      }

      // title is looked up as a plain View, since only GTitleBinding needs its concrete structure.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created only after every other view here has been found, so a
      // failure inside it cannot hide an earlier missing ID.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast assumes the layout root is a ConstraintLayout. Calling bind with any other root
      // type fails here with ClassCastException even though every child was found.
      return new ASmartPickBinding((ConstraintLayout) rootView, aSmartOneClick,
          aSmartOneClickDetail, aSmartOneClickImg, aSmartPickDevice, aSmartPickDeviceDetail,
          aSmartPickDeviceImg, aSmartPickGroup, aSmartPickGroupDetail, aSmartPickGroupImg,
          aSmartPickLlBg, aSmartPickLlDevice, aSmartPickLlGroup, aSmartPickLlOnClick,
          aSmartPickLlSenor, aSmartPickLlTimer, aSmartPickSenor, aSmartPickSenorDetail,
          aSmartPickSenorImg, aSmartPickTimer, aSmartPickTimerDetail, aSmartPickTimerImg,
          binding_title);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view. NullPointerException is the type these bindings use to signal a layout that lacks
    // a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
