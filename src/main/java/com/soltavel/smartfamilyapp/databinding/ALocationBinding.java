/*
 * Binds the a_location layout, which needs four views: a search EditText, an ImageView, a MapView,
 * and the title, wrapped in a GTitleBinding. inflate creates the layout without attaching and then
 * optionally adds it to a parent. bind looks the ids up in order and throws a NullPointerException
 * naming the first absent one; otherwise it stores the views through the private constructor.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.amap.api.maps.MapView;

public final class ALocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aLocationSearch;

  @NonNull
  public final ImageView aLocationSearchDel;

  /**
   * The MapView is only located here; nothing in this class calls any method on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final GTitleBinding title;

  private ALocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aLocationSearch, @NonNull ImageView aLocationSearchDel,
      @NonNull MapView mapView, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aLocationSearch = aLocationSearch;
    this.aLocationSearchDel = aLocationSearchDel;
    this.mapView = mapView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's own root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALocationBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.a_location_search;
      EditText aLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (aLocationSearch == null) {
        break missingId;
      }

      id = R.id.a_location_search_del;
      ImageView aLocationSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (aLocationSearchDel == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The view with this id must be a MapView or a subclass, or this assignment fails with
      // ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // This is reached only when all four lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ALocationBinding((ConstraintLayout) rootView, aLocationSearch,
          aLocationSearchDel, mapView, binding_title);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
