/*
 * Binds the a_smart_add layout, which holds three RecyclerViews plus text, image and container
 * views, to typed fields. inflate produces the views and passes the root to bind. bind fetches
 * each required id under that root and builds an immutable instance holding every view and a
 * nested GTitleBinding. If one id is missing, bind throws and names that id, so no partly filled
 * binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * bind and the two inflate overloads are the only ways to get an instance, because the constructor
 * is private.
 */
public final class ASmartAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aSmartAddBottomIma;

  /**
   * The three RecyclerView fields keep the exact class, so callers can set adapters and layout
   * managers without casting. A view of another class at those ids fails the cast inside bind.
   */
  @NonNull
  public final RecyclerView aSmartAddDeviceRcl;

  @NonNull
  public final RecyclerView aSmartAddDeviceRcl2;

  @NonNull
  public final RecyclerView aSmartAddTimeRcl;

  @NonNull
  public final TextView aSmartTime;

  @NonNull
  public final TextView aSmartTimeType;

  /**
   * aSmartTimerCl and itemCl are nested ConstraintLayouts inside the root. The field rootView, by
   * contrast, is the root itself.
   */
  @NonNull
  public final ConstraintLayout aSmartTimerCl;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final TextView itemAdd2;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  /**
   * Wraps the view with id title in its own binding object instead of storing it as a View.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Only assigns fields. bind has already null-checked every argument before calling it.
   */
  private ASmartAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aSmartAddBottomIma, @NonNull RecyclerView aSmartAddDeviceRcl,
      @NonNull RecyclerView aSmartAddDeviceRcl2, @NonNull RecyclerView aSmartAddTimeRcl,
      @NonNull TextView aSmartTime, @NonNull TextView aSmartTimeType,
      @NonNull ConstraintLayout aSmartTimerCl, @NonNull TextView itemAdd,
      @NonNull TextView itemAdd2, @NonNull ConstraintLayout itemCl, @NonNull TextView itemTitle,
      @NonNull TextView itemTitle2, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aSmartAddBottomIma = aSmartAddBottomIma;
    this.aSmartAddDeviceRcl = aSmartAddDeviceRcl;
    this.aSmartAddDeviceRcl2 = aSmartAddDeviceRcl2;
    this.aSmartAddTimeRcl = aSmartAddTimeRcl;
    this.aSmartTime = aSmartTime;
    this.aSmartTimeType = aSmartTimeType;
    this.aSmartTimerCl = aSmartTimerCl;
    this.itemAdd = itemAdd;
    this.itemAdd2 = itemAdd2;
    this.itemCl = itemCl;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASmartAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when attachToParent is true. That way
   * the inflated root, not parent, reaches bind, while parent still supplies layout params. parent
   * must be non-null in that case.
   */
  @NonNull
  public static ASmartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_smart_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from a_smart_add, including one inflated elsewhere. Lookups go
   * through descendants of rootView only.
   */
  @NonNull
  public static ASmartAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // A failed lookup jumps past the return to the code after this block. At that point id holds
    // the id that was not found.
    missingId: {
      id = R.id.a_smart_add_bottom_ima;
      ImageView aSmartAddBottomIma = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddBottomIma == null) {
        break missingId;
      }

      id = R.id.a_smart_add_device_rcl;
      RecyclerView aSmartAddDeviceRcl = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddDeviceRcl == null) {
        break missingId;
      }

      id = R.id.a_smart_add_device_rcl2;
      RecyclerView aSmartAddDeviceRcl2 = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddDeviceRcl2 == null) {
        break missingId;
      }

      id = R.id.a_smart_add_time_rcl;
      RecyclerView aSmartAddTimeRcl = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddTimeRcl == null) {
        break missingId;
      }

      id = R.id.a_smart_time;
      TextView aSmartTime = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTime == null) {
        break missingId;
      }

      id = R.id.a_smart_time_type;
      TextView aSmartTimeType = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTimeType == null) {
        break missingId;
      }

      id = R.id.a_smart_timer_cl;
      ConstraintLayout aSmartTimerCl = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTimerCl == null) {
        break missingId;
      }

      id = R.id.item_add;
      TextView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_add2;
      TextView itemAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd2 == null) {
        break missingId;
      }

      id = R.id.item_cl;
      ConstraintLayout itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      // Title is checked last here, so it is reported only when every earlier id was found.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built after the null check, so the nested bind always gets an existing view.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ASmartAddBinding((ConstraintLayout) rootView, aSmartAddBottomIma,
          aSmartAddDeviceRcl, aSmartAddDeviceRcl2, aSmartAddTimeRcl, aSmartTime, aSmartTimeType,
          aSmartTimerCl, itemAdd, itemAdd2, itemCl, itemTitle, itemTitle2, binding_title);
    }
    // id is the first id that failed. Its resource name, of the form package:id/entry, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
