/*
 * Wraps the item_remote_control layout, whose LinearLayout root holds a single required TextView.
 * inflate creates the row and optionally adds it to a parent. bind then looks up that one id and
 * throws a NullPointerException carrying its resource name if it is absent.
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

public final class ItemRemoteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRemoteControlName;

  private ItemRemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRemoteControlName) {
    this.rootView = rootView;
    this.itemRemoteControlName = itemRemoteControlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this point. It must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the single check throws directly.
    int id = R.id.item_remote_control_name;
    TextView itemRemoteControlName = ViewBindings.findChildViewById(rootView, id);
    if (itemRemoteControlName == null) {
      // getResourceName turns the integer id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemRemoteControlBinding((LinearLayout) rootView, itemRemoteControlName);
  }
}
