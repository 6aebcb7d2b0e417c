/*
 * Binds the g_seekbar layout, exposing its SeekBar, two TextView controls, a nested
 * ConstraintLayout, title views and a body text as final fields. inflate creates the tree from the
 * layout and hands its root to bind. bind resolves the seven children in declaration order. It
 * then either builds the binding through the private constructor or throws, naming the first child
 * it could not find.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class GSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar aTampSeekbar;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomOk;

  /**
   * A ConstraintLayout nested inside the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout dInputLl;

  @NonNull
  public final TextView dTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvBody;

  private GSeekbarBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar aTampSeekbar,
      @NonNull TextView bottomCancel, @NonNull TextView bottomOk,
      @NonNull ConstraintLayout dInputLl, @NonNull TextView dTitle, @NonNull View title,
      @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.aTampSeekbar = aTampSeekbar;
    this.bottomCancel = bottomCancel;
    this.bottomOk = bottomOk;
    this.dInputLl = dInputLl;
    this.dTitle = dTitle;
    this.title = title;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is appended as the last child of parent through addView;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static GSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup is what lets the code after the block report the right view;
    // e.g. with a_tamp_seekbar through d_title found and title absent, id ends as R.id.title.
    missingId: {
      id = R.id.a_tamp_seekbar;
      SeekBar aTampSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (aTampSeekbar == null) {
        break missingId;
      }

      id = R.id.bottomCancel;
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottomOk;
      TextView bottomOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomOk == null) {
        break missingId;
      }

      id = R.id.d_input_ll;
      ConstraintLayout dInputLl = ViewBindings.findChildViewById(rootView, id);
      if (dInputLl == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // All seven references are non-null by this point, matching the NonNull fields; the cast
      // requires a ConstraintLayout root.
      return new GSeekbarBinding((ConstraintLayout) rootView, aTampSeekbar, bottomCancel, bottomOk,
          dInputLl, dTitle, title, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
