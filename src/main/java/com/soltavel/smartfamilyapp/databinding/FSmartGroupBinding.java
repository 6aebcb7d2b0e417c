/*
 * Wraps the f_smart_group root view in a binding without looking up any children. inflate and
 * attach follow the same steps as FSmartBinding, and bind only rejects a null root before casting
 * it.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltavel.smartfamilyapp.R;

/**
 * Binding for f_smart_group. It exposes no child views, only the root; the list comes from the
 * included g_recycler_view.
 */
public final class FSmartGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FSmartGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSmartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_smart_group, parent, false);
    // Adding the view here keeps bind working on the layout root; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new FSmartGroupBinding((ConstraintLayout) rootView);
  }
}
