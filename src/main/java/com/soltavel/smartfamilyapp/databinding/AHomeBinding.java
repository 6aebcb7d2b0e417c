/*
 * Binds the a_home layout, exposing a bottom navigation view, the ConstraintLayout cl_home_top,
 * three image views, a text view and a ViewPager2, with no nested binding. inflate creates the
 * tree and passes it to bind. bind finds the seven ids in a fixed order and builds the binding
 * only if all are present; otherwise it throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.soltavel.smartfamilyapp.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class AHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; clHomeTop is a second ConstraintLayout, found by bind among the
     * descendants of this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final ConstraintLayout clHomeTop;

    @NonNull
    public final ImageView homeBg;

    @NonNull
    public final ImageView homeNotice;

    @NonNull
    public final ImageView homeTitleAdd;

    @NonNull
    public final TextView homeTitleFamilyName;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private; reached only from bind after all seven views have been found.
     */
    private AHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AHBottomNavigation bottomNavigation, @NonNull ConstraintLayout clHomeTop,
            @NonNull ImageView homeBg, @NonNull ImageView homeNotice,
            @NonNull ImageView homeTitleAdd, @NonNull TextView homeTitleFamilyName,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.clHomeTop = clHomeTop;
        this.homeBg = homeBg;
        this.homeNotice = homeNotice;
        this.homeTitleAdd = homeTitleAdd;
        this.homeTitleFamilyName = homeTitleFamilyName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root, e.g. as an activity's
        // content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the a_home root; parent only
        // supplies layout params. Attaching is done by addView when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.a_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // First lookup; if the bottom navigation view is absent, nothing else is searched and
            // the exception names bottom_navigation.
            id = R.id.bottom_navigation;
            AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.cl_home_top;
            ConstraintLayout clHomeTop = ViewBindings.findChildViewById(rootView, id);
            if (clHomeTop == null) {
                break missingId;
            }

            id = R.id.home_bg;
            ImageView homeBg = ViewBindings.findChildViewById(rootView, id);
            if (homeBg == null) {
                break missingId;
            }

            id = R.id.home_notice;
            ImageView homeNotice = ViewBindings.findChildViewById(rootView, id);
            if (homeNotice == null) {
                break missingId;
            }

            id = R.id.home_title_add;
            ImageView homeTitleAdd = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleAdd == null) {
                break missingId;
            }

            id = R.id.home_title_familyName;
            TextView homeTitleFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleFamilyName == null) {
                break missingId;
            }

            // Last check; a layout lacking only view_pager still fails here, after the six earlier
            // views were found.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the a_home root itself to be a ConstraintLayout, separate from the
            // clHomeTop found above.
            return new AHomeBinding((ConstraintLayout) rootView, bottomNavigation, clHomeTop, homeBg,
                    homeNotice, homeTitleAdd, homeTitleFamilyName, viewPager);
        }
        // id holds the value set just before the failed lookup, and getResourceName expands it
        // into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
