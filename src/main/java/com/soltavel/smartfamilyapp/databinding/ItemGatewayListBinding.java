/*
 * Gives typed access to four child views of the item_gateway_list layout: three text views and one
 * image view. inflate creates the tree from that layout and passes its root to bind. bind resolves
 * the four ids in order and either constructs the binding or throws an exception naming the first
 * id that was not found among the root's descendants.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemGatewayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id a_smart_oneClick is also used by the device list binding. Each binding resolves it only
   * within its own root, so the two do not clash.
   */
  @NonNull
  public final TextView aSmartOneClick;

  @NonNull
  public final TextView aSmartOneClickDetail;

  @NonNull
  public final TextView devStats;

  @NonNull
  public final ImageView deviceTypeImg;

  private ItemGatewayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aSmartOneClick, @NonNull TextView aSmartOneClickDetail,
      @NonNull TextView devStats, @NonNull ImageView deviceTypeImg) {
    this.rootView = rootView;
    this.aSmartOneClick = aSmartOneClick;
    this.aSmartOneClickDetail = aSmartOneClickDetail;
    this.devStats = devStats;
    this.deviceTypeImg = deviceTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root. Attaching happens only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_gateway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The lookups stop at the first null, so with both text views missing only a_smart_oneClick is
    // reported.
    missingId: {
      id = R.id.a_smart_oneClick;
      TextView aSmartOneClick = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClick == null) {
        break missingId;
      }

      id = R.id.a_smart_oneClickDetail;
      TextView aSmartOneClickDetail = ViewBindings.findChildViewById(rootView, id);
      if (aSmartOneClickDetail == null) {
        break missingId;
      }

      id = R.id.devStats;
      TextView devStats = ViewBindings.findChildViewById(rootView, id);
      if (devStats == null) {
        break missingId;
      }

      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      // The fields are set only after all four lookups succeed, matching their NonNull
      // annotations; the root is cast to ConstraintLayout here.
      return new ItemGatewayListBinding((ConstraintLayout) rootView, aSmartOneClick,
          aSmartOneClickDetail, devStats, deviceTypeImg);
    }
    // id still holds the failed lookup's id. For example, a missing devStats produces a name
    // ending in :id/devStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
