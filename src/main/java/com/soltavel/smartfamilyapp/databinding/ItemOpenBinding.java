/*
 * Binds the item_open layout: a ConstraintLayout root holding an image, a text view and one child
 * kept as a plain View. The inflate overloads create the row and delegate to bind. bind resolves
 * the three ids in order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it returns an instance with every field set.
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

public final class ItemOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImaOpen;

  @NonNull
  public final TextView itemTvOpen;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View itemTvStats;

  private ItemOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImaOpen,
      @NonNull TextView itemTvOpen, @NonNull View itemTvStats) {
    this.rootView = rootView;
    this.itemImaOpen = itemImaOpen;
    this.itemTvOpen = itemTvOpen;
    this.itemTvStats = itemTvStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done by addView below, so the view handed to
    // bind is the row and not the parent.
    View root = inflater.inflate(R.layout.item_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is image, text, then the plain View. Only the first missing id reaches the
    // message; any later ids are never checked.
    missingId: {
      id = R.id.item_ima_open;
      ImageView itemImaOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemImaOpen == null) {
        break missingId;
      }

      id = R.id.item_tv_open;
      TextView itemTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOpen == null) {
        break missingId;
      }

      id = R.id.item_tv_stats;
      View itemTvStats = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStats == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOpenBinding((ConstraintLayout) rootView, itemImaOpen, itemTvOpen, itemTvStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
