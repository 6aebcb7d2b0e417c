/*
 * Binds the a_music_panel layout to typed fields. The inflate overloads build the tree, and bind
 * looks up six image and layout children plus the title child by ID, stopping at the first one
 * absent. The private constructor then stores the results, so every field of a returned instance
 * is non-null.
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

public final class AMusicPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView aMusicClose;

  @NonNull
  public final ShapeableImageView aMusicOpen;

  @NonNull
  public final ShapeableImageView aMusicPlay;

  @NonNull
  public final ShapeableImageView aMusicStop;

  /**
   * A ConstraintLayout child inside the layout, distinct from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout aTempClOpen;

  @NonNull
  public final ShapeableImageView aTempKt;

  /**
   * Nested binding for the title child, built in bind by GTitleBinding.bind.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Private, so only bind creates instances, and only after each lookup has succeeded.
   */
  private AMusicPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView aMusicClose, @NonNull ShapeableImageView aMusicOpen,
      @NonNull ShapeableImageView aMusicPlay, @NonNull ShapeableImageView aMusicStop,
      @NonNull ConstraintLayout aTempClOpen, @NonNull ShapeableImageView aTempKt,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aMusicClose = aMusicClose;
    this.aMusicOpen = aMusicOpen;
    this.aMusicPlay = aMusicPlay;
    this.aMusicStop = aMusicStop;
    this.aTempClOpen = aTempClOpen;
    this.aTempKt = aTempKt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMusicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params are not resolved against a container; the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMusicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachToRoot is false so the layout root
    // itself reaches bind.
    View root = inflater.inflate(R.layout.a_music_panel, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMusicPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.a_music_close;
      ShapeableImageView aMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (aMusicClose == null) {
        break missingId;
      }

      id = R.id.a_music_open;
      ShapeableImageView aMusicOpen = ViewBindings.findChildViewById(rootView, id);
      if (aMusicOpen == null) {
        break missingId;
      }

      id = R.id.a_music_play;
      ShapeableImageView aMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (aMusicPlay == null) {
        break missingId;
      }

      id = R.id.a_music_stop;
      ShapeableImageView aMusicStop = ViewBindings.findChildViewById(rootView, id);
      if (aMusicStop == null) {
        break missingId;
      }

      id = R.id.a_temp_cl_open;
      ConstraintLayout aTempClOpen = ViewBindings.findChildViewById(rootView, id);
      if (aTempClOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_kt;
      ShapeableImageView aTempKt = ViewBindings.findChildViewById(rootView, id);
      if (aTempKt == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, then wrapped by GTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Seven lookups succeeded by this point; the root is cast to ConstraintLayout only here.
      return new AMusicPanelBinding((ConstraintLayout) rootView, aMusicClose, aMusicOpen,
          aMusicPlay, aMusicStop, aTempClOpen, aTempKt, binding_title);
    }
    // Example: if a_music_play is missing, a_music_close and a_music_open resolve, id stays at
    // R.id.a_music_play, and the exception message names that resource; a_music_stop and the rest
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
