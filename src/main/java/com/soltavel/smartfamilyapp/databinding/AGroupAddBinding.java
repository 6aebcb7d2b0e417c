/*
 * Gives typed access to the a_group_add layout: two text labels, a radio group, five radio buttons
 * and the nested title binding. inflate builds the tree and always passes it to bind. bind
 * resolves the nine ids in order and returns a fully populated binding, or throws naming the first
 * id it could not find. The radio buttons are fields of their own next to the RadioGroup, so
 * callers can read or set each option directly.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;

/**
 * 组添加
 */
public final class AGroupAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aGroupAddDeviceTitle;

    /**
     * Looked up separately from the buttons; bind does not check that the five radio buttons sit
     * inside this group.
     */
    @NonNull
    public final RadioGroup aGroupAddRg;

    @NonNull
    public final RadioButton aGroupAddTypeCWRGB;

    @NonNull
    public final RadioButton aGroupAddTypeRGB;

    @NonNull
    public final TextView aGroupAddTypeTitle;

    @NonNull
    public final RadioButton aGroupAddTypeW;

    @NonNull
    public final RadioButton aGroupAddTypeWRGB;

    @NonNull
    public final RadioButton aGroupAddTypeWY;

    @NonNull
    public final GTitleBinding title;

    /**
     * Private; instances come only from bind, after every argument has been checked non-null.
     */
    private AGroupAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aGroupAddDeviceTitle, @NonNull RadioGroup aGroupAddRg,
            @NonNull RadioButton aGroupAddTypeCWRGB, @NonNull RadioButton aGroupAddTypeRGB,
            @NonNull TextView aGroupAddTypeTitle, @NonNull RadioButton aGroupAddTypeW,
            @NonNull RadioButton aGroupAddTypeWRGB, @NonNull RadioButton aGroupAddTypeWY,
            @NonNull GTitleBinding title) {
        this.rootView = rootView;
        this.aGroupAddDeviceTitle = aGroupAddDeviceTitle;
        this.aGroupAddRg = aGroupAddRg;
        this.aGroupAddTypeCWRGB = aGroupAddTypeCWRGB;
        this.aGroupAddTypeRGB = aGroupAddTypeRGB;
        this.aGroupAddTypeTitle = aGroupAddTypeTitle;
        this.aGroupAddTypeW = aGroupAddTypeW;
        this.aGroupAddTypeWRGB = aGroupAddTypeWRGB;
        this.aGroupAddTypeWY = aGroupAddTypeWY;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attaching; the caller has to add the returned root to a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AGroupAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // needs; attaching happens separately below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a_group_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AGroupAddBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookup order decides which id is reported: with both a_group_add_rg and
            // a_group_add_typeW missing, the break happens at a_group_add_rg and the message names
            // only that one.
            id = R.id.a_group_add_deviceTitle;
            TextView aGroupAddDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddDeviceTitle == null) {
                break missingId;
            }

            id = R.id.a_group_add_rg;
            RadioGroup aGroupAddRg = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddRg == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeCWRGB;
            RadioButton aGroupAddTypeCWRGB = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeCWRGB == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeRGB;
            RadioButton aGroupAddTypeRGB = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeRGB == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeTitle;
            TextView aGroupAddTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeTitle == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeW;
            RadioButton aGroupAddTypeW = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeW == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeWRGB;
            RadioButton aGroupAddTypeWRGB = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeWRGB == null) {
                break missingId;
            }

            id = R.id.a_group_add_typeWY;
            RadioButton aGroupAddTypeWY = ViewBindings.findChildViewById(rootView, id);
            if (aGroupAddTypeWY == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Wrapped in its own binding here, so callers reach the title's children through the
            // title field rather than through a raw View.
            GTitleBinding binding_title = GTitleBinding.bind(title);

            // The cast requires the a_group_add root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException even when all nine views exist.
            return new AGroupAddBinding((ConstraintLayout) rootView, aGroupAddDeviceTitle,
                    aGroupAddRg, aGroupAddTypeCWRGB, aGroupAddTypeRGB, aGroupAddTypeTitle,
                    aGroupAddTypeW, aGroupAddTypeWRGB, aGroupAddTypeWY, binding_title);
        }
        // Only reached through a break, so id holds the last value assigned, which is the id of
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
