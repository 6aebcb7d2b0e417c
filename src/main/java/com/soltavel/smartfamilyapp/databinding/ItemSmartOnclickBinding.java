/*
 * Binds item_smart_onclick, a ConstraintLayout root holding four TextViews and two ImageViews.
 * bind looks up all six by id in field order and builds the binding only when each one exists. The
 * first view not found stops the search and is named in a NullPointerException. Both inflate
 * overloads end in bind, and the private constructor sets every field once.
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

public final class ItemSmartOnclickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSmartNo;

  @NonNull
  public final TextView itemSmartOnClick;

  @NonNull
  public final ImageView itemSmartOneClickIma;

  @NonNull
  public final ImageView itemSmartOneClickMore;

  @NonNull
  public final TextView itemSmartOneClickName;

  @NonNull
  public final TextView itemSmartRoomName;

  private ItemSmartOnclickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSmartNo, @NonNull TextView itemSmartOnClick,
      @NonNull ImageView itemSmartOneClickIma, @NonNull ImageView itemSmartOneClickMore,
      @NonNull TextView itemSmartOneClickName, @NonNull TextView itemSmartRoomName) {
    this.rootView = rootView;
    this.itemSmartNo = itemSmartNo;
    this.itemSmartOnClick = itemSmartOnClick;
    this.itemSmartOneClickIma = itemSmartOneClickIma;
    this.itemSmartOneClickMore = itemSmartOneClickMore;
    this.itemSmartOneClickName = itemSmartOneClickName;
    this.itemSmartRoomName = itemSmartRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartOnclickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartOnclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root, not the parent, while a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_smart_onclick, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartOnclickBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id most recently tried, so a break reports the first missing view in lookup
    // order; later missing views go unreported.
    missingId: {
      id = R.id.item_smart_no;
      TextView itemSmartNo = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartNo == null) {
        break missingId;
      }

      id = R.id.item_smart_onClick;
      TextView itemSmartOnClick = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartOnClick == null) {
        break missingId;
      }

      // Needs an ImageView; any other view type with this id throws ClassCastException when
      // assigned.
      id = R.id.item_smart_oneClick_Ima;
      ImageView itemSmartOneClickIma = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartOneClickIma == null) {
        break missingId;
      }

      // The second ImageView, checked after the first so that a failure here means the earlier
      // views were found.
      id = R.id.item_smart_oneClick_more;
      ImageView itemSmartOneClickMore = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartOneClickMore == null) {
        break missingId;
      }

      id = R.id.item_smart_oneClick_Name;
      TextView itemSmartOneClickName = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartOneClickName == null) {
        break missingId;
      }

      id = R.id.item_smart_roomName;
      TextView itemSmartRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartRoomName == null) {
        break missingId;
      }

      // All six children exist at this point; only the cast of the root to ConstraintLayout can
      // still fail.
      return new ItemSmartOnclickBinding((ConstraintLayout) rootView, itemSmartNo, itemSmartOnClick,
          itemSmartOneClickIma, itemSmartOneClickMore, itemSmartOneClickName, itemSmartRoomName);
    }
    // Example: when only the room name is absent, the message ends with
    // "com.soltavel.smartfamilyapp:id/item_smart_roomName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
