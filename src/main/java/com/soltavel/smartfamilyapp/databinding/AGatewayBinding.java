/*
 * Builds a typed view holder for the a_gateway layout: seventeen TextViews, a ConstraintLayout, an
 * ImageView, a MaterialButton, two plain Views and a nested GTitleBinding, all under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind checks
 * the twenty-three IDs one by one in a fixed order and only then calls the private constructor.
 * The first absent ID stops the whole build with a NullPointerException naming that ID, so a
 * partly filled instance is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;

public final class AGatewayBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the given view, so that
     * view has to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
    public final TextView aGateWayDevices;

    @NonNull
    public final TextView aGateWayHostNum;

    @NonNull
    public final TextView aGateWayHostNumTitle;

    /**
     * Typed as ImageView, so any ImageView subclass placed under a_gateWay_Ima satisfies the
     * lookup.
     */
    @NonNull
    public final ImageView aGateWayIma;

    @NonNull
    public final TextView aGateWayLinkType;

    @NonNull
    public final TextView aGateWayLinkTypeTitle;

    @NonNull
    public final TextView aGateWayVersion;

    @NonNull
    public final TextView aGateWayVersionTitle;

    @NonNull
    public final TextView aGateWayWifiName;

    @NonNull
    public final TextView aGateWayWifiNameTitle;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * Nested binding over the subtree with ID title, built by GTitleBinding.bind. Views inside it
     * are reached through this field.
     */
    @NonNull
    public final GTitleBinding title;

    /**
     * Typed as plain View, so the lookup accepts a view of any class under this ID; the same holds
     * for xian2.
     */
    @NonNull
    public final View xian;

    @NonNull
    public final View xian2;

    /**
     * Private so that bind, after all its null checks, is the only way to obtain an instance; the
     * body just copies each argument into its field.
     */
    private AGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aGateWayBt1,
            @NonNull TextView aGateWayBt1Title, @NonNull TextView aGateWayBt2,
            @NonNull TextView aGateWayBt2Title, @NonNull TextView aGateWayBt3,
            @NonNull TextView aGateWayBt3Title, @NonNull TextView aGateWayBt4,
            @NonNull TextView aGateWayBt4Title, @NonNull ConstraintLayout aGateWayCl,
            @NonNull TextView aGateWayDevices, @NonNull TextView aGateWayHostNum,
            @NonNull TextView aGateWayHostNumTitle, @NonNull ImageView aGateWayIma,
            @NonNull TextView aGateWayLinkType, @NonNull TextView aGateWayLinkTypeTitle,
            @NonNull TextView aGateWayVersion, @NonNull TextView aGateWayVersionTitle,
            @NonNull TextView aGateWayWifiName, @NonNull TextView aGateWayWifiNameTitle,
            @NonNull MaterialButton btnOk, @NonNull GTitleBinding title, @NonNull View xian,
            @NonNull View xian2) {
        this.rootView = rootView;
        this.aGateWayBt1 = aGateWayBt1;
        this.aGateWayBt1Title = aGateWayBt1Title;
        this.aGateWayBt2 = aGateWayBt2;
        this.aGateWayBt2Title = aGateWayBt2Title;
        this.aGateWayBt3 = aGateWayBt3;
        this.aGateWayBt3Title = aGateWayBt3Title;
        this.aGateWayBt4 = aGateWayBt4;
        this.aGateWayBt4Title = aGateWayBt4Title;
        this.aGateWayCl = aGateWayCl;
        this.aGateWayDevices = aGateWayDevices;
        this.aGateWayHostNum = aGateWayHostNum;
        this.aGateWayHostNumTitle = aGateWayHostNumTitle;
        this.aGateWayIma = aGateWayIma;
        this.aGateWayLinkType = aGateWayLinkType;
        this.aGateWayLinkTypeTitle = aGateWayLinkTypeTitle;
        this.aGateWayVersion = aGateWayVersion;
        this.aGateWayVersionTitle = aGateWayVersionTitle;
        this.aGateWayWifiName = aGateWayWifiName;
        this.aGateWayWifiNameTitle = aGateWayWifiNameTitle;
        this.btnOk = btnOk;
        this.title = title;
        this.xian = xian;
        this.xian2 = xian2;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to attach or pass to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, so the returned root is detached and its layout_*
     * attributes are not applied against any container until a caller adds it somewhere.
     */
    @NonNull
    public static AGatewayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static AGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag here is fixed at false so that inflate returns the layout's own root and
        // not parent. parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.a_gateway, parent, false);
        // Attaching is done by hand after inflation, so root stays the layout root that bind has
        // to receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups below decides which ID is reported when several are absent. Only
     * the earliest one in this sequence appears in the exception.
     */
    @NonNull
    public static AGatewayBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // id lives outside the labeled block and is set just before each lookup, so on break it
        // names the view that was not found. Example: if both btnOk and xian2 are absent, the
        // lookups stop at btnOk, and the message names btnOk, not xian2.
        missingId: {
            id = R.id.a_gateWay_bt1;
            // The type of each result is inferred from its local variable. A view present under
            // the ID but of a different class throws ClassCastException here rather than taking
            // the missing-view path.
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

            id = R.id.a_gateWay_devices;
            TextView aGateWayDevices = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayDevices == null) {
                break missingId;
            }

            id = R.id.a_gateWay_hostNum;
            TextView aGateWayHostNum = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayHostNum == null) {
                break missingId;
            }

            id = R.id.a_gateWay_hostNumTitle;
            TextView aGateWayHostNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayHostNumTitle == null) {
                break missingId;
            }

            id = R.id.a_gateWay_Ima;
            ImageView aGateWayIma = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayIma == null) {
                break missingId;
            }

            id = R.id.a_gateWay_linkType;
            TextView aGateWayLinkType = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayLinkType == null) {
                break missingId;
            }

            id = R.id.a_gateWay_linkTypeTitle;
            TextView aGateWayLinkTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayLinkTypeTitle == null) {
                break missingId;
            }

            id = R.id.a_gateWay_version;
            TextView aGateWayVersion = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayVersion == null) {
                break missingId;
            }

            id = R.id.a_gateWay_versionTitle;
            TextView aGateWayVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayVersionTitle == null) {
                break missingId;
            }

            id = R.id.a_gateWay_wifiName;
            TextView aGateWayWifiName = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayWifiName == null) {
                break missingId;
            }

            id = R.id.a_gateWay_wifiNameTitle;
            TextView aGateWayWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (aGateWayWifiNameTitle == null) {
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
            // Runs before xian and xian2 are checked, so GTitleBinding.bind has already been
            // called even when one of those two turns out to be missing.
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

            // Reached only after all twenty-three lookups succeed. The cast of rootView to
            // ConstraintLayout happens here, after the checks.
            return new AGatewayBinding((ConstraintLayout) rootView, aGateWayBt1, aGateWayBt1Title, aGateWayBt2,
                    aGateWayBt2Title, aGateWayBt3, aGateWayBt3Title, aGateWayBt4, aGateWayBt4Title, aGateWayCl,
                    aGateWayDevices, aGateWayHostNum, aGateWayHostNumTitle, aGateWayIma, aGateWayLinkType,
                    aGateWayLinkTypeTitle, aGateWayVersion, aGateWayVersionTitle, aGateWayWifiName,
                    aGateWayWifiNameTitle, btnOk, binding_title, xian, xian2);
        }
        // getResourceName expands the numeric ID into package:id/entry form, so the text reads,
        // for instance, "Missing required view with ID: <package>:id/a_gateWay_devices".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
