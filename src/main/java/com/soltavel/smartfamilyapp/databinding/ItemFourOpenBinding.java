/*
 * Gives typed access to the two child views of the item_four_open layout: a ShapeableImageView and
 * a text view. inflate creates the tree and passes its root to bind, which resolves both ids and
 * builds the binding or throws an exception naming the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFourOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemFourIma;

  @NonNull
  public final TextView itemFourStats;

  private ItemFourOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemFourIma, @NonNull TextView itemFourStats) {
    this.rootView = rootView;
    this.itemFourIma = itemFourIma;
    this.itemFourStats = itemFourStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching happens
    // separately, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_four_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If item_four_ima is missing, item_four_stats is never looked up, so the error names only the
    // image view.
    missingId: {
      id = R.id.item_four_ima;
      ShapeableImageView itemFourIma = ViewBindings.findChildViewById(rootView, id);
      if (itemFourIma == null) {
        break missingId;
      }

      id = R.id.item_four_stats;
      TextView itemFourStats = ViewBindings.findChildViewById(rootView, id);
      if (itemFourStats == null) {
        break missingId;
      }

      // Both views were checked for null above. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFourOpenBinding((ConstraintLayout) rootView, itemFourIma, itemFourStats);
    }
    // Turns the numeric id into a readable name ending in :id/ plus the entry, for example
    // :id/item_four_stats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
