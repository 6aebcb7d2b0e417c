/*
 * Gives typed access to six child views of the item_family_manage layout. Those views are a swipe
 * container, a content area, two text views and a right-hand panel holding a single delete text
 * view. inflate creates the tree from that layout and passes its root to bind. bind looks up the
 * six ids in order and returns a binding only when all of them resolve; otherwise it throws an
 * exception naming the first missing id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemFamilyManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final TextView itemTvFamilyDeviceDetail;

  @NonNull
  public final TextView itemTvFamilyName;

  @NonNull
  public final LinearLayout right;

  /**
   * This is the only menu entry in the right panel, unlike the four-entry panel in the device list
   * binding.
   */
  @NonNull
  public final TextView rightMenuDel;

  private ItemFamilyManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
      @NonNull TextView itemTvFamilyDeviceDetail, @NonNull TextView itemTvFamilyName,
      @NonNull LinearLayout right, @NonNull TextView rightMenuDel) {
    this.rootView = rootView;
    this.content = content;
    this.es = es;
    this.itemTvFamilyDeviceDetail = itemTvFamilyDeviceDetail;
    this.itemTvFamilyName = itemTvFamilyName;
    this.right = right;
    this.rightMenuDel = rightMenuDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done on
    // the next line.
    View root = inflater.inflate(R.layout.item_family_manage, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all six lookups succeed, so a missing id is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static ItemFamilyManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id. Execution then
    // reaches the exception below.
    missingId: {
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

      id = R.id.item_tv_family_deviceDetail;
      TextView itemTvFamilyDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFamilyDeviceDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_familyName;
      TextView itemTvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFamilyName == null) {
        break missingId;
      }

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

      // All six fields are set from views that were checked for null above, which is what makes
      // their NonNull annotations hold.
      return new ItemFamilyManageBinding((ConstraintLayout) rootView, content, es,
          itemTvFamilyDeviceDetail, itemTvFamilyName, right, rightMenuDel);
    }
    // The message names the resource in package:type/entry form. For example, a missing
    // right_menu_del produces a name ending in :id/right_menu_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
