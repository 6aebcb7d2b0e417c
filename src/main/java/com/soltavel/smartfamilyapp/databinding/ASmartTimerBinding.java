/*
 * Binds the views of the a_smart_timer layout, including a TimePicker, several text views and a
 * nested title binding, into one object. inflate creates the tree and passes its root to bind.
 * bind finds each child by ID and builds the instance, or throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ASmartTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aSmartTimerCl;

  @NonNull
  public final TextView aSmartTimerRepeat;

  @NonNull
  public final TextView aSmartTimerRepeatType;

  /**
   * Typed as TimePicker, so the view with this ID must be a TimePicker, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final GTitleBinding title;

  /**
   * Reachable only from bind. Four parameters are TextView or ConstraintLayout siblings, so
   * reordering them silently mismatches fields.
   */
  private ASmartTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aSmartTimerCl, @NonNull TextView aSmartTimerRepeat,
      @NonNull TextView aSmartTimerRepeatType, @NonNull TimePicker timePicker,
      @NonNull TextView timeTitle, @NonNull GTitleBinding title) {
    this.rootView = rootView;
    this.aSmartTimerCl = aSmartTimerCl;
    this.aSmartTimerRepeat = aSmartTimerRepeat;
    this.aSmartTimerRepeatType = aSmartTimerRepeatType;
    this.timePicker = timePicker;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASmartTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASmartTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, not the parent.
    // Attaching happens separately through addView, and requires a non-null parent.
    View root = inflater.inflate(R.layout.a_smart_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASmartTimerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the lookup that failed. The return inside the block means the lines
    // after it execute only when a view is missing.
    missingId: {
      id = R.id.a_smart_timer_cl;
      ConstraintLayout aSmartTimerCl = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTimerCl == null) {
        break missingId;
      }

      id = R.id.a_smart_timer_repeat;
      TextView aSmartTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTimerRepeat == null) {
        break missingId;
      }

      id = R.id.a_smart_timer_repeat_type;
      TextView aSmartTimerRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (aSmartTimerRepeatType == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The title view is wrapped by GTitleBinding.bind, and the resulting binding, not the View,
      // is stored.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      // Casting to ConstraintLayout requires the layout root to be of that class.
      return new ASmartTimerBinding((ConstraintLayout) rootView, aSmartTimerCl, aSmartTimerRepeat,
          aSmartTimerRepeatType, timePicker, timeTitle, binding_title);
    }
    // The numeric ID is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
