/*
 * Binds one inflated item_tem_group_add layout: a ConstraintLayout root with two text views, found
 * by the ids item_tv_tempGroup_del and item_tv_tempGroup_name. inflate delegates to bind, which
 * looks up both under the root and builds the object, or throws naming whichever id is missing
 * first.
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

@SuppressWarnings("ALL")
public final class ItemTemGroupAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTvTempGroupDel;

    @NonNull
    public final TextView itemTvTempGroupName;

    private ItemTemGroupAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemTvTempGroupDel, @NonNull TextView itemTvTempGroupName) {
        this.rootView = rootView;
        this.itemTvTempGroupDel = itemTvTempGroupDel;
        this.itemTvTempGroupName = itemTvTempGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemGroupAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the layout's root, which is
        // what bind takes.
        View root = inflater.inflate(R.layout.item_tem_group_add, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemGroupAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The id is set before its lookup so that the failure path reports the right one.
            id = R.id.item_tv_tempGroup_del;
            TextView itemTvTempGroupDel = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTempGroupDel == null) {
                break missingId;
            }

            id = R.id.item_tv_tempGroup_name;
            TextView itemTvTempGroupName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTempGroupName == null) {
                break missingId;
            }

            // Both children were found. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemTemGroupAddBinding((ConstraintLayout) rootView, itemTvTempGroupDel,
                    itemTvTempGroupName);
        }
        // For example, if only item_tv_tempGroup_name is missing, the first lookup passes, the
        // second breaks out, and the message names package:id/item_tv_tempGroup_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
