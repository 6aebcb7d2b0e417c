/*
 * Builds a typed view holder for the a_gateway_device_list layout. It checks a MaterialButton and
 * the title subtree, which it wraps in a nested GTitleBinding, under a ConstraintLayout root. The
 * inflate overloads delegate to bind, which checks btnOk first and then title. If either is
 * absent, it throws a NullPointerException naming that ID instead of building the object.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class AGatewayDeviceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final GTitleBinding title;

    /**
     * Private, so bind is the only way in, and it calls this only after both lookups returned
     * non-null.
     */
    private AGatewayDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
            @NonNull GTitleBinding title) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AGatewayDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AGatewayDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the attach flag fixed at false so the layout root is returned. A null
        // parent is fine unless attachToParent is true, in which case the addView call below
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.a_gateway_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AGatewayDeviceListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so a break leaves it on the missing ID. If both views are
        // absent, btnOk is the one reported.
        missingId: {
            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            GTitleBinding binding_title = GTitleBinding.bind(title);

            // Casting rootView to ConstraintLayout throws ClassCastException if bind was given a
            // root of another type.
            return new AGatewayDeviceListBinding((ConstraintLayout) rootView, btnOk, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
