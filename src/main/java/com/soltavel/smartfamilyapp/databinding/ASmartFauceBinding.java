/*
 * Binds the a_smart_fauce layout to typed fields. These include a ShapeableImageView, two nested
 * ConstraintLayouts, the timer text views and a nested GTitleBinding for the view with id title.
 * inflate creates the views and bind resolves each required id under the root in a fixed order.
 * The resolved views go to a private constructor that stores them in final fields. The first id
 * that is not found stops bind with a NullPointerException naming it, so callers only ever receive
 * a complete binding.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * No public constructor exists, so every instance passes through bind's null checks.
 */
public final class ASmartFauceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aFaucetClOpen and aTimerCl are containers inside the root, not the root itself. rootView alone
   * is the top-level view.
   */
  @NonNull
  public final ConstraintLayout aFaucetClOpen;

  @NonNull
  public final TextView aFaucetClose;

  /**
   * Typed as ShapeableImageView, which comes from the Material Components library. A plain
   * ImageView at a_faucet_kt would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView aFaucetKt;

  @NonNull
  public final TextView aFaucetOpen;

  @NonNull
  public final TextView aTempOpenStats;

  @NonNull
  public final ConstraintLayout aTimerCl;

  /**
   * Stored as a GTitleBinding rather than a View, so the nested layout's own views are reached
   * through this object.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final TextView tvTimerHour;

  @NonNull
  public final TextView tvTimerHourTitle;

  @NonNull
  public final TextView tvTimerMin;

  @NonNull
  public final TextView tvTimerMinTitle;

  @NonNull
  public final TextView tvTimerTime;

  @NonNull
  public final TextView tvTimerTime2;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final View xian;

  /**
   * Stores references only. Every argument has already passed a null check in bind.
   */
  private ASmartFauceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aFaucetClOpen, @NonNull TextView aFaucetClose,
      @NonNull ShapeableImageView aFaucetKt, @NonNull TextView aFaucetOpen,
      @NonNull TextView aTempOpenStats, @NonNull ConstraintLayout aTimerCl,
      @NonNull GTitleBinding title, @NonNull TextView tvTimerHour,
      @NonNull TextView tvTimerHourTitle, @NonNull TextView tvTimerMin,
      @NonNull TextView tvTimerMinTitle, @NonNull TextView tvTimerTime,
      @NonNull TextView tvTimerTime2, @NonNull TextView tvTimerTitle, @NonNull View xian) {
    this.rootView = rootView;
    this.aFaucetClOpen = aFaucetClOpen;
    this.aFaucetClose = aFaucetClose;
    this.aFaucetKt = aFaucetKt;
    this.aFaucetOpen = aFaucetOpen;
    this.aTempOpenStats = aTempOpenStats;
    this.aTimerCl = aTimerCl;
    this.title = title;
    this.tvTimerHour = tvTimerHour;
    this.tvTimerHourTitle = tvTimerHourTitle;
    this.tvTimerMin = tvTimerMin;
    this.tvTimerMinTitle = tvTimerMinTitle;
    this.tvTimerTime = tvTimerTime;
    this.tvTimerTime2 = tvTimerTime2;
    this.tvTimerTitle = tvTimerTitle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASmartFauceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the new root, rather than parent, is returned and can be
   * bound. parent still supplies layout params. When attachToParent is true, the root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static ASmartFauceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_smart_fauce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 15 lookups below rootView. Each typed lookup throws ClassCastException if the view at
   * that id has another class.
   */
  @NonNull
  public static ASmartFauceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Any null result breaks out of this block, skipping the return. id then holds the id that
    // failed.
    missingId: {
      id = R.id.a_faucet_cl_open;
      ConstraintLayout aFaucetClOpen = ViewBindings.findChildViewById(rootView, id);
      if (aFaucetClOpen == null) {
        break missingId;
      }

      id = R.id.a_faucet_close;
      TextView aFaucetClose = ViewBindings.findChildViewById(rootView, id);
      if (aFaucetClose == null) {
        break missingId;
      }

      id = R.id.a_faucet_kt;
      ShapeableImageView aFaucetKt = ViewBindings.findChildViewById(rootView, id);
      if (aFaucetKt == null) {
        break missingId;
      }

      id = R.id.a_faucet_open;
      TextView aFaucetOpen = ViewBindings.findChildViewById(rootView, id);
      if (aFaucetOpen == null) {
        break missingId;
      }

      id = R.id.a_temp_openStats;
      TextView aTempOpenStats = ViewBindings.findChildViewById(rootView, id);
      if (aTempOpenStats == null) {
        break missingId;
      }

      id = R.id.a_timer_cl;
      ConstraintLayout aTimerCl = ViewBindings.findChildViewById(rootView, id);
      if (aTimerCl == null) {
        break missingId;
      }

      // Title sits seventh in the lookup order. With several ids missing, only the first in this
      // order is reported.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only on a view that was found.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.tv_timer_hour;
      TextView tvTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHour == null) {
        break missingId;
      }

      id = R.id.tv_timer_hourTitle;
      TextView tvTimerHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_min;
      TextView tvTimerMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMin == null) {
        break missingId;
      }

      id = R.id.tv_timer_minTitle;
      TextView tvTimerMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_time;
      TextView tvTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_time_2;
      TextView tvTimerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime2 == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ASmartFauceBinding((ConstraintLayout) rootView, aFaucetClOpen, aFaucetClose,
          aFaucetKt, aFaucetOpen, aTempOpenStats, aTimerCl, binding_title, tvTimerHour,
          tvTimerHourTitle, tvTimerMin, tvTimerMinTitle, tvTimerTime, tvTimerTime2, tvTimerTitle,
          xian);
    }
    // Maps the failed id to its resource name. For example, a missing tv_timer_min gives a name of
    // the form package:id/tv_timer_min in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
