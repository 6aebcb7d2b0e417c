/*
 * Binds the item_light_key layout, which has a ConstraintLayout root and a single required text
 * view. Both inflate overloads route through bind, which checks the child and the root type before
 * building the instance.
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

public final class ItemLightKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvKeyName;

  /**
   * Private, so bind is the only place that can supply these views.
   */
  private ItemLightKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvKeyName) {
    this.rootView = rootView;
    this.itemTvKeyName = itemTvKeyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; attaching is done below, on request.
    View root = inflater.inflate(R.layout.item_light_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightKeyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup, so any failure message names item_tv_keyName.
      id = R.id.item_tv_keyName;
      TextView itemTvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvKeyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemLightKeyBinding((ConstraintLayout) rootView, itemTvKeyName);
    }
    // Resolves item_tv_keyName to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
