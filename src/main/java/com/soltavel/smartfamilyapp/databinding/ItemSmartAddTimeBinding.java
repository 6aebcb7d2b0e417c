/*
 * Binds item_smart_add_time, whose ConstraintLayout root yields nine named views: an ImageView,
 * four TextViews, an EasySwipeMenuLayout named es, a ConstraintLayout named content, a
 * LinearLayout named right and a TextView named rightMenuDel. bind looks them up one at a time in
 * field order and builds the binding only after all nine are found. The first missing one stops
 * the search and is named in a NullPointerException. content is found by id here, so it is a view
 * below the root and not the root itself. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemSmartAddTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aSmartAddFactorIma;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Found by id and typed by assignment, so a view with this id that is not an EasySwipeMenuLayout
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final TextView itemTvFactorBody;

  @NonNull
  public final TextView itemTvFactorDetail;

  @NonNull
  public final TextView itemTvFactorName;

  @NonNull
  public final TextView itemTvFactorName2;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView rightMenuDel;

  private ItemSmartAddTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aSmartAddFactorIma, @NonNull ConstraintLayout content,
      @NonNull EasySwipeMenuLayout es, @NonNull TextView itemTvFactorBody,
      @NonNull TextView itemTvFactorDetail, @NonNull TextView itemTvFactorName,
      @NonNull TextView itemTvFactorName2, @NonNull LinearLayout right,
      @NonNull TextView rightMenuDel) {
    this.rootView = rootView;
    this.aSmartAddFactorIma = aSmartAddFactorIma;
    this.content = content;
    this.es = es;
    this.itemTvFactorBody = itemTvFactorBody;
    this.itemTvFactorDetail = itemTvFactorDetail;
    this.itemTvFactorName = itemTvFactorName;
    this.itemTvFactorName2 = itemTvFactorName2;
    this.right = right;
    this.rightMenuDel = rightMenuDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent; a given parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_smart_add_time, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartAddTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path with id set to the view just tried, so only the
    // first of the nine missing views is reported.
    missingId: {
      id = R.id.a_smart_add_factor_ima;
      ImageView aSmartAddFactorIma = ViewBindings.findChildViewById(rootView, id);
      if (aSmartAddFactorIma == null) {
        break missingId;
      }

      // Unlike the root, this ConstraintLayout is searched for among the root's descendants, so
      // the layout must give a child the content id.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_body;
      TextView itemTvFactorBody = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorBody == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_detail;
      TextView itemTvFactorDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_name;
      TextView itemTvFactorName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorName == null) {
        break missingId;
      }

      id = R.id.item_tv_factor_name2;
      TextView itemTvFactorName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFactorName2 == null) {
        break missingId;
      }

      // Needs a LinearLayout; another view type under this id fails the assignment with
      // ClassCastException.
      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_del;
      TextView rightMenuDel = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuDel == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemSmartAddTimeBinding((ConstraintLayout) rootView, aSmartAddFactorIma, content,
          es, itemTvFactorBody, itemTvFactorDetail, itemTvFactorName, itemTvFactorName2, right,
          rightMenuDel);
    }
    // For example, if only content is absent, the message ends with
    // com.soltavel.smartfamilyapp:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
