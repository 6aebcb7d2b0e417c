/*
 * Binds the nine TextViews of the a_air_sensor layout to final fields, so readings can be written
 * to them without repeated lookups. inflate builds the tree and delegates to bind. bind checks the
 * IDs in order and throws on the first absent one; otherwise it wraps the root cast to
 * ConstraintLayout.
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
 * Binding for a_air_sensor: the reading time and one text per air-quality value.
 */
public final class AAirSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names fold the IDs into camelCase, so a_Sensor_CH20 becomes aSensorCH20; searching for
   * the field name will not find the layout ID.
   */
  @NonNull
  public final TextView aSensorCH20;

  @NonNull
  public final TextView aSensorCo2;

  @NonNull
  public final TextView aSensorHumidity;

  @NonNull
  public final TextView aSensorPM01;

  @NonNull
  public final TextView aSensorPM10;

  @NonNull
  public final TextView aSensorPN25;

  @NonNull
  public final TextView aSensorTVOC;

  @NonNull
  public final TextView aSensorTemp;

  @NonNull
  public final TextView tvSensorTime;

  private AAirSensorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aSensorCH20,
      @NonNull TextView aSensorCo2, @NonNull TextView aSensorHumidity,
      @NonNull TextView aSensorPM01, @NonNull TextView aSensorPM10, @NonNull TextView aSensorPN25,
      @NonNull TextView aSensorTVOC, @NonNull TextView aSensorTemp,
      @NonNull TextView tvSensorTime) {
    this.rootView = rootView;
    this.aSensorCH20 = aSensorCH20;
    this.aSensorCo2 = aSensorCo2;
    this.aSensorHumidity = aSensorHumidity;
    this.aSensorPM01 = aSensorPM01;
    this.aSensorPM10 = aSensorPM10;
    this.aSensorPN25 = aSensorPN25;
    this.aSensorTVOC = aSensorTVOC;
    this.aSensorTemp = aSensorTemp;
    this.tvSensorTime = tvSensorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAirSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAirSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; if the inflater attached, it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.a_air_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAirSensorBinding bind(@NonNull View rootView) {
    // After a break this holds the last ID tried, which is the one that was absent.
    int id;
    missingId: {
      // The IDs mix case, such as a_Sensor_humidity beside a_Sensor_CH20; each constant must match
      // the layout spelling exactly, or the lookup yields null and bind throws.
      id = R.id.a_Sensor_CH20;
      TextView aSensorCH20 = ViewBindings.findChildViewById(rootView, id);
      if (aSensorCH20 == null) {
        break missingId;
      }

      id = R.id.a_Sensor_Co2;
      TextView aSensorCo2 = ViewBindings.findChildViewById(rootView, id);
      if (aSensorCo2 == null) {
        break missingId;
      }

      id = R.id.a_Sensor_humidity;
      TextView aSensorHumidity = ViewBindings.findChildViewById(rootView, id);
      if (aSensorHumidity == null) {
        break missingId;
      }

      id = R.id.a_Sensor_PM01;
      TextView aSensorPM01 = ViewBindings.findChildViewById(rootView, id);
      if (aSensorPM01 == null) {
        break missingId;
      }

      id = R.id.a_Sensor_PM10;
      TextView aSensorPM10 = ViewBindings.findChildViewById(rootView, id);
      if (aSensorPM10 == null) {
        break missingId;
      }

      id = R.id.a_Sensor_PN25;
      TextView aSensorPN25 = ViewBindings.findChildViewById(rootView, id);
      if (aSensorPN25 == null) {
        break missingId;
      }

      id = R.id.a_Sensor_TVOC;
      TextView aSensorTVOC = ViewBindings.findChildViewById(rootView, id);
      if (aSensorTVOC == null) {
        break missingId;
      }

      id = R.id.a_Sensor_temp;
      TextView aSensorTemp = ViewBindings.findChildViewById(rootView, id);
      if (aSensorTemp == null) {
        break missingId;
      }

      id = R.id.tv_Sensor_time;
      TextView tvSensorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since all nine are TextViews, swapping
      // two would still compile but put each view in the wrong field.
      return new AAirSensorBinding((ConstraintLayout) rootView, aSensorCH20, aSensorCo2,
          aSensorHumidity, aSensorPM01, aSensorPM10, aSensorPN25, aSensorTVOC, aSensorTemp,
          tvSensorTime);
    }
    // If only tv_Sensor_time is absent, the eight earlier lookups succeed and the message names
    // that ID, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
