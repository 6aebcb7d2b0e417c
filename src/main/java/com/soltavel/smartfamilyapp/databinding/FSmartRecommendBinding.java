/*
 * Wraps the f_smart_recommend layout, which exposes no child views here. bind only checks the root
 * for null and casts it to ConstraintLayout, and the inflate overloads feed it the inflated root.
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

public final class FSmartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FSmartRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSmartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_smart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartRecommendBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only guard: casting null succeeds in Java, so without it a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FSmartRecommendBinding((ConstraintLayout) rootView);
  }
}
