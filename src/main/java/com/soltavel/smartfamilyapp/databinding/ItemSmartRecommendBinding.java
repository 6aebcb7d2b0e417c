/*
 * Binds one inflated item_smart_recommend layout: its ConstraintLayout root with a checkbox, an
 * image and two text views. Both inflate overloads call bind, which finds each child by id under
 * the root in field order. If every child is found, bind returns an object holding final
 * references to them. Otherwise it throws a NullPointerException that names the first id missing.
 * Callers reach the views through the public fields and the root through getRoot.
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
public final class ItemSmartRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox itemSmartOpenStats;

    @NonNull
    public final TextView itemSmartRecommendDetail;

    @NonNull
    public final ImageView itemSmartRecommendIma;

    @NonNull
    public final TextView itemSmartRecommendName;

    private ItemSmartRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox itemSmartOpenStats, @NonNull TextView itemSmartRecommendDetail,
            @NonNull ImageView itemSmartRecommendIma, @NonNull TextView itemSmartRecommendName) {
        this.rootView = rootView;
        this.itemSmartOpenStats = itemSmartOpenStats;
        this.itemSmartRecommendDetail = itemSmartRecommendDetail;
        this.itemSmartRecommendIma = itemSmartRecommendIma;
        this.itemSmartRecommendName = itemSmartRecommendName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call never attaches to the parent itself, so the value returned is always the
        // layout's root, the view bind works on.
        View root = inflater.inflate(R.layout.item_smart_recommend, parent, false);
        if (attachToParent) {
            // This line throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before every lookup, so the code after the block can report which child
            // stopped the bind.
            id = R.id.item_smart_openStats;
            CheckBox itemSmartOpenStats = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartOpenStats == null) {
                break missingId;
            }

            id = R.id.item_smartRecommend_Detail;
            TextView itemSmartRecommendDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartRecommendDetail == null) {
                break missingId;
            }

            id = R.id.item_smartRecommend_ima;
            ImageView itemSmartRecommendIma = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartRecommendIma == null) {
                break missingId;
            }

            id = R.id.item_smartRecommend_Name;
            TextView itemSmartRecommendName = ViewBindings.findChildViewById(rootView, id);
            if (itemSmartRecommendName == null) {
                break missingId;
            }

            // All four views are non-null at this point. A root that is not a ConstraintLayout
            // makes the cast throw ClassCastException.
            return new ItemSmartRecommendBinding((ConstraintLayout) rootView, itemSmartOpenStats,
                    itemSmartRecommendDetail, itemSmartRecommendIma, itemSmartRecommendName);
        }
        // For example, if item_smartRecommend_ima is missing, the first two lookups pass, the
        // third breaks out, and the message names package:id/item_smartRecommend_ima.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
