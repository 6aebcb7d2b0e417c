/*
 * Holds direct references to the three text views of the item_notice layout, whose root is a
 * LinearLayout, so callers read them as fields instead of searching by id each time. Both inflate
 * overloads end in bind. bind looks up each child by id and throws a NullPointerException naming
 * the first absent one; only when all are found does it build the instance. getRoot hands back the
 * root so the row can be placed in a hierarchy or list.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNoticeBody;

  @NonNull
  public final TextView itemNoticeTime;

  @NonNull
  public final TextView itemNoticeTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNoticeBody,
      @NonNull TextView itemNoticeTime, @NonNull TextView itemNoticeTitle) {
    this.rootView = rootView;
    this.itemNoticeBody = itemNoticeBody;
    this.itemNoticeTime = itemNoticeTime;
    this.itemNoticeTitle = itemNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the XML's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build the parent's
    // kind of layout params while still returning the row itself. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_notice_body;
      TextView itemNoticeBody = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeBody == null) {
        break missingId;
      }

      id = R.id.item_notice_time;
      TextView itemNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTime == null) {
        break missingId;
      }

      id = R.id.item_notice_title;
      TextView itemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNoticeBinding((LinearLayout) rootView, itemNoticeBody, itemNoticeTime,
          itemNoticeTitle);
    }
    // Example: if body and time are found but title is not, id still holds R.id.item_notice_title,
    // so the message carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
