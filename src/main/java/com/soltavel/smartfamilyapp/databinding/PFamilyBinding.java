/*
 * Binds the p_family layout: a LinearLayout root holding a ConstraintLayout, a RecyclerView and a
 * TextView. inflate creates the tree and calls bind. bind finds each child by ID, throws naming
 * the first one that is absent, and otherwise passes the views to the private constructor. Callers
 * then use the public final fields and getRoot instead of searching the tree themselves.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class PFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout pFamilyClSetting;

  @NonNull
  public final RecyclerView pFamilyRcl;

  @NonNull
  public final TextView pFamilyTvSetting;

  private PFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout pFamilyClSetting, @NonNull RecyclerView pFamilyRcl,
      @NonNull TextView pFamilyTvSetting) {
    this.rootView = rootView;
    this.pFamilyClSetting = pFamilyClSetting;
    this.pFamilyRcl = pFamilyRcl;
    this.pFamilyTvSetting = pFamilyTvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view here; attachToParent is applied by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.p_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order p_family_cl_setting, p_family_rcl, p_family_tv_setting; if the first
    // two are both missing, only p_family_cl_setting is reported.
    missingId: {
      id = R.id.p_family_cl_setting;
      ConstraintLayout pFamilyClSetting = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyClSetting == null) {
        break missingId;
      }

      id = R.id.p_family_rcl;
      // Assigning to RecyclerView means a view of another type under this ID fails with
      // ClassCastException rather than returning null.
      RecyclerView pFamilyRcl = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyRcl == null) {
        break missingId;
      }

      id = R.id.p_family_tv_setting;
      TextView pFamilyTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyTvSetting == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups pass.
      return new PFamilyBinding((LinearLayout) rootView, pFamilyClSetting, pFamilyRcl,
          pFamilyTvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
