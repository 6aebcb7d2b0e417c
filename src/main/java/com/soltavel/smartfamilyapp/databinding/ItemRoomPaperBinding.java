/*
 * Binds the item_room_paper layout: a ConstraintLayout root with one required ShapeableImageView
 * from the Material Components library. inflate builds the row against an optional parent and
 * passes it to bind. bind fetches the image by id and throws a NullPointerException with the id's
 * resource name when it is absent.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRoomPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView so its Material-specific methods are usable without a cast.
   */
  @NonNull
  public final ShapeableImageView itemRoomPaper;

  private ItemRoomPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemRoomPaper) {
    this.rootView = rootView;
    this.itemRoomPaper = itemRoomPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, and a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_room_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPaperBinding bind(@NonNull View rootView) {
    int id = R.id.item_room_paper;
    // The lookup's result is cast to ShapeableImageView at this assignment. A view of another type
    // under this id would throw ClassCastException here.
    ShapeableImageView itemRoomPaper = ViewBindings.findChildViewById(rootView, id);
    if (itemRoomPaper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the image was found.
    return new ItemRoomPaperBinding((ConstraintLayout) rootView, itemRoomPaper);
  }
}
