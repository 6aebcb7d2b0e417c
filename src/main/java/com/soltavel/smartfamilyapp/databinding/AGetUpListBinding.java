/*
 * Builds a typed view holder for the a_get_up_list layout, whose only checked view is the title
 * subtree, exposed as a nested GTitleBinding. inflate produces the root and hands it to bind. bind
 * wraps the title view, or throws a NullPointerException naming the title ID when it is absent.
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

public final class AGetUpListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GTitleBinding title;

    /**
     * Private, so an instance only comes from bind after the title lookup succeeded.
     */
    private AGetUpListBinding(@NonNull ConstraintLayout rootView, @NonNull GTitleBinding title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AGetUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AGetUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag stays false so the layout root is returned; with attachToParent true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.a_get_up_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AGetUpListBinding bind(@NonNull View rootView) {
        // Looks up the required view; a missing one is reported by its ID.
        int id;
        // With a single lookup, a failure always reports R.id.title, expanded by getResourceName
        // into package:id/title.
        missingId: {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            GTitleBinding binding_title = GTitleBinding.bind(title);

            // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
            return new AGetUpListBinding((ConstraintLayout) rootView, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
