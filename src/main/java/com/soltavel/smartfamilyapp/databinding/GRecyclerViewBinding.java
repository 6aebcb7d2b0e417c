/*
 * Binds the g_recycler_view layout, giving final references to its ConstraintLayout root, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Either inflate overload creates the view
 * tree and passes its root to bind, which resolves the three children by id and fails fast if any
 * is absent.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recyclerIma;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rf;

  private GRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recyclerIma, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rf) {
    this.rootView = rootView;
    this.recyclerIma = recyclerIma;
    this.recyclerView = recyclerView;
    this.rf = rf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling inflater.inflate with attach false and then addView yields the same tree as attaching
   * directly, but the returned view is then always the inflated root, which is what bind needs.
   */
  @NonNull
  public static GRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup returns null when the id is not found, which turns into a break carrying that
    // id; only when all three resolve does the method return.
    missingId: {
      id = R.id.recycler_ima;
      LinearLayout recyclerIma = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIma == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf;
      SmartRefreshLayout rf = ViewBindings.findChildViewById(rootView, id);
      if (rf == null) {
        break missingId;
      }

      // rootView is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new GRecyclerViewBinding((ConstraintLayout) rootView, recyclerIma, recyclerView, rf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
