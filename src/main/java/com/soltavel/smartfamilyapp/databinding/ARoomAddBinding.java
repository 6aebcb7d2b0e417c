/*
 * Binds the a_room_add layout to typed fields under a ConstraintLayout root: an edit text, a text
 * view, an image view, a plain view and a nested title binding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order. It builds the
 * holder only if every view is found, and otherwise throws with the first missing id. Callers keep
 * the returned object and reach views through its fields and getRoot.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ARoomAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aRoomName;

  @NonNull
  public final TextView aRoomNameTitle;

  @NonNull
  public final ImageView inputRemove;

  /**
   * Holds the title include's own binding, built from that include's root view, so the include's
   * inner views are reached through this field.
   */
  @NonNull
  public final GTitleBinding title;

  @NonNull
  public final View xian;

  private ARoomAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aRoomName,
      @NonNull TextView aRoomNameTitle, @NonNull ImageView inputRemove,
      @NonNull GTitleBinding title, @NonNull View xian) {
    this.rootView = rootView;
    this.aRoomName = aRoomName;
    this.aRoomNameTitle = aRoomNameTitle;
    this.inputRemove = inputRemove;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the XML are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params resolve, but attach is always false here and attaching
    // is done by addView below, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.a_room_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARoomAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a_roomName;
      EditText aRoomName = ViewBindings.findChildViewById(rootView, id);
      if (aRoomName == null) {
        break missingId;
      }

      id = R.id.a_room_name_title;
      TextView aRoomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aRoomNameTitle == null) {
        break missingId;
      }

      id = R.id.input_remove;
      ImageView inputRemove = ViewBindings.findChildViewById(rootView, id);
      if (inputRemove == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other view type throws
      // ClassCastException here.
      return new ARoomAddBinding((ConstraintLayout) rootView, aRoomName, aRoomNameTitle, inputRemove,
          binding_title, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
