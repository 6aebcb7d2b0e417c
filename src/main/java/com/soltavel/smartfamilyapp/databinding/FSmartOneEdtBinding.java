/*
 * Wraps the f_smart_one_edt layout, which holds the same four children as f_smart_one plus a title
 * view that gets its own nested GTitleBinding. The inflate overloads create the layout and pass
 * its root to bind. bind finds each child by id, wraps the title subtree through
 * GTitleBinding.bind, and constructs the object only when every lookup succeeded. The first absent
 * id ends bind with a NullPointerException naming that resource.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FSmartOneEdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fRoomRcl;

  @NonNull
  public final ShapeableImageView fSmartSearch;

  @NonNull
  public final EditText fSmartSelectName;

  /**
   * Holds a nested binding for the title subtree rather than the bare View, so code reaches the
   * title's children through that binding.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final TextView tvManage;

  private FSmartOneEdtBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fRoomRcl,
      @NonNull ShapeableImageView fSmartSearch, @NonNull EditText fSmartSelectName,
      @NonNull GTitleBinding title, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.fRoomRcl = fRoomRcl;
    this.fSmartSearch = fSmartSearch;
    this.fSmartSelectName = fSmartSelectName;
    this.title = title;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSmartOneEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSmartOneEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent; parent, if given,
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_smart_one_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSmartOneEdtBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.f_room_rcl;
      RecyclerView fRoomRcl = ViewBindings.findChildViewById(rootView, id);
      if (fRoomRcl == null) {
        break missingId;
      }

      id = R.id.f_smart_search;
      ShapeableImageView fSmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSearch == null) {
        break missingId;
      }

      id = R.id.f_smart_selectName;
      EditText fSmartSelectName = ViewBindings.findChildViewById(rootView, id);
      if (fSmartSelectName == null) {
        break missingId;
      }

      // This lookup yields only a plain View; it is wrapped in GTitleBinding on the next step,
      // which runs before tv_manage is checked.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException
      // here.
      return new FSmartOneEdtBinding((ConstraintLayout) rootView, fRoomRcl, fSmartSearch,
          fSmartSelectName, binding_title, tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
