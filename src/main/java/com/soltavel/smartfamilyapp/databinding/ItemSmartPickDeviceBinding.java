/*
 * Gives typed access to one inflated item_smart_pick_device layout: a ConstraintLayout root
 * holding a checkbox, a type image and four text views. inflate creates the views and hands the
 * root to bind. bind looks up each of the six children by id and either builds the object through
 * the private constructor or throws naming the first id not found. Nothing here changes after
 * construction, and the fields are the only state.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

@SuppressWarnings("ALL")
public final class ItemSmartPickDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox itemDeviceStats;

    @NonNull
    public final ImageView itemDeviceType;

    @NonNull
    public final TextView itemTvDeviceName2;

    @NonNull
    public final TextView itemTvFamilyDeviceDetail;

    @NonNull
    public final TextView itemTvFamilyGateWayName;

    @NonNull
    public final TextView itemTvFamilyName;

    /**
     * Private, so bind is the only way to get an instance, and all six views are checked non-null
     * before this runs.
     */
    private ItemSmartPickDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox itemDeviceStats, @NonNull ImageView itemDeviceType,
            @NonNull TextView itemTvDeviceName2, @NonNull TextView itemTvFamilyDeviceDetail,
            @NonNull TextView itemTvFamilyGateWayName, @NonNull TextView itemTvFamilyName) {
        this.rootView = rootView;
        this.itemDeviceStats = itemDeviceStats;
        this.itemDeviceType = itemDeviceType;
        this.itemTvDeviceName2 = itemTvDeviceName2;
        this.itemTvFamilyDeviceDetail = itemTvFamilyDeviceDetail;
        this.itemTvFamilyGateWayName = itemTvFamilyGateWayName;
        this.itemTvFamilyName = itemTvFamilyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartPickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so layout params declared on the layout's root are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartPickDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root, which bind
        // expects, rather than the parent.
        View root = inflater.inflate(R.layout.item_smart_pick_device, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent. With attachToParent true and a null parent, this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartPickDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so after a break it names the child that was
            // not found.
            id = R.id.item_device_stats;
            // findChildViewById infers its return type from the variable. If the view under this
            // id is not a CheckBox, the assignment throws ClassCastException rather than breaking
            // out.
            CheckBox itemDeviceStats = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceStats == null) {
                break missingId;
            }

            id = R.id.item_device_type;
            ImageView itemDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceType == null) {
                break missingId;
            }

            id = R.id.item_tv_DeviceName2;
            TextView itemTvDeviceName2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDeviceName2 == null) {
                break missingId;
            }

            id = R.id.item_tv_family_deviceDetail;
            TextView itemTvFamilyDeviceDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemTvFamilyDeviceDetail == null) {
                break missingId;
            }

            id = R.id.item_tv_family_gateWayName;
            TextView itemTvFamilyGateWayName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvFamilyGateWayName == null) {
                break missingId;
            }

            id = R.id.item_tv_familyName;
            TextView itemTvFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvFamilyName == null) {
                break missingId;
            }

            // Runs only when all six lookups returned views. The root must be a ConstraintLayout,
            // or the cast throws.
            return new ItemSmartPickDeviceBinding((ConstraintLayout) rootView, itemDeviceStats,
                    itemDeviceType, itemTvDeviceName2, itemTvFamilyDeviceDetail,
                    itemTvFamilyGateWayName, itemTvFamilyName);
        }
        // For example, a layout without item_tv_familyName breaks out at the last check, and the
        // message names package:id/item_tv_familyName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
