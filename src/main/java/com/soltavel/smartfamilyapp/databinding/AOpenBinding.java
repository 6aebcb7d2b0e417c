/*
 * Binds the a_open layout's frame, list, refresh image, status text and title child to typed
 * fields. The inflate overloads produce the view tree, and bind checks each child by ID before the
 * private constructor stores them, throwing on the first one absent.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class AOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aOpenFl;

  @NonNull
  public final RecyclerView aOpenRcl;

  @NonNull
  public final ImageView aOpenRefresh;

  @NonNull
  public final TextView aOpenStats;

  @NonNull
  public final GTitleBinding title;

  /**
   * Private; reached only from bind after all five child lookups returned non-null.
   */
  private AOpenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aOpenFl,
      @NonNull RecyclerView aOpenRcl, @NonNull ImageView aOpenRefresh,
      @NonNull TextView aOpenStats, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aOpenFl = aOpenFl;
    this.aOpenRcl = aOpenRcl;
    this.aOpenRefresh = aOpenRefresh;
    this.aOpenStats = aOpenStats;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params are not resolved against a container and the caller must attach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than the parent, while
    // parent still informs the layout params.
    View root = inflater.inflate(R.layout.a_open, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.a_open_fl;
      FrameLayout aOpenFl = ViewBindings.findChildViewById(rootView, id);
      if (aOpenFl == null) {
        break missingId;
      }

      id = R.id.a_open_rcl;
      RecyclerView aOpenRcl = ViewBindings.findChildViewById(rootView, id);
      if (aOpenRcl == null) {
        break missingId;
      }

      id = R.id.a_open_refresh;
      ImageView aOpenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (aOpenRefresh == null) {
        break missingId;
      }

      id = R.id.a_open_stats;
      TextView aOpenStats = ViewBindings.findChildViewById(rootView, id);
      if (aOpenStats == null) {
        break missingId;
      }

      id = R.id.title;
      // The title child is taken as a View and handed to GTitleBinding.bind for its nested
      // binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast to ConstraintLayout happens only after every child is found.
      return new AOpenBinding((ConstraintLayout) rootView, aOpenFl, aOpenRcl, aOpenRefresh,
          aOpenStats, binding_title);
    }
    // Example: if a_open_refresh is absent, id holds R.id.a_open_refresh and the message names it;
    // a_open_stats and title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
