/*
 * Binds the three TextViews of the a_door_sensor layout so callers can set their texts directly.
 * inflate builds the tree and forwards its root to bind. bind looks up each ID under the root and
 * throws on the first one absent; otherwise it wraps the root cast to ConstraintLayout.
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

/**
 * Binding for a_door_sensor: the latest state and time, the history link and, through the included
 * g_recycler_view, the record list.
 */
public final class ADoorSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only these three IDs are resolved; any other view in the tree has to be found through
   * getRoot().
   */
  @NonNull
  public final TextView tvDoorSensorHistory;

  @NonNull
  public final TextView tvDoorSensorStats;

  @NonNull
  public final TextView tvDoorSensorTime;

  private ADoorSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDoorSensorHistory, @NonNull TextView tvDoorSensorStats,
      @NonNull TextView tvDoorSensorTime) {
    this.rootView = rootView;
    this.tvDoorSensorHistory = tvDoorSensorHistory;
    this.tvDoorSensorStats = tvDoorSensorStats;
    this.tvDoorSensorTime = tvDoorSensorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams; attaching stays manual so bind
    // receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.a_door_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADoorSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs mix case, as in tv_doorSensor_Stats, and the field names fold each one into
      // camelCase.
      id = R.id.tv_doorSensor_history;
      TextView tvDoorSensorHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorSensorHistory == null) {
        break missingId;
      }

      id = R.id.tv_doorSensor_Stats;
      TextView tvDoorSensorStats = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorSensorStats == null) {
        break missingId;
      }

      id = R.id.tv_doorSensor_time;
      TextView tvDoorSensorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorSensorTime == null) {
        break missingId;
      }

      return new ADoorSensorBinding((ConstraintLayout) rootView, tvDoorSensorHistory,
          tvDoorSensorStats, tvDoorSensorTime);
    }
    // After a break, id names the first absent view; for example, if tv_doorSensor_history is
    // present and tv_doorSensor_Stats is absent, the message names the Stats ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
