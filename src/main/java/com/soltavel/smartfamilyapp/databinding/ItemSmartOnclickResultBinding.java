/*
 * Binds one inflated item_smart_onclick_result layout: its ConstraintLayout root plus a name text,
 * a result image and a room-name text. It uses the same ids as ItemSmartOnclickMoreResultBinding
 * minus item_ima_check. Each binding searches only under its own root, so the shared ids do not
 * clash. inflate delegates to bind, which builds the object or throws naming the missing id.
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
public final class ItemSmartOnclickResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSmartOneClickName;

    @NonNull
    public final ImageView itemSmartOneClickResult;

    @NonNull
    public final TextView itemSmartOneClickRoomName;

    private ItemSmartOnclickResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemSmartOneClickName, @NonNull ImageView itemSmartOneClickResult,
            @NonNull TextView itemSmartOneClickRoomName) {
        this.rootView = rootView;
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
    public static ItemSmartOnclickResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartOnclickResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's root as the return value, even when
        // a parent is given for layout params.
        View root = inflater.inflate(R.layout.item_smart_onclick_result, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartOnclickResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in the same order as the fields, and the id is stored first so that
            // the failure path can name it.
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

            // Reached only when all three lookups succeeded. The cast fails with
            // ClassCastException for a root of any other type.
            return new ItemSmartOnclickResultBinding((ConstraintLayout) rootView,
                    itemSmartOneClickName, itemSmartOneClickResult, itemSmartOneClickRoomName);
        }
        // getResourceName turns the stored int id into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
