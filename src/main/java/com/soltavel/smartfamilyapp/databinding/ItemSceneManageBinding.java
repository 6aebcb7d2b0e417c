/*
 * Binds the item_scene_manage layout, whose ConstraintLayout root contains eleven required child
 * views: a nested ConstraintLayout, an EasySwipeMenuLayout, an image, a LinearLayout and several
 * text views. inflate creates the row and calls bind. bind resolves the eleven ids one after
 * another inside a labeled block; the first failed lookup skips the rest and throws a
 * NullPointerException naming it. The instance is built only when every lookup succeeds, so each
 * public field is non-null for the binding's lifetime.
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

public final class ItemSceneManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, looked up by id R.id.content separately from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared with the EasySwipeMenuLayout type from the easyswipemenulibrary package, so that
   * library's methods are available on this field without a cast.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final ImageView itemScenePic;

  @NonNull
  public final TextView itemTvSceneName;

  @NonNull
  public final LinearLayout right;

  /**
   * rightMenu1 to rightMenu4 come from right_menu_1 to right_menu_4, looked up in that order.
   */
  @NonNull
  public final TextView rightMenu1;

  @NonNull
  public final TextView rightMenu2;

  @NonNull
  public final TextView rightMenu3;

  @NonNull
  public final TextView rightMenu4;

  /**
   * tvIsHide and tvIsShow are the last two lookups. They can be reported missing only when all
   * nine earlier views are present.
   */
  @NonNull
  public final TextView tvIsHide;

  @NonNull
  public final TextView tvIsShow;

  /**
   * Parameter order must match the argument list in bind. Many adjacent parameters are TextViews,
   * so a swap would compile but bind the wrong view to a field.
   */
  private ItemSceneManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
      @NonNull ImageView itemScenePic, @NonNull TextView itemTvSceneName,
      @NonNull LinearLayout right, @NonNull TextView rightMenu1, @NonNull TextView rightMenu2,
      @NonNull TextView rightMenu3, @NonNull TextView rightMenu4, @NonNull TextView tvIsHide,
      @NonNull TextView tvIsShow) {
    this.rootView = rootView;
    this.content = content;
    this.es = es;
    this.itemScenePic = itemScenePic;
    this.itemTvSceneName = itemTvSceneName;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
    this.rightMenu3 = rightMenu3;
    this.rightMenu4 = rightMenu4;
    this.tvIsHide = tvIsHide;
    this.tvIsShow = tvIsShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView so the row itself goes
    // to bind. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_scene_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from content through tvIsShow. Each null result breaks out
    // before any later id is tried.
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

      id = R.id.item_scene_pic;
      ImageView itemScenePic = ViewBindings.findChildViewById(rootView, id);
      if (itemScenePic == null) {
        break missingId;
      }

      id = R.id.item_tv_sceneName;
      TextView itemTvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSceneName == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_1;
      TextView rightMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu1 == null) {
        break missingId;
      }

      id = R.id.right_menu_2;
      TextView rightMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu2 == null) {
        break missingId;
      }

      id = R.id.right_menu_3;
      TextView rightMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu3 == null) {
        break missingId;
      }

      id = R.id.right_menu_4;
      TextView rightMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu4 == null) {
        break missingId;
      }

      id = R.id.tv_isHide;
      TextView tvIsHide = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHide == null) {
        break missingId;
      }

      id = R.id.tv_isShow;
      TextView tvIsShow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsShow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ItemSceneManageBinding((ConstraintLayout) rootView, content, es, itemScenePic,
          itemTvSceneName, right, rightMenu1, rightMenu2, rightMenu3, rightMenu4, tvIsHide,
          tvIsShow);
    }
    // Example: if the first seven lookups succeed through right_menu_2 and right_menu_3 is
    // missing, id equals R.id.right_menu_3. The message ends with that name, and right_menu_4,
    // tv_isHide and tv_isShow are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
