/*
 * Binds the item_get_up layout. It either inflates the layout or takes a root that is already
 * inflated, then finds each of its twelve required child views by id. It keeps those views in
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so every instance holds non-null
 * references to all twelve children. If the layout lacks any of those ids, bind throws instead of
 * returning a partly filled binding.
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
 * Holds references only; it never reads or changes the content of the views it exposes.
 */
public final class ItemGetUpBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the public fields cover the children found below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvCancelWakeUp;

  @NonNull
  public final TextView itemTvCancelWakeUpTitle;

  @NonNull
  public final TextView itemTvDelay;

  @NonNull
  public final TextView itemTvDelayTitle;

  @NonNull
  public final TextView itemTvGroupId;

  @NonNull
  public final TextView itemTvResetScene;

  @NonNull
  public final TextView itemTvResetSceneTitle;

  @NonNull
  public final TextView itemTvSleepScene;

  @NonNull
  public final TextView itemTvSleepSceneTitle;

  @NonNull
  public final TextView itemTvWakeUp;

  @NonNull
  public final TextView itemTvWakeUpTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field without a
   * cast.
   */
  @NonNull
  public final View xian;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private ItemGetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvCancelWakeUp, @NonNull TextView itemTvCancelWakeUpTitle,
      @NonNull TextView itemTvDelay, @NonNull TextView itemTvDelayTitle,
      @NonNull TextView itemTvGroupId, @NonNull TextView itemTvResetScene,
      @NonNull TextView itemTvResetSceneTitle, @NonNull TextView itemTvSleepScene,
      @NonNull TextView itemTvSleepSceneTitle, @NonNull TextView itemTvWakeUp,
      @NonNull TextView itemTvWakeUpTitle, @NonNull View xian) {
    this.rootView = rootView;
    this.itemTvCancelWakeUp = itemTvCancelWakeUp;
    this.itemTvCancelWakeUpTitle = itemTvCancelWakeUpTitle;
    this.itemTvDelay = itemTvDelay;
    this.itemTvDelayTitle = itemTvDelayTitle;
    this.itemTvGroupId = itemTvGroupId;
    this.itemTvResetScene = itemTvResetScene;
    this.itemTvResetSceneTitle = itemTvResetSceneTitle;
    this.itemTvSleepScene = itemTvSleepScene;
    this.itemTvSleepSceneTitle = itemTvSleepSceneTitle;
    this.itemTvWakeUp = itemTvWakeUp;
    this.itemTvWakeUpTitle = itemTvWakeUpTitle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params from it; adding the view to the parent happens below, and only on request.
    View root = inflater.inflate(R.layout.item_get_up, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; when several children are absent, only the first one
      // reached is reported.
      id = R.id.item_tv_cancelWakeUp;
      TextView itemTvCancelWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCancelWakeUp == null) {
        break missingId;
      }

      id = R.id.item_tv_cancelWakeUpTitle;
      TextView itemTvCancelWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCancelWakeUpTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_delay;
      TextView itemTvDelay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelay == null) {
        break missingId;
      }

      id = R.id.item_tv_delayTitle;
      TextView itemTvDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelayTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_groupId;
      TextView itemTvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGroupId == null) {
        break missingId;
      }

      id = R.id.item_tv_resetScene;
      TextView itemTvResetScene = ViewBindings.findChildViewById(rootView, id);
      if (itemTvResetScene == null) {
        break missingId;
      }

      id = R.id.item_tv_resetSceneTitle;
      TextView itemTvResetSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvResetSceneTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_sleepScene;
      TextView itemTvSleepScene = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSleepScene == null) {
        break missingId;
      }

      id = R.id.item_tv_sleepSceneTitle;
      TextView itemTvSleepSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSleepSceneTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_wakeUp;
      TextView itemTvWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWakeUp == null) {
        break missingId;
      }

      id = R.id.item_tv_wakeUpTitle;
      TextView itemTvWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWakeUpTitle == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException, and only after all twelve lookups have succeeded.
      return new ItemGetUpBinding((ConstraintLayout) rootView, itemTvCancelWakeUp,
          itemTvCancelWakeUpTitle, itemTvDelay, itemTvDelayTitle, itemTvGroupId, itemTvResetScene,
          itemTvResetSceneTitle, itemTvSleepScene, itemTvSleepSceneTitle, itemTvWakeUp,
          itemTvWakeUpTitle, xian);
    }
    // Turns the id of the missing view back into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
