/*
 * Holds typed references to the views of the a_curtain layout, so callers can reach its image,
 * three image buttons, seek bar, text view and title without repeated lookups. Instances come only
 * from bind, and both inflate methods create the layout and then call bind. bind looks up each
 * required id in a fixed order and either builds the object or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, and getRoot
 * returns the same ConstraintLayout that bind was given.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * 窗帘
 */
public final class ACurtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aCurtainCl;

  @NonNull
  public final ImageButton aCurtainClose;

  @NonNull
  public final ImageButton aCurtainOpen;

  @NonNull
  public final SeekBar aCurtainSeekbar;

  @NonNull
  public final ImageButton aCurtainStop;

  @NonNull
  public final TextView aCurtainTv;

  /**
   * A nested binding built by passing the found title view to GTitleBinding.bind, not the raw
   * view.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so every instance is built by bind, after all seven lookups have returned non-null.
   */
  private ACurtainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aCurtainCl,
      @NonNull ImageButton aCurtainClose, @NonNull ImageButton aCurtainOpen,
      @NonNull SeekBar aCurtainSeekbar, @NonNull ImageButton aCurtainStop,
      @NonNull TextView aCurtainTv, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aCurtainCl = aCurtainCl;
    this.aCurtainClose = aCurtainClose;
    this.aCurtainOpen = aCurtainOpen;
    this.aCurtainSeekbar = aCurtainSeekbar;
    this.aCurtainStop = aCurtainStop;
    this.aCurtainTv = aCurtainTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params for, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind receives the
    // inflated root rather than the parent. The parent is still passed so its type shapes the
    // layout params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.a_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACurtainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.a_curtain_cl;
      ImageView aCurtainCl = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainCl == null) {
        break missingId;
      }

      id = R.id.a_curtain_close;
      ImageButton aCurtainClose = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainClose == null) {
        break missingId;
      }

      id = R.id.a_curtain_open;
      ImageButton aCurtainOpen = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainOpen == null) {
        break missingId;
      }

      id = R.id.a_curtain_seekbar;
      SeekBar aCurtainSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainSeekbar == null) {
        break missingId;
      }

      id = R.id.a_curtain_stop;
      ImageButton aCurtainStop = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainStop == null) {
        break missingId;
      }

      id = R.id.a_curtain_tv;
      TextView aCurtainTv = ViewBindings.findChildViewById(rootView, id);
      if (aCurtainTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found; anything GTitleBinding.bind throws passes
      // straight out of this method.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after every lookup has succeeded.
      return new ACurtainBinding((ConstraintLayout) rootView, aCurtainCl, aCurtainClose,
          aCurtainOpen, aCurtainSeekbar, aCurtainStop, aCurtainTv, binding_title);
    }
    // getResourceName returns the full package:id/entry form, so a missing a_curtain_tv gives a
    // message ending in ":id/a_curtain_tv". If a_curtain_open and a_curtain_tv are both missing,
    // only a_curtain_open is reported, because it comes earlier in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
