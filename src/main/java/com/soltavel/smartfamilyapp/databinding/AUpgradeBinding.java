/*
 * Binds the a_upgrade layout. It gives typed access to two ShapeableImageView views, five TextView
 * views, a CircularProgressBar from the app's own view.style package, and the title view. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the ids in a
 * fixed order and turns the title view into a GTitleBinding. Only then does it call the private
 * constructor, and the first missing id aborts with a NullPointerException naming it.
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
import com.soltavel.smartfamilyapp.view.style.CircularProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class AUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView aVerIma;

  @NonNull
  public final TextView aVerTv1;

  @NonNull
  public final TextView aVerTv2;

  @NonNull
  public final TextView aVerTvNewVer;

  @NonNull
  public final TextView aVerTvNowVer;

  @NonNull
  public final TextView aVerTvPrpgress;

  /**
   * Its type comes from com.soltavel.smartfamilyapp.view.style, so the view under progressBar1
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressBar progressBar1;

  @NonNull
  public final GTitleBinding title;

  /**
   * Despite its name, this is a ShapeableImageView child found by R.id.view, not the root; the
   * root is reached only through getRoot.
   */
  @NonNull
  public final ShapeableImageView view;

  private AUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView aVerIma, @NonNull TextView aVerTv1, @NonNull TextView aVerTv2,
      @NonNull TextView aVerTvNewVer, @NonNull TextView aVerTvNowVer, @NonNull TextView aVerTvPrpgress,
      @NonNull CircularProgressBar progressBar1, @NonNull GTitleBinding title,
      @NonNull ShapeableImageView view) {
    this.rootView = rootView;
    this.aVerIma = aVerIma;
    this.aVerTv1 = aVerTv1;
    this.aVerTv2 = aVerTv2;
    this.aVerTvNewVer = aVerTvNewVer;
    this.aVerTvNowVer = aVerTvNowVer;
    this.aVerTvPrpgress = aVerTvPrpgress;
    this.progressBar1 = progressBar1;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.a_upgrade, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.a_ver_ima;
      ShapeableImageView aVerIma = ViewBindings.findChildViewById(rootView, id);
      if (aVerIma == null) {
        break missingId;
      }

      id = R.id.a_ver_tv_1;
      TextView aVerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aVerTv1 == null) {
        break missingId;
      }

      id = R.id.a_ver_tv_2;
      TextView aVerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aVerTv2 == null) {
        break missingId;
      }

      id = R.id.a_ver_tv_newVer;
      TextView aVerTvNewVer = ViewBindings.findChildViewById(rootView, id);
      if (aVerTvNewVer == null) {
        break missingId;
      }

      id = R.id.a_ver_tv_nowVer;
      TextView aVerTvNowVer = ViewBindings.findChildViewById(rootView, id);
      if (aVerTvNowVer == null) {
        break missingId;
      }

      id = R.id.a_ver_tv_prpgress;
      TextView aVerTvPrpgress = ViewBindings.findChildViewById(rootView, id);
      if (aVerTvPrpgress == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      CircularProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Title is looked up between progressBar1 and view, so GTitleBinding.bind runs before the
      // view lookup, and a missing view is reported only after the title binding has been built.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.view;
      ShapeableImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All nine children are non-null by now; the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AUpgradeBinding((ConstraintLayout) rootView, aVerIma, aVerTv1, aVerTv2,
          aVerTvNewVer, aVerTvNowVer, aVerTvPrpgress, progressBar1, binding_title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
