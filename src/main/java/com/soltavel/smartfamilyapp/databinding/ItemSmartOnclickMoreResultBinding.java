/*
 * Wraps one inflated item_smart_onclick_more_result layout and exposes its ConstraintLayout root
 * and four child views as typed fields, so callers skip their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by id under the root, then either builds the
 * object or throws with the first id it could not find. The references are set once and never
 * change.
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

@SuppressWarnings("ALL")
public final class ItemSmartOnclickMoreResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImaCheck;

    @NonNull
    public final TextView itemSmartOneClickName;

    @NonNull
    public final ImageView itemSmartOneClickResult;

    @NonNull
    public final TextView itemSmartOneClickRoomName;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private ItemSmartOnclickMoreResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImaCheck, @NonNull TextView itemSmartOneClickName,
            @NonNull ImageView itemSmartOneClickResult,
            @NonNull TextView itemSmartOneClickRoomName) {
        this.rootView = rootView;
        this.itemImaCheck = itemImaCheck;
        this.itemSmartOneClickName = itemSmartOneClickName;
        this.itemSmartOneClickResult = itemSmartOneClickResult;
        this.itemSmartOneClickRoomName = itemSmartOneClickRoomName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartOnclickMoreResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartOnclickMoreResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root and not the parent.
        // A given parent only supplies layout params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.item_smart_onclick_more_result, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartOnclickMoreResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each lookup sets id before searching, so a break leaves id holding the view that
            // failed.
            id = R.id.item_ima_check;
            ImageView itemImaCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemImaCheck == null) {
                break missingId;
            }

            id = R.id.item_smart_oneClick_Name;
            TextView itemSmartOneClickName = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartOneClickName == null) {
                break missingId;
            }

            id = R.id.item_smart_oneClick_result;
            ImageView itemSmartOneClickResult = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartOneClickResult == null) {
                break missingId;
            }

            id = R.id.item_smart_oneClick_roomName;
            TextView itemSmartOneClickRoomName = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartOneClickRoomName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ItemSmartOnclickMoreResultBinding((ConstraintLayout) rootView,
                    itemImaCheck, itemSmartOneClickName, itemSmartOneClickResult,
                    itemSmartOneClickRoomName);
        }
        // For example, if item_smart_oneClick_result is absent, the message ends in that view's
        // full resource name, of the form package:id/item_smart_oneClick_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
