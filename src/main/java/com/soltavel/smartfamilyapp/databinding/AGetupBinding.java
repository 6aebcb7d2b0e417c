/*
 * Binds the a_getup layout to typed fields, so callers reach its twelve text views, the save
 * button, the nested title binding and the plain views xian and xian2 without calling findViewById
 * themselves. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required id in a fixed order, then either builds the binding or throws naming the first id
 * it could not find. All fields are final and set once in the private constructor, so an instance
 * only exists when every view was found.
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
import com.google.android.material.button.MaterialButton;

/**
 * 起床
 */
public final class AGetupBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; bind casts the supplied view to
     * ConstraintLayout, so the a_getup root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aGetUpCancelWakeUp;

    @NonNull
    public final TextView aGetUpCancelWakeUpTitle;

    @NonNull
    public final TextView aGetUpDelay;

    @NonNull
    public final TextView aGetUpDelayTitle;

    @NonNull
    public final TextView aGetUpGroupId;

    @NonNull
    public final TextView aGetUpGroupIdTitle;

    @NonNull
    public final TextView aGetUpResetScene;

    @NonNull
    public final TextView aGetUpResetSceneTitle;

    @NonNull
    public final TextView aGetUpSleepScene;

    @NonNull
    public final TextView aGetUpSleepSceneTitle;

    @NonNull
    public final TextView aGetUpWakeUp;

    @NonNull
    public final TextView aGetUpWakeUpTitle;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * Held as a nested binding rather than a raw View; bind builds it with GTitleBinding.bind from
     * the view found under R.id.title.
     */
    @NonNull
    public final GTitleBinding title;

    @NonNull
    public final View xian;

    @NonNull
    public final View xian2;

    /**
     * Private, so the only way to get an instance is through bind (directly or via inflate), which
     * has already checked that each argument is non-null.
     */
    private AGetupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aGetUpCancelWakeUp,
            @NonNull TextView aGetUpCancelWakeUpTitle, @NonNull TextView aGetUpDelay,
            @NonNull TextView aGetUpDelayTitle, @NonNull TextView aGetUpGroupId,
            @NonNull TextView aGetUpGroupIdTitle, @NonNull TextView aGetUpResetScene,
            @NonNull TextView aGetUpResetSceneTitle, @NonNull TextView aGetUpSleepScene,
            @NonNull TextView aGetUpSleepSceneTitle, @NonNull TextView aGetUpWakeUp,
            @NonNull TextView aGetUpWakeUpTitle, @NonNull MaterialButton btnSave,
            @NonNull GTitleBinding title, @NonNull View xian, @NonNull View xian2) {
        this.rootView = rootView;
        this.aGetUpCancelWakeUp = aGetUpCancelWakeUp;
        this.aGetUpCancelWakeUpTitle = aGetUpCancelWakeUpTitle;
        this.aGetUpDelay = aGetUpDelay;
        this.aGetUpDelayTitle = aGetUpDelayTitle;
        this.aGetUpGroupId = aGetUpGroupId;
        this.aGetUpGroupIdTitle = aGetUpGroupIdTitle;
        this.aGetUpResetScene = aGetUpResetScene;
        this.aGetUpResetSceneTitle = aGetUpResetSceneTitle;
        this.aGetUpSleepScene = aGetUpSleepScene;
        this.aGetUpSleepSceneTitle = aGetUpSleepSceneTitle;
        this.aGetUpWakeUp = aGetUpWakeUp;
        this.aGetUpWakeUpTitle = aGetUpWakeUpTitle;
        this.btnSave = btnSave;
        this.title = title;
        this.xian = xian;
        this.xian2 = xian2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AGetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root has no container layout params
        // and must be added somewhere by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AGetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so inflate returns this layout's own root rather than the
        // parent, which is what bind needs; passing parent still lets the inflater make layout
        // params that suit it. Attaching is done by hand below, so attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.a_getup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing a required id fails the same way however
        // the view was created.
        return bind(root);
    }

    @NonNull
    public static AGetupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss; e.g. if a_getUp_delay is
            // absent, id still holds R.id.a_getUp_delay at the break, the later views are never
            // searched and the message names that entry.
            id = R.id.a_getUp_cancelWakeUp;
            TextView aGetUpCancelWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpCancelWakeUp == null) {
                break missingId;
            }

            id = R.id.a_getUp_cancelWakeUpTitle;
            TextView aGetUpCancelWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpCancelWakeUpTitle == null) {
                break missingId;
            }

            id = R.id.a_getUp_delay;
            TextView aGetUpDelay = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpDelay == null) {
                break missingId;
            }

            id = R.id.a_getUp_delayTitle;
            TextView aGetUpDelayTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpDelayTitle == null) {
                break missingId;
            }

            id = R.id.a_getUp_groupId;
            TextView aGetUpGroupId = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpGroupId == null) {
                break missingId;
            }

            id = R.id.a_getUp_groupIdTitle;
            TextView aGetUpGroupIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpGroupIdTitle == null) {
                break missingId;
            }

            id = R.id.a_getUp_resetScene;
            TextView aGetUpResetScene = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpResetScene == null) {
                break missingId;
            }

            id = R.id.a_getUp_resetSceneTitle;
            TextView aGetUpResetSceneTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpResetSceneTitle == null) {
                break missingId;
            }

            id = R.id.a_getUp_sleepScene;
            TextView aGetUpSleepScene = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpSleepScene == null) {
                break missingId;
            }

            id = R.id.a_getUp_sleepSceneTitle;
            TextView aGetUpSleepSceneTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpSleepSceneTitle == null) {
                break missingId;
            }

            id = R.id.a_getUp_wakeUp;
            TextView aGetUpWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpWakeUp == null) {
                break missingId;
            }

            id = R.id.a_getUp_wakeUpTitle;
            TextView aGetUpWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGetUpWakeUpTitle == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The nested binding is built as soon as the title view is found, before xian and
            // xian2 are checked, so anything GTitleBinding.bind raises comes ahead of a missing
            // xian.
            GTitleBinding binding_title = GTitleBinding.bind(title);

            id = R.id.xian;
            View xian = ViewBindings.findChildViewById(rootView, id);
            if (xian == null) {
                break missingId;
            }

            id = R.id.xian2;
            View xian2 = ViewBindings.findChildViewById(rootView, id);
            if (xian2 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
            // the a_getup root is not a ConstraintLayout.
            return new AGetupBinding((ConstraintLayout) rootView, aGetUpCancelWakeUp,
                    aGetUpCancelWakeUpTitle, aGetUpDelay, aGetUpDelayTitle, aGetUpGroupId,
                    aGetUpGroupIdTitle, aGetUpResetScene, aGetUpResetSceneTitle, aGetUpSleepScene,
                    aGetUpSleepSceneTitle, aGetUpWakeUp, aGetUpWakeUpTitle, btnSave,
                    binding_title, xian, xian2);
        }
        // getResourceName expands the saved numeric id into its package:type/entry name, so the
        // exception shows a readable id for the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
