/*
 * Binds the a_relay_swith layout to typed fields: a ConstraintLayout container, two ImageViews, a
 * status TextView and an included title wrapped by GTitleBinding. inflate creates the tree without
 * attaching it through the inflater, optionally adds it to the parent, and delegates to bind. bind
 * resolves the five children in order and stops at the first absent one with a
 * NullPointerException naming that ID's resource.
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

public final class ARelaySwithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aTempClOpen;

  @NonNull
  public final ImageView aTempKt;

  @NonNull
  public final ImageView aTempOpen;

  @NonNull
  public final TextView aTempOpenStats;

  @NonNull
  public final GTitleBinding title;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ARelaySwithBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aTempClOpen, @NonNull ImageView aTempKt,
      @NonNull ImageView aTempOpen, @NonNull TextView aTempOpenStats,
      @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aTempClOpen = aTempClOpen;
    this.aTempKt = aTempKt;
    this.aTempOpen = aTempOpen;
    this.aTempOpenStats = aTempOpenStats;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARelaySwithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARelaySwithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.a_relay_swith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARelaySwithBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a break reaches the throw below, id names
    // exactly the view that was not found, such as a_temp_open if that ImageView is absent.
    missingId: {
      id = R.id.a_temp_cl_open;
      ConstraintLayout aTempClOpen = ViewBindings.findChildViewById(rootView, id);
      if (aTempClOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_kt;
      ImageView aTempKt = ViewBindings.findChildViewById(rootView, id);
      if (aTempKt == null) {
        break missingId;
      }

      id = R.id.a_temp_open;
      ImageView aTempOpen = ViewBindings.findChildViewById(rootView, id);
      if (aTempOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_openStats;
      TextView aTempOpenStats = ViewBindings.findChildViewById(rootView, id);
      if (aTempOpenStats == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the included title root so its children are reached through binding_title.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      return new ARelaySwithBinding((ConstraintLayout) rootView, aTempClOpen, aTempKt, aTempOpen,
          aTempOpenStats, binding_title);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
