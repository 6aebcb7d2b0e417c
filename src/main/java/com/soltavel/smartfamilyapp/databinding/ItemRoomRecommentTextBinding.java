/*
 * Wraps the item_room_recomment_text layout, a LinearLayout root with one required TextView.
 * inflate creates the row, optionally attaches it, and calls bind. bind looks up the single id and
 * throws a NullPointerException with its resource name if the view is absent.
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

public final class ItemRoomRecommentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvHomeType;

  private ItemRoomRecommentTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvHomeType) {
    this.rootView = rootView;
    this.itemTvHomeType = itemTvHomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRecommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRecommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.item_room_recomment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRecommentTextBinding bind(@NonNull View rootView) {
    // A single required view, so the check throws directly without a labeled block.
    int id = R.id.item_tv_home_type;
    TextView itemTvHomeType = ViewBindings.findChildViewById(rootView, id);
    if (itemTvHomeType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemRoomRecommentTextBinding((LinearLayout) rootView, itemTvHomeType);
  }
}
