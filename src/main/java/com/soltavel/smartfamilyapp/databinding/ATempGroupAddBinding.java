/*
 * Binds the a_temp_group_add layout. The inflate overloads create its view tree and pass the root
 * to bind. bind first turns the title view into a GTitleBinding, then finds five TextView ids and
 * the plain View xian, and only then calls the private constructor. A missing id ends the lookups
 * and is reported in a NullPointerException, so all of the returned fields are non-null.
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

public final class ATempGroupAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final TextView tvTempGroupName;

  @NonNull
  public final TextView tvTempGroupNameEdt;

  @NonNull
  public final TextView tvTempGroupNo;

  @NonNull
  public final TextView tvTempGroupNoEdt;

  @NonNull
  public final TextView tvTempGroupTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View xian;

  private ATempGroupAddBinding(@NonNull ConstraintLayout rootView, @NonNull GTitleBinding title,
      @NonNull TextView tvTempGroupName, @NonNull TextView tvTempGroupNameEdt,
      @NonNull TextView tvTempGroupNo, @NonNull TextView tvTempGroupNoEdt,
      @NonNull TextView tvTempGroupTitle, @NonNull View xian) {
    this.rootView = rootView;
    this.title = title;
    this.tvTempGroupName = tvTempGroupName;
    this.tvTempGroupNameEdt = tvTempGroupNameEdt;
    this.tvTempGroupNo = tvTempGroupNo;
    this.tvTempGroupNoEdt = tvTempGroupNoEdt;
    this.tvTempGroupTitle = tvTempGroupTitle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATempGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATempGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind always receives the layout root itself; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.a_temp_group_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATempGroupAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Title is checked first in this class, so GTitleBinding.bind runs before the other lookups,
      // and any failure inside it surfaces before a missing text view would be reported.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.tv_tempGroup_name;
      TextView tvTempGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempGroupName == null) {
        break missingId;
      }

      id = R.id.tv_tempGroup_nameEdt;
      TextView tvTempGroupNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTempGroupNameEdt == null) {
        break missingId;
      }

      id = R.id.tv_tempGroup_no;
      TextView tvTempGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempGroupNo == null) {
        break missingId;
      }

      id = R.id.tv_tempGroup_noEdt;
      TextView tvTempGroupNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTempGroupNoEdt == null) {
        break missingId;
      }

      id = R.id.tv_tempGroup_title;
      TextView tvTempGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTempGroupTitle == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds; a root of another
      // type fails here with ClassCastException.
      return new ATempGroupAddBinding((ConstraintLayout) rootView, binding_title, tvTempGroupName,
          tvTempGroupNameEdt, tvTempGroupNo, tvTempGroupNoEdt, tvTempGroupTitle, xian);
    }
    // id still holds the id that broke out, for example R.id.tv_tempGroup_noEdt if that view was
    // absent, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
