/*
 * Gives typed access to four child views of the item_family_user layout: a ShapeableImageView, a
 * plain ImageView and two text views. inflate creates the tree and passes its root to bind. bind
 * resolves the four ids in order and either constructs the binding or throws an exception naming
 * the first missing id. getRoot returns the same ConstraintLayout that bind was given.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view declared for this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView itemFamilyAddUserIma;

  @NonNull
  public final ImageView itemFamilyAddUserRight;

  @NonNull
  public final TextView itemFamilyUserName;

  @NonNull
  public final TextView itemFamilyUserStats;

  private ItemFamilyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemFamilyAddUserIma,
      @NonNull ImageView itemFamilyAddUserRight, @NonNull TextView itemFamilyUserName,
      @NonNull TextView itemFamilyUserStats) {
    this.rootView = rootView;
    this.itemFamilyAddUserIma = itemFamilyAddUserIma;
    this.itemFamilyAddUserRight = itemFamilyAddUserRight;
    this.itemFamilyUserName = itemFamilyUserName;
    this.itemFamilyUserStats = itemFamilyUserStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params consistent
    // with the parent even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_family_user, parent, false);
    // Attaching here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order: image, right image, name, then stats. If several ids are
   * missing, only the first one in this order is reported.
   */
  @NonNull
  public static ItemFamilyUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_family_addUser_ima;
      // Only the children of rootView are searched, so the root's own id never satisfies this
      // lookup.
      ShapeableImageView itemFamilyAddUserIma = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyAddUserIma == null) {
        break missingId;
      }

      id = R.id.item_family_addUser_right;
      ImageView itemFamilyAddUserRight = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyAddUserRight == null) {
        break missingId;
      }

      id = R.id.item_family_userName;
      TextView itemFamilyUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyUserName == null) {
        break missingId;
      }

      id = R.id.item_family_userStats;
      TextView itemFamilyUserStats = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyUserStats == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to ConstraintLayout here.
      return new ItemFamilyUserBinding((ConstraintLayout) rootView, itemFamilyAddUserIma,
          itemFamilyAddUserRight, itemFamilyUserName, itemFamilyUserStats);
    }
    // Runs only after a break; id then holds the failed lookup's id, which is turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
