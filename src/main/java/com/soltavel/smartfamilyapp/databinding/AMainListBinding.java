/*
 * Binds the a_main_list layout, whose root is a ConstraintLayout holding a HorizontalPicker and an
 * included title section. bind looks up both by id, wraps the title view in its own GTitleBinding,
 * and builds the binding from them. A missing id ends in a NullPointerException that names it. The
 * layout is inflated detached from any parent and is added to the parent only when the caller
 * asks.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

public final class AMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalPicker aIrSensorHistoryTime;

  /**
   * Nested binding for the included title section, so callers reach its views through title rather
   * than through this class.
   */
  @NonNull
  public final GTitleBinding title;

  private AMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalPicker aIrSensorHistoryTime, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aIrSensorHistoryTime = aIrSensorHistoryTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root. Adding to the parent happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.a_IrSensor_historyTime;
      HorizontalPicker aIrSensorHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (aIrSensorHistoryTime == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The found view goes to GTitleBinding.bind, which binds the title's own children. A failure
      // there propagates out of this method and never reaches the missingId report below.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      return new AMainListBinding((ConstraintLayout) rootView, aIrSensorHistoryTime, binding_title);
    }
    // Reached only after a break, when id holds whichever of the two ids was missing. The picker
    // is checked before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
