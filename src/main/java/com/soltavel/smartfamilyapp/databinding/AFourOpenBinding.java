/*
 * Builds a typed view holder for the a_four_open layout, either by inflating it or by taking a
 * root that is already inflated. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. So an instance exists only when all sixteen looked-up views were
 * found: fifteen plain views plus the title subtree, which is wrapped in a nested GTitleBinding.
 * Callers read the final fields directly and attach getRoot() to the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AFourOpenBinding implements ViewBinding {
    /**
     * bind casts whatever view it receives to ConstraintLayout, so binding a root of any other
     * type ends in ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView aFourRcl;

    @NonNull
    public final TextView aGateWayBt1;

    @NonNull
    public final TextView aGateWayBt1Title;

    @NonNull
    public final TextView aGateWayBt2;

    @NonNull
    public final TextView aGateWayBt2Title;

    @NonNull
    public final TextView aGateWayBt3;

    @NonNull
    public final TextView aGateWayBt3Title;

    @NonNull
    public final TextView aGateWayBt4;

    @NonNull
    public final TextView aGateWayBt4Title;

    @NonNull
    public final ConstraintLayout aGateWayCl;

    @NonNull
    public final ShapeableImageView aGateWayIma;

    @NonNull
    public final ShapeableImageView aGateWayIma2;

    @NonNull
    public final ImageView aOpenRefresh;

    @NonNull
    public final TextView aOpenStats;

    @NonNull
    public final ConstraintLayout clStats;

    /**
     * Holds the nested binding that GTitleBinding.bind builds over the view with ID title. Views
     * inside that subtree are reached through this field, not through fields of this class.
     */
    @NonNull
    public final GTitleBinding title;

    /**
     * Stores views that bind has already checked and does no checks of its own.
     */
    private AFourOpenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aFourRcl,
            @NonNull TextView aGateWayBt1, @NonNull TextView aGateWayBt1Title, @NonNull TextView aGateWayBt2,
            @NonNull TextView aGateWayBt2Title, @NonNull TextView aGateWayBt3, @NonNull TextView aGateWayBt3Title,
            @NonNull TextView aGateWayBt4, @NonNull TextView aGateWayBt4Title,
            @NonNull ConstraintLayout aGateWayCl, @NonNull ShapeableImageView aGateWayIma,
            @NonNull ShapeableImageView aGateWayIma2, @NonNull ImageView aOpenRefresh,
            @NonNull TextView aOpenStats, @NonNull ConstraintLayout clStats, @NonNull GTitleBinding title) {
        this.rootView = rootView;
        this.aFourRcl = aFourRcl;
        this.aGateWayBt1 = aGateWayBt1;
        this.aGateWayBt1Title = aGateWayBt1Title;
        this.aGateWayBt2 = aGateWayBt2;
        this.aGateWayBt2Title = aGateWayBt2Title;
        this.aGateWayBt3 = aGateWayBt3;
        this.aGateWayBt3Title = aGateWayBt3Title;
        this.aGateWayBt4 = aGateWayBt4;
        this.aGateWayBt4Title = aGateWayBt4Title;
        this.aGateWayCl = aGateWayCl;
        this.aGateWayIma = aGateWayIma;
        this.aGateWayIma2 = aGateWayIma2;
        this.aOpenRefresh = aOpenRefresh;
        this.aOpenStats = aOpenStats;
        this.clStats = clStats;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root comes back detached, and its own layout_*
     * attributes get no container to resolve against. The caller must add getRoot() to a view
     * tree.
     */
    @NonNull
    public static AFourOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static AFourOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, so LayoutInflater returns the layout's own root instead of parent,
        // while parent still supplies that root's layout parameters. bind needs that layout root.
        View root = inflater.inflate(R.layout.a_four_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, and the result type is inferred
     * from the local variable. A view that exists under the right ID but has another type
     * therefore fails with ClassCastException, not with the missing-view error below.
     */
    @NonNull
    public static AFourOpenBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // id is reassigned just before every lookup, so after a break it still holds the ID that
        // failed. Example: if a_gateWay_bt3 is absent, the six lookups before it pass, id equals
        // R.id.a_gateWay_bt3 at the break, and the message names a_gateWay_bt3.
        missingId: {
            id = R.id.a_four_rcl;
            RecyclerView aFourRcl = ViewBindings.findChildViewById(rootView, id);
            if (aFourRcl == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt1;
            TextView aGateWayBt1 = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt1 == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt1Title;
            TextView aGateWayBt1Title = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt1Title == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt2;
            TextView aGateWayBt2 = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt2 == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt2Title;
            TextView aGateWayBt2Title = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt2Title == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt3;
            TextView aGateWayBt3 = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt3 == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt3Title;
            TextView aGateWayBt3Title = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt3Title == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt4;
            TextView aGateWayBt4 = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt4 == null) {
                break missingId;
            }

            id = R.id.a_gateWay_bt4Title;
            TextView aGateWayBt4Title = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayBt4Title == null) {
                break missingId;
            }

            id = R.id.a_gateWay_cl;
            ConstraintLayout aGateWayCl = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayCl == null) {
                break missingId;
            }

            id = R.id.a_gateWay_Ima;
            ShapeableImageView aGateWayIma = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayIma == null) {
                break missingId;
            }

            id = R.id.a_gateWay_Ima2;
            ShapeableImageView aGateWayIma2 = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayIma2 == null) {
                break missingId;
            }

            id = R.id.a_open_refresh;
            ImageView aOpenRefresh = ViewBindings.findChildViewById(rootView, id);
            if (aOpenRefresh == null) {
                break missingId;
            }

            id = R.id.a_open_stats;
            TextView aOpenStats = ViewBindings.findChildViewById(rootView, id);
            if (aOpenStats == null) {
                break missingId;
            }

            id = R.id.cl_stats;
            ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
            if (clStats == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View. The nested binding that GTitleBinding.bind builds from it
            // on the next step is what the title field keeps.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            GTitleBinding binding_title = GTitleBinding.bind(title);

            // Reached only when every lookup above returned non-null, which is what the
            // constructor's @NonNull parameters rely on.
            return new AFourOpenBinding((ConstraintLayout) rootView, aFourRcl, aGateWayBt1, aGateWayBt1Title,
                    aGateWayBt2, aGateWayBt2Title, aGateWayBt3, aGateWayBt3Title, aGateWayBt4, aGateWayBt4Title,
                    aGateWayCl, aGateWayIma, aGateWayIma2, aOpenRefresh, aOpenStats, clStats, binding_title);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, so a
        // failure reads, for example, "Missing required view with ID: <package>:id/a_four_rcl".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
