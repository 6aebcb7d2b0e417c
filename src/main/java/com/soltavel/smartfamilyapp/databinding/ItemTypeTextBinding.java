/*
 * Wraps the item_type_text layout, whose LinearLayout root must contain one TextView. The inflate
 * overloads create the view tree and delegate to bind, which looks up that TextView and builds the
 * binding. A missing view ends in an exception rather than a partly filled binding.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvHomeType;

  private ItemTypeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvHomeType) {
    this.rootView = rootView;
    this.itemTvHomeType = itemTvHomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked; parent still supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_tv_home_type;
      TextView itemTvHomeType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeType == null) {
        // Breaking out leaves id set to item_tv_home_type, which the code after the block turns
        // into a resource name for the error message.
        break missingId;
      }

      return new ItemTypeTextBinding((LinearLayout) rootView, itemTvHomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
