/*
 * Gives typed, non-null references to the views of layout a_smart_update, plus a nested
 * GTitleBinding for the view with id title. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both inflate methods end in bind,
 * which looks up each required id under the root and hands the results to the private constructor.
 * If any id is not found, bind throws before an instance exists, naming that id. All fields are
 * final and set once, so a binding never changes after it is built.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class ASmartUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aSmartAddBottomIma;

  @NonNull
  public final RecyclerView aSmartAddDeviceRcl;

  @NonNull
  public final ImageView aSmartAddItemFactor;

  @NonNull
  public final ImageView aSmartAddItemResult;

  @NonNull
  public final RecyclerView aSmartAddTimeRcl;

  @NonNull
  public final TextView aSmartTime;

  @NonNull
  public final TextView aSmartTimeType;

  @NonNull
  public final ConstraintLayout aSmartTimerCl;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final TextView itemAdd2;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final ConstraintLayout itemCl2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llView2;

  /**
   * A binding for the view found under R.id.title rather than a plain view reference;
   * GTitleBinding.bind builds it inside bind.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final View xian;

  @NonNull
  public final View xian2;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup returned
   * non-null; each public field therefore holds a view for the whole life of the binding.
   */
  private ASmartUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aSmartAddBottomIma, @NonNull RecyclerView aSmartAddDeviceRcl,
      @NonNull ImageView aSmartAddItemFactor, @NonNull ImageView aSmartAddItemResult,
      @NonNull RecyclerView aSmartAddTimeRcl, @NonNull TextView aSmartTime,
      @NonNull TextView aSmartTimeType, @NonNull ConstraintLayout aSmartTimerCl,
      @NonNull MaterialButton btnOk, @NonNull TextView itemAdd, @NonNull TextView itemAdd2,
      @NonNull ConstraintLayout itemCl, @NonNull ConstraintLayout itemCl2,
      @NonNull TextView itemTitle, @NonNull TextView itemTitle2, @NonNull LinearLayout llView,
      @NonNull LinearLayout llView2, @NonNull GTitleBinding title, @NonNull View xian,
      @NonNull View xian2) {
    this.rootView = rootView;
    this.aSmartAddBottomIma = aSmartAddBottomIma;
    this.aSmartAddDeviceRcl = aSmartAddDeviceRcl;
    this.aSmartAddItemFactor = aSmartAddItemFactor;
    this.aSmartAddItemResult = aSmartAddItemResult;
    this.aSmartAddTimeRcl = aSmartAddTimeRcl;
    this.aSmartTime = aSmartTime;
    this.aSmartTimeType = aSmartTimeType;
    this.aSmartTimerCl = aSmartTimerCl;
    this.btnOk = btnOk;
    this.itemAdd = itemAdd;
    this.itemAdd2 = itemAdd2;
    this.itemCl = itemCl;
    this.itemCl2 = itemCl2;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.llView = llView;
    this.llView2 = llView2;
    this.title = title;
    this.xian = xian;
    this.xian2 = xian2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASmartUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASmartUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still passed so the root's
    // layout parameters are generated for it, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.a_smart_update, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASmartUpdateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each of the twenty lookups breaks out of this block on null, so reaching the return at its
    // end means every view was found.
    missingId: {
      id = R.id.a_smart_add_bottom_ima;
      // findChildViewById searches the views below rootView, so each id must belong to a
      // descendant; the root's own id is never matched.
      ImageView aSmartAddBottomIma = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddBottomIma == null) {
        break missingId;
      }

      id = R.id.a_smart_add_device_rcl;
      RecyclerView aSmartAddDeviceRcl = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddDeviceRcl == null) {
        break missingId;
      }

      id = R.id.a_smart_add_item_factor;
      ImageView aSmartAddItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddItemFactor == null) {
        break missingId;
      }

      id = R.id.a_smart_add_item_result;
      ImageView aSmartAddItemResult = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddItemResult == null) {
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

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.item_cl2;
      ConstraintLayout itemCl2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCl2 == null) {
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

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because only the existence of the id is checked here; its children are
      // resolved by the call on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so GTitleBinding.bind is never handed null.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      id = R.id.xian2;
      View xian2 = ViewBindings.findChildViewById(rootView, id);
      if (xian2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; several
      // parameters share a type, so a swap would still compile and bind the wrong views.
      return new ASmartUpdateBinding((ConstraintLayout) rootView, aSmartAddBottomIma,
          aSmartAddDeviceRcl, aSmartAddItemFactor, aSmartAddItemResult, aSmartAddTimeRcl,
          aSmartTime, aSmartTimeType, aSmartTimerCl, btnOk, itemAdd, itemAdd2, itemCl, itemCl2,
          itemTitle, itemTitle2, llView, llView2, binding_title, xian, xian2);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, such as
    // com.soltavel.smartfamilyapp:id/btnOk, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
