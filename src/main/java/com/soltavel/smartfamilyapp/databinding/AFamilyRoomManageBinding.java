/*
 * Gives typed access to the views of the a_family_room_manage layout so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up every required child by ID under that root and passes them to the private
 * constructor. The title child is wrapped in its own GTitleBinding, so the header's inner views
 * are reached through that nested binding. All fields are final and set once, so an instance keeps
 * the views found at bind time for its whole life. A layout missing any required ID fails at bind
 * time with an exception naming that ID.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class AFamilyRoomManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to ConstraintLayout, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aFamilyAdd;

  @NonNull
  public final TextView aFamilyAddUser;

  @NonNull
  public final ImageView aFamilyAddUserIma;

  @NonNull
  public final TextView aFamilyDeviceNumber;

  @NonNull
  public final ConstraintLayout aFamilyLlLocationTitle;

  @NonNull
  public final ConstraintLayout aFamilyLlMange;

  @NonNull
  public final ConstraintLayout aFamilyLlNameTitle;

  @NonNull
  public final TextView aFamilyMy;

  /**
   * Only found here; this class sets no adapter or layout manager on it, so the caller must do
   * that before it shows rows.
   */
  @NonNull
  public final RecyclerView aFamilyRcl;

  @NonNull
  public final TextView aFamilyRoomAllDeviceNum;

  @NonNull
  public final TextView aFamilyRoomDeviceManage;

  @NonNull
  public final TextView aFamilyRoomDeviceNum;

  @NonNull
  public final TextView aFamilyRoomFamilyPaper;

  @NonNull
  public final TextView aFamilyRoomFamilySaver;

  @NonNull
  public final TextView aFamilyRoomLocation;

  @NonNull
  public final TextView aFamilyRoomLocationTitle;

  @NonNull
  public final TextView aFamilyRoomManage;

  @NonNull
  public final TextView aFamilyRoomManageAllNum;

  @NonNull
  public final TextView aFamilyRoomName;

  @NonNull
  public final TextView aFamilyRoomNumber;

  /**
   * Typed as ShapeableImageView rather than ImageView, so callers can use its shape methods
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView aFamilyRoomPaper;

  @NonNull
  public final TextView aFamilyUserNumber;

  @NonNull
  public final TextView aPersonalGenderTitle;

  /**
   * A nested binding, not a raw View; reach the header's views through its fields.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * This and the other xian fields are held as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View xian0;

  @NonNull
  public final View xian1;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  @NonNull
  public final View xianTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private AFamilyRoomManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aFamilyAdd,
      @NonNull TextView aFamilyAddUser, @NonNull ImageView aFamilyAddUserIma,
      @NonNull TextView aFamilyDeviceNumber, @NonNull ConstraintLayout aFamilyLlLocationTitle,
      @NonNull ConstraintLayout aFamilyLlMange, @NonNull ConstraintLayout aFamilyLlNameTitle,
      @NonNull TextView aFamilyMy, @NonNull RecyclerView aFamilyRcl,
      @NonNull TextView aFamilyRoomAllDeviceNum, @NonNull TextView aFamilyRoomDeviceManage,
      @NonNull TextView aFamilyRoomDeviceNum, @NonNull TextView aFamilyRoomFamilyPaper,
      @NonNull TextView aFamilyRoomFamilySaver, @NonNull TextView aFamilyRoomLocation,
      @NonNull TextView aFamilyRoomLocationTitle, @NonNull TextView aFamilyRoomManage,
      @NonNull TextView aFamilyRoomManageAllNum, @NonNull TextView aFamilyRoomName,
      @NonNull TextView aFamilyRoomNumber, @NonNull ShapeableImageView aFamilyRoomPaper,
      @NonNull TextView aFamilyUserNumber, @NonNull TextView aPersonalGenderTitle,
      @NonNull GTitleBinding title, @NonNull View xian0, @NonNull View xian1, @NonNull View xian2,
      @NonNull View xian3, @NonNull View xianTop) {
    this.rootView = rootView;
    this.aFamilyAdd = aFamilyAdd;
    this.aFamilyAddUser = aFamilyAddUser;
    this.aFamilyAddUserIma = aFamilyAddUserIma;
    this.aFamilyDeviceNumber = aFamilyDeviceNumber;
    this.aFamilyLlLocationTitle = aFamilyLlLocationTitle;
    this.aFamilyLlMange = aFamilyLlMange;
    this.aFamilyLlNameTitle = aFamilyLlNameTitle;
    this.aFamilyMy = aFamilyMy;
    this.aFamilyRcl = aFamilyRcl;
    this.aFamilyRoomAllDeviceNum = aFamilyRoomAllDeviceNum;
    this.aFamilyRoomDeviceManage = aFamilyRoomDeviceManage;
    this.aFamilyRoomDeviceNum = aFamilyRoomDeviceNum;
    this.aFamilyRoomFamilyPaper = aFamilyRoomFamilyPaper;
    this.aFamilyRoomFamilySaver = aFamilyRoomFamilySaver;
    this.aFamilyRoomLocation = aFamilyRoomLocation;
    this.aFamilyRoomLocationTitle = aFamilyRoomLocationTitle;
    this.aFamilyRoomManage = aFamilyRoomManage;
    this.aFamilyRoomManageAllNum = aFamilyRoomManageAllNum;
    this.aFamilyRoomName = aFamilyRoomName;
    this.aFamilyRoomNumber = aFamilyRoomNumber;
    this.aFamilyRoomPaper = aFamilyRoomPaper;
    this.aFamilyUserNumber = aFamilyUserNumber;
    this.aPersonalGenderTitle = aPersonalGenderTitle;
    this.title = title;
    this.xian0 = xian0;
    this.xian1 = xian1;
    this.xian2 = xian2;
    this.xian3 = xian3;
    this.xianTop = xianTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so it can be handed straight to
    // setContentView or returned from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static AFamilyRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFamilyRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root; attaching is
    // never left to the inflater because inflate with attach set to true returns the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.a_family_room_manage, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFamilyRoomManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Any break out of this labelled block skips the constructor call and lands on the error path
    // after it, so reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.a_family_add;
      // findChildViewById returns null when no descendant has the ID; the result is cast to the
      // declared type, so a view of the wrong class under this ID throws ClassCastException
      // instead of reaching the missing-view message.
      ImageView aFamilyAdd = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAdd == null) {
        break missingId;
      }

      id = R.id.a_family_addUser;
      TextView aFamilyAddUser = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUser == null) {
        break missingId;
      }

      id = R.id.a_family_addUser_ima;
      ImageView aFamilyAddUserIma = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyAddUserIma == null) {
        break missingId;
      }

      id = R.id.a_family_deviceNumber;
      TextView aFamilyDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyDeviceNumber == null) {
        break missingId;
      }

      id = R.id.a_family_ll_locationTitle;
      ConstraintLayout aFamilyLlLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyLlLocationTitle == null) {
        break missingId;
      }

      id = R.id.a_family_ll_mange;
      ConstraintLayout aFamilyLlMange = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyLlMange == null) {
        break missingId;
      }

      id = R.id.a_family_ll_nameTitle;
      ConstraintLayout aFamilyLlNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyLlNameTitle == null) {
        break missingId;
      }

      id = R.id.a_family_my;
      TextView aFamilyMy = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyMy == null) {
        break missingId;
      }

      id = R.id.a_family_rcl;
      RecyclerView aFamilyRcl = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRcl == null) {
        break missingId;
      }

      id = R.id.a_family_room_allDeviceNum;
      TextView aFamilyRoomAllDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomAllDeviceNum == null) {
        break missingId;
      }

      id = R.id.a_family_room_deviceManage;
      TextView aFamilyRoomDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomDeviceManage == null) {
        break missingId;
      }

      id = R.id.a_family_room_deviceNum;
      TextView aFamilyRoomDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomDeviceNum == null) {
        break missingId;
      }

      id = R.id.a_family_room_familyPaper;
      TextView aFamilyRoomFamilyPaper = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomFamilyPaper == null) {
        break missingId;
      }

      id = R.id.a_family_room_familySaver;
      TextView aFamilyRoomFamilySaver = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomFamilySaver == null) {
        break missingId;
      }

      id = R.id.a_family_room_location;
      TextView aFamilyRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomLocation == null) {
        break missingId;
      }

      id = R.id.a_family_room_locationTitle;
      TextView aFamilyRoomLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomLocationTitle == null) {
        break missingId;
      }

      id = R.id.a_family_room_manage;
      TextView aFamilyRoomManage = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomManage == null) {
        break missingId;
      }

      id = R.id.a_family_room_manageAllNum;
      TextView aFamilyRoomManageAllNum = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomManageAllNum == null) {
        break missingId;
      }

      id = R.id.a_family_room_name;
      TextView aFamilyRoomName = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomName == null) {
        break missingId;
      }

      id = R.id.a_family_roomNumber;
      TextView aFamilyRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomNumber == null) {
        break missingId;
      }

      id = R.id.a_family_room_paper;
      ShapeableImageView aFamilyRoomPaper = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomPaper == null) {
        break missingId;
      }

      id = R.id.a_family_userNumber;
      TextView aFamilyUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyUserNumber == null) {
        break missingId;
      }

      id = R.id.a_personal_genderTitle;
      TextView aPersonalGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGenderTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Taken as a plain View because its children are resolved inside GTitleBinding.bind, not in
      // this method.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the header here, before the remaining lookups, means header views are resolved
      // even if a later xian lookup then fails.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian0;
      View xian0 = ViewBindings.findChildViewById(rootView, id);
      if (xian0 == null) {
        break missingId;
      }

      id = R.id.xian1;
      View xian1 = ViewBindings.findChildViewById(rootView, id);
      if (xian1 == null) {
        break missingId;
      }

      id = R.id.xian2;
      View xian2 = ViewBindings.findChildViewById(rootView, id);
      if (xian2 == null) {
        break missingId;
      }

      id = R.id.xian3;
      View xian3 = ViewBindings.findChildViewById(rootView, id);
      if (xian3 == null) {
        break missingId;
      }

      id = R.id.xian_top;
      View xianTop = ViewBindings.findChildViewById(rootView, id);
      if (xianTop == null) {
        break missingId;
      }

      // The root is cast only now, after every child has been found, so a missing child is
      // reported before a wrong root type would be.
      return new AFamilyRoomManageBinding((ConstraintLayout) rootView, aFamilyAdd, aFamilyAddUser,
          aFamilyAddUserIma, aFamilyDeviceNumber, aFamilyLlLocationTitle, aFamilyLlMange,
          aFamilyLlNameTitle, aFamilyMy, aFamilyRcl, aFamilyRoomAllDeviceNum,
          aFamilyRoomDeviceManage, aFamilyRoomDeviceNum, aFamilyRoomFamilyPaper,
          aFamilyRoomFamilySaver, aFamilyRoomLocation, aFamilyRoomLocationTitle, aFamilyRoomManage,
          aFamilyRoomManageAllNum, aFamilyRoomName, aFamilyRoomNumber, aFamilyRoomPaper,
          aFamilyUserNumber, aPersonalGenderTitle, binding_title, xian0, xian1, xian2, xian3,
          xianTop);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    // getResourceName returns the package:type/entry form, for example
    // "com.soltavel.smartfamilyapp:id/xian_top".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is surfaced as NullPointerException carrying the resource name, for example
    // "Missing required view with ID: com.soltavel.smartfamilyapp:id/xian_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
