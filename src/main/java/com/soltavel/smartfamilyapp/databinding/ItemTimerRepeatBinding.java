/*
 * Holds direct references to the image view and text view of the item_timer_repeat layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which finds both children by ID and hands them to the private constructor
 * along with the root. A binding is only created once every required child is found; otherwise
 * bind throws and no instance is returned.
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

public final class ItemTimerRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTimerRepeatIma;

  @NonNull
  public final TextView itemTimerRepeatName;

  private ItemTimerRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTimerRepeatIma, @NonNull TextView itemTimerRepeatName) {
    this.rootView = rootView;
    this.itemTimerRepeatIma = itemTimerRepeatIma;
    this.itemTimerRepeatName = itemTimerRepeatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation and done by hand below, while parent is still passed
    // so its layout parameters apply to the root; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_timer_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerRepeatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_timer_repeat_ima;
      ImageView itemTimerRepeatIma = ViewBindings.findChildViewById(rootView, id);
      if (itemTimerRepeatIma == null) {
        break missingId;
      }

      id = R.id.item_timer_repeat_name;
      TextView itemTimerRepeatName = ViewBindings.findChildViewById(rootView, id);
      if (itemTimerRepeatName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException, but only after both child lookups have succeeded.
      return new ItemTimerRepeatBinding((ConstraintLayout) rootView, itemTimerRepeatIma,
          itemTimerRepeatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
