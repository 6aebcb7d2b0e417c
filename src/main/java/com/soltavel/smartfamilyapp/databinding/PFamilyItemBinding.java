/*
 * Binds the p_family_item layout, a ConstraintLayout holding an ImageView and a TextView. inflate
 * builds the tree and calls bind, which looks up the two children by ID. It reuses the root itself
 * as pItemBg and then constructs the binding. If either child is missing, bind throws with that
 * child's resource name instead of returning.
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

public final class PFamilyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pFamilyTvCheck;

  @NonNull
  public final TextView pFamilyTvSetting;

  @NonNull
  public final ConstraintLayout pItemBg;

  private PFamilyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pFamilyTvCheck, @NonNull TextView pFamilyTvSetting,
      @NonNull ConstraintLayout pItemBg) {
    this.rootView = rootView;
    this.pFamilyTvCheck = pFamilyTvCheck;
    this.pFamilyTvSetting = pFamilyTvSetting;
    this.pItemBg = pItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.p_family_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFamilyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // p_family_tv_check is checked before p_family_tv_setting, so when both are missing the
      // message names p_family_tv_check.
      id = R.id.p_family_tv_check;
      ImageView pFamilyTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyTvCheck == null) {
        break missingId;
      }

      id = R.id.p_family_tv_setting;
      TextView pFamilyTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (pFamilyTvSetting == null) {
        break missingId;
      }

      // pItemBg is not looked up; it is the root cast, so pItemBg and getRoot return the same
      // object, and changing one changes the other.
      ConstraintLayout pItemBg = (ConstraintLayout) rootView;

      return new PFamilyItemBinding((ConstraintLayout) rootView, pFamilyTvCheck, pFamilyTvSetting,
          pItemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
