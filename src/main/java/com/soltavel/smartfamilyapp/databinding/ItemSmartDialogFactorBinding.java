/*
 * Binds item_smart_dialog_factor, a ConstraintLayout root with one ImageView and two TextViews.
 * Its three R.id values are the same ones ItemSmartAddTimeBinding looks up, so each layout must
 * supply them with matching view types. bind checks the three in order and builds the binding only
 * when all are present; the first missing one is named in a NullPointerException. Both inflate
 * overloads go through bind.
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

public final class ItemSmartDialogFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aSmartAddFactorIma;

  @NonNull
  public final TextView itemTvFactorDetail;

  @NonNull
  public final TextView itemTvFactorName;

  private ItemSmartDialogFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aSmartAddFactorIma, @NonNull TextView itemTvFactorDetail,
      @NonNull TextView itemTvFactorName) {
    this.rootView = rootView;
    this.aSmartAddFactorIma = aSmartAddFactorIma;
    this.itemTvFactorDetail = itemTvFactorDetail;
    this.itemTvFactorName = itemTvFactorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartDialogFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root carries no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDialogFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root instead of the parent; any attaching happens after
    // inflation through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_dialog_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDialogFactorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, detail, name; a break keeps the id of the lookup that failed.
    missingId: {
      id = R.id.a_smart_add_factor_ima;
      // The type is set by assignment, so a view with this id that is not an ImageView throws
      // ClassCastException.
      ImageView aSmartAddFactorIma = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddFactorIma == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_detail;
      TextView itemTvFactorDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_name;
      TextView itemTvFactorName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ItemSmartDialogFactorBinding((ConstraintLayout) rootView, aSmartAddFactorIma,
          itemTvFactorDetail, itemTvFactorName);
    }
    // For example, if detail and name are both absent, only
    // com.soltavel.smartfamilyapp:id/item_tv_factor_detail is named, because detail is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
