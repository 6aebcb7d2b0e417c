/*
 * Binds one inflated item_smart_style layout, the largest here. Its ConstraintLayout root holds
 * eleven required descendants: nested layouts, images, a checkbox and text views. Some of these
 * are declared as the external EasySwipeMenuLayout type. inflate creates the views and passes the
 * root to bind. bind searches for each id under the root in field order and either builds the
 * object through the private constructor or throws with the first id it cannot find. The ids
 * content, right and right_menu_del also appear in ItemTemGroupListBinding, which is harmless
 * because each bind searches only under its own root.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

@SuppressWarnings("ALL")
public final class ItemSmartStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a child found under the root by its id, not the root itself, although both are
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final EasySwipeMenuLayout es;

    @NonNull
    public final ImageView itemImaDevice;

    @NonNull
    public final ImageView itemImaDeviceRight;

    @NonNull
    public final ImageView itemSmartCheckStats;

    @NonNull
    public final LinearLayout itemSmartImaRcl;

    @NonNull
    public final CheckBox itemSmartOpenStats;

    @NonNull
    public final TextView itemTvRoomName;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final TextView rightMenuDel;

    @NonNull
    public final TextView rightMenuRestart;

    /**
     * Called only from bind, after all eleven lookups succeed, so each field refers to a real view
     * in this layout.
     */
    private ItemSmartStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
            @NonNull ImageView itemImaDevice, @NonNull ImageView itemImaDeviceRight,
            @NonNull ImageView itemSmartCheckStats, @NonNull LinearLayout itemSmartImaRcl,
            @NonNull CheckBox itemSmartOpenStats, @NonNull TextView itemTvRoomName,
            @NonNull LinearLayout right, @NonNull TextView rightMenuDel,
            @NonNull TextView rightMenuRestart) {
        this.rootView = rootView;
        this.content = content;
        this.es = es;
        this.itemImaDevice = itemImaDevice;
        this.itemImaDeviceRight = itemImaDeviceRight;
        this.itemSmartCheckStats = itemSmartCheckStats;
        this.itemSmartImaRcl = itemSmartImaRcl;
        this.itemSmartOpenStats = itemSmartOpenStats;
        this.itemTvRoomName = itemTvRoomName;
        this.right = right;
        this.rightMenuDel = rightMenuDel;
        this.rightMenuRestart = rightMenuRestart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so container-specific layout params on the layout's root are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.item_smart_style, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each step stores the id before searching. After a break, id holds the child that was
            // not found, and earlier successes are discarded.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.es;
            EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
            if (es == null) {
                break missingId;
            }

            id = R.id.item_ima_device;
            ImageView itemImaDevice = ViewBindings.findChildViewById(rootView, id);
            if (itemImaDevice == null) {
                break missingId;
            }

            id = R.id.item_ima_device_right;
            ImageView itemImaDeviceRight = ViewBindings.findChildViewById(rootView, id);
            if (itemImaDeviceRight == null) {
                break missingId;
            }

            id = R.id.item_smart_checkStats;
            ImageView itemSmartCheckStats = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartCheckStats == null) {
                break missingId;
            }

            id = R.id.item_smart_ima_rcl;
            // findChildViewById infers its type from this variable. A view with this id that is
            // not a LinearLayout makes the assignment throw ClassCastException instead of breaking
            // out.
            LinearLayout itemSmartImaRcl = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartImaRcl == null) {
                break missingId;
            }

            id = R.id.item_smart_openStats;
            CheckBox itemSmartOpenStats = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartOpenStats == null) {
                break missingId;
            }

            id = R.id.item_tv_roomName;
            TextView itemTvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvRoomName == null) {
                break missingId;
            }

            id = R.id.right;
            LinearLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.right_menu_del;
            TextView rightMenuDel = ViewBindings.findChildViewById(rootView, id);
            if (rightMenuDel == null) {
                break missingId;
            }

            id = R.id.right_menu_restart;
            TextView rightMenuRestart = ViewBindings.findChildViewById(rootView, id);
            if (rightMenuRestart == null) {
                break missingId;
            }

            // Reached only if none of the eleven lookups broke out. The root itself must be a
            // ConstraintLayout, or the cast throws.
            return new ItemSmartStyleBinding((ConstraintLayout) rootView, content, es, itemImaDevice,
                    itemImaDeviceRight, itemSmartCheckStats, itemSmartImaRcl, itemSmartOpenStats,
                    itemTvRoomName, right, rightMenuDel, rightMenuRestart);
        }
        // For example, a layout lacking right_menu_restart passes ten checks, breaks at the last,
        // and the message names package:id/right_menu_restart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
