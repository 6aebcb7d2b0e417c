/*
 * Binds the a_help layout into an edit text, an image view, a button and the nested title binding.
 * Both inflate overloads end in bind, which looks up the four ids in turn and returns a binding
 * only when each one is present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class AHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText aFamilyAddUserEdt;

    @NonNull
    public final ImageView aHelpDel;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final GTitleBinding title;

    /**
     * Private constructor; its only caller is bind, so every field of a returned instance is a
     * view that was found and is non-null.
     */
    private AHelpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aFamilyAddUserEdt,
            @NonNull ImageView aHelpDel, @NonNull MaterialButton btnOk, @NonNull GTitleBinding title) {
        this.rootView = rootView;
        this.aFamilyAddUserEdt = aFamilyAddUserEdt;
        this.aHelpDel = aHelpDel;
        this.btnOk = btnOk;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, comes back for bind;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.a_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AHelpBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Checked first, so if this view and a_help_del are both absent, only
            // a_family_add_user_edt is named in the exception.
            id = R.id.a_family_add_user_edt;
            EditText aFamilyAddUserEdt = ViewBindings.findChildViewById(rootView, id);
            if (aFamilyAddUserEdt == null) {
                break missingId;
            }

            id = R.id.a_help_del;
            ImageView aHelpDel = ViewBindings.findChildViewById(rootView, id);
            if (aHelpDel == null) {
                break missingId;
            }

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
            // The title view is wrapped in its nested binding right away, before the binding for
            // this layout is built.
            GTitleBinding binding_title = GTitleBinding.bind(title);

            // Casts the root to ConstraintLayout, so the a_help root must be that type or this
            // line throws ClassCastException.
            return new AHelpBinding((ConstraintLayout) rootView, aFamilyAddUserEdt, aHelpDel,
                    btnOk, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
