/*
 * Holds typed references to the f_home_smart layout's RadioGroup, RadioButtons and ViewPager2
 * beside its ConstraintLayout root. Both inflate overloads pass the new root to bind, which
 * fetches seven views in a fixed order and throws NullPointerException naming the first id it
 * cannot find. The binding only stores the views; nothing here links the checked button to the
 * pager's page.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltavel.smartfamilyapp.R;

/**
 * Binding for f_home_smart: the five sub-tab buttons and the pager they switch.
 */
public final class FHomeSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The group and each button are separate fields; the buttons are looked up from rootView, not
   * from fHomeRg, so bind does not check that they sit inside the group.
   */
  @NonNull
  public final RadioGroup fHomeRg;

  @NonNull
  public final RadioButton fHomeSmartGroup;

  @NonNull
  public final RadioButton fHomeSmartOneClick;

  @NonNull
  public final RadioButton fHomeSmartRecommend;

  @NonNull
  public final RadioButton fHomeSmartScene;

  @NonNull
  public final RadioButton fHomeSmartStyle;

  /**
   * bind only finds the pager; nothing in this binding sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The five RadioButton parameters share a type, so swapping two here or in the call in bind
   * still compiles but binds a button to the wrong field; both lists must keep the same order.
   */
  private FHomeSmartBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup fHomeRg,
      @NonNull RadioButton fHomeSmartGroup, @NonNull RadioButton fHomeSmartOneClick,
      @NonNull RadioButton fHomeSmartRecommend, @NonNull RadioButton fHomeSmartScene,
      @NonNull RadioButton fHomeSmartStyle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fHomeRg = fHomeRg;
    this.fHomeSmartGroup = fHomeSmartGroup;
    this.fHomeSmartOneClick = fHomeSmartOneClick;
    this.fHomeSmartRecommend = fHomeSmartRecommend;
    this.fHomeSmartScene = fHomeSmartScene;
    this.fHomeSmartStyle = fHomeSmartStyle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.f_home_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeSmartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a missing group is reported before any missing button or the pager.
      id = R.id.f_home_rg;
      RadioGroup fHomeRg = ViewBindings.findChildViewById(rootView, id);
      if (fHomeRg == null) {
        break missingId;
      }

      id = R.id.f_home_smart_group;
      RadioButton fHomeSmartGroup = ViewBindings.findChildViewById(rootView, id);
      if (fHomeSmartGroup == null) {
        break missingId;
      }

      id = R.id.f_home_smart_oneClick;
      RadioButton fHomeSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (fHomeSmartOneClick == null) {
        break missingId;
      }

      id = R.id.f_home_smart_recommend;
      RadioButton fHomeSmartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fHomeSmartRecommend == null) {
        break missingId;
      }

      id = R.id.f_home_smart_scene;
      RadioButton fHomeSmartScene = ViewBindings.findChildViewById(rootView, id);
      if (fHomeSmartScene == null) {
        break missingId;
      }

      id = R.id.f_home_smart_style;
      RadioButton fHomeSmartStyle = ViewBindings.findChildViewById(rootView, id);
      if (fHomeSmartStyle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the top view to
      // be a ConstraintLayout.
      return new FHomeSmartBinding((ConstraintLayout) rootView, fHomeRg, fHomeSmartGroup,
          fHomeSmartOneClick, fHomeSmartRecommend, fHomeSmartScene, fHomeSmartStyle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
