/*
 * Binds the a_room_edt layout to typed fields under a ConstraintLayout root: four text views, a
 * ShapeableImageView, a MaterialButton, a plain view and a nested title binding. Both inflate
 * overloads inflate the layout and end in bind. bind finds each child by id in a fixed order and
 * builds the holder only when all eight are present. The first one missing ends the lookups with a
 * NullPointerException that names its resource. The object only holds references and keeps no
 * other state.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ARoomEdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aFamilyRoomDeviceManage;

  @NonNull
  public final TextView aFamilyRoomName;

  @NonNull
  public final TextView aFamilyRoomPaper;

  @NonNull
  public final ShapeableImageView aFamilyRoomPaperBg;

  @NonNull
  public final TextView aPersonalGenderTitle;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Holds the title include's own binding rather than its raw view, so the include's children are
   * reached through this field.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final View xian1;

  private ARoomEdtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aFamilyRoomDeviceManage, @NonNull TextView aFamilyRoomName,
      @NonNull TextView aFamilyRoomPaper, @NonNull ShapeableImageView aFamilyRoomPaperBg,
      @NonNull TextView aPersonalGenderTitle, @NonNull MaterialButton btnOk,
      @NonNull GTitleBinding title, @NonNull View xian1) {
    this.rootView = rootView;
    this.aFamilyRoomDeviceManage = aFamilyRoomDeviceManage;
    this.aFamilyRoomName = aFamilyRoomName;
    this.aFamilyRoomPaper = aFamilyRoomPaper;
    this.aFamilyRoomPaperBg = aFamilyRoomPaperBg;
    this.aPersonalGenderTitle = aPersonalGenderTitle;
    this.btnOk = btnOk;
    this.title = title;
    this.xian1 = xian1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARoomEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARoomEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to parent happens below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a_room_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARoomEdtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, on break, it holds the failing one. For
    // example, if a_family_room_name and btnOk are both absent, the break fires at
    // a_family_room_name and only that name reaches the message.
    missingId: {
      id = R.id.a_family_room_deviceManage;
      TextView aFamilyRoomDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomDeviceManage == null) {
        break missingId;
      }

      id = R.id.a_family_room_name;
      TextView aFamilyRoomName = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomName == null) {
        break missingId;
      }

      id = R.id.a_family_room_Paper;
      TextView aFamilyRoomPaper = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomPaper == null) {
        break missingId;
      }

      id = R.id.a_family_room_Paper_bg;
      // findChildViewById is generic, so if the view at this id is not a ShapeableImageView the
      // assignment throws ClassCastException rather than breaking out.
      ShapeableImageView aFamilyRoomPaperBg = ViewBindings.findChildViewById(rootView, id);
      if (aFamilyRoomPaperBg == null) {
        break missingId;
      }

      id = R.id.a_personal_genderTitle;
      TextView aPersonalGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGenderTitle == null) {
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
      // This runs before xian1 is looked up, so any exception from GTitleBinding.bind surfaces
      // ahead of a missing xian1.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian1;
      View xian1 = ViewBindings.findChildViewById(rootView, id);
      if (xian1 == null) {
        break missingId;
      }

      return new ARoomEdtBinding((ConstraintLayout) rootView, aFamilyRoomDeviceManage,
          aFamilyRoomName, aFamilyRoomPaper, aFamilyRoomPaperBg, aPersonalGenderTitle, btnOk,
          binding_title, xian1);
    }
    // getResourceName gives the id in package:type/entry form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
