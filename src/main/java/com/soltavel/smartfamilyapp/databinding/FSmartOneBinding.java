/*
 * Wraps the f_smart_one layout so callers reach its four required children through typed fields
 * instead of repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds a RecyclerView, a ShapeableImageView, an EditText and a TextView by id, and
 * builds the object only once all four exist. If any is absent, bind throws a NullPointerException
 * naming that id's resource, so a caller holds either a fully populated binding or nothing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FSmartOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fRoomRcl;

  @NonNull
  public final ShapeableImageView fSmartSearch;

  @NonNull
  public final EditText fSmartSelectName;

  @NonNull
  public final TextView tvManage;

  /**
   * Private, so instances come only from bind, and every field is non-null once an object exists.
   */
  private FSmartOneBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fRoomRcl,
      @NonNull ShapeableImageView fSmartSearch, @NonNull EditText fSmartSelectName,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.fRoomRcl = fRoomRcl;
    this.fSmartSearch = fSmartSearch;
    this.fSmartSelectName = fSmartSelectName;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSmartOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_smart_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartOneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so if both f_room_rcl and
      // tv_manage are gone the message names f_room_rcl.
      id = R.id.f_room_rcl;
      RecyclerView fRoomRcl = ViewBindings.findChildViewById(rootView, id);
      if (fRoomRcl == null) {
        break missingId;
      }

      id = R.id.f_smart_search;
      ShapeableImageView fSmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSearch == null) {
        break missingId;
      }

      id = R.id.f_smart_selectName;
      EditText fSmartSelectName = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSelectName == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException even after all four children were found.
      return new FSmartOneBinding((ConstraintLayout) rootView, fRoomRcl, fSmartSearch,
          fSmartSelectName, tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
