/*
 * Binds the views of the a_smart_pick_result layout: two checkboxes, several text views, a
 * divider-like plain view and a nested title binding. inflate creates the tree from the layout and
 * delegates to bind. bind resolves each child by ID in a fixed order and then calls the private
 * constructor, so a returned instance always has every reference set. The first view that cannot
 * be found stops binding with a NullPointerException naming its resource.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * All fields are final and non-null once built, so a holder can cache this object for the lifetime
 * of its view tree.
 */
public final class ASmartPickResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox aSmartPickCheckbox;

  @NonNull
  public final CheckBox aSmartPickCheckboxAll;

  @NonNull
  public final TextView aSmartPickPresent;

  @NonNull
  public final TextView aSmartPickScreen;

  @NonNull
  public final TextView aSmartPickTitle;

  @NonNull
  public final TextView aSmartPickTitle2;

  @NonNull
  public final TextView aSmartPickTitle3;

  @NonNull
  public final GTitleBinding title;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View xian;

  /**
   * Only bind calls this. The arguments are positional, and several share the TextView or CheckBox
   * type, so the order must stay in step with the call in bind.
   */
  private ASmartPickResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox aSmartPickCheckbox, @NonNull CheckBox aSmartPickCheckboxAll,
      @NonNull TextView aSmartPickPresent, @NonNull TextView aSmartPickScreen,
      @NonNull TextView aSmartPickTitle, @NonNull TextView aSmartPickTitle2,
      @NonNull TextView aSmartPickTitle3, @NonNull GTitleBinding title, @NonNull View xian) {
    this.rootView = rootView;
    this.aSmartPickCheckbox = aSmartPickCheckbox;
    this.aSmartPickCheckboxAll = aSmartPickCheckboxAll;
    this.aSmartPickPresent = aSmartPickPresent;
    this.aSmartPickScreen = aSmartPickScreen;
    this.aSmartPickTitle = aSmartPickTitle;
    this.aSmartPickTitle2 = aSmartPickTitle2;
    this.aSmartPickTitle3 = aSmartPickTitle3;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASmartPickResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASmartPickResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is always the layout's
    // own root, which is what bind expects. parent only supplies layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.a_smart_pick_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASmartPickResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the ID being tried, skipping the return. Only the
    // failure path reaches the lines after the block.
    missingId: {
      id = R.id.a_smart_pick_checkbox;
      CheckBox aSmartPickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickCheckbox == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_checkboxAll;
      CheckBox aSmartPickCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickCheckboxAll == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_present;
      TextView aSmartPickPresent = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickPresent == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_screen;
      TextView aSmartPickScreen = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickScreen == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_title;
      TextView aSmartPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTitle == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_title2;
      TextView aSmartPickTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTitle2 == null) {
        break missingId;
      }

      id = R.id.a_smart_pick_title3;
      TextView aSmartPickTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (aSmartPickTitle3 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before xian is looked up, so it happens even when xian turns out to
      // be missing.
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root class fails here with
      // ClassCastException rather than the missing-view message.
      return new ASmartPickResultBinding((ConstraintLayout) rootView, aSmartPickCheckbox,
          aSmartPickCheckboxAll, aSmartPickPresent, aSmartPickScreen, aSmartPickTitle,
          aSmartPickTitle2, aSmartPickTitle3, binding_title, xian);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
