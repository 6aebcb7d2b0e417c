/*
 * Binds the p_room_item layout, a ConstraintLayout root with two required TextViews. The root also
 * serves as pItemBg. inflate builds the tree and calls bind. bind casts the root first, then finds
 * both text views by ID before constructing the binding, and throws naming the first missing view.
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

public final class PRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pItemBg;

  @NonNull
  public final TextView pRoomTvName;

  @NonNull
  public final TextView pRoomTvNum;

  private PRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pItemBg, @NonNull TextView pRoomTvName,
      @NonNull TextView pRoomTvNum) {
    this.rootView = rootView;
    this.pItemBg = pItemBg;
    this.pRoomTvName = pRoomTvName;
    this.pRoomTvNum = pRoomTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.p_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PRoomItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing; pItemBg and getRoot then return
      // the same object.
      ConstraintLayout pItemBg = (ConstraintLayout) rootView;

      id = R.id.p_room_tv_name;
      TextView pRoomTvName = ViewBindings.findChildViewById(rootView, id);
      if (pRoomTvName == null) {
        break missingId;
      }

      id = R.id.p_room_tv_num;
      TextView pRoomTvNum = ViewBindings.findChildViewById(rootView, id);
      if (pRoomTvNum == null) {
        break missingId;
      }

      return new PRoomItemBinding((ConstraintLayout) rootView, pItemBg, pRoomTvName, pRoomTvNum);
    }
    // id always holds the last ID tried, here p_room_tv_name or p_room_tv_num, because each break
    // follows the assignment of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
