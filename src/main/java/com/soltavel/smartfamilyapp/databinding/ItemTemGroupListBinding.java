/*
 * Binds one inflated item_tem_group_list layout: a ConstraintLayout root with six required
 * descendants, among them nested layouts, two group text views and a delete text. inflate creates
 * the views and passes the root to bind. bind checks each id under that root in field order and
 * either builds the object or throws a NullPointerException naming the first missing id. The ids
 * content, es, right, right_menu_del and item_tv_tempGroup_name are shared with other bindings
 * here, but each search stays under its own root.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavel.smartfamilyapp.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

@SuppressWarnings("ALL")
public final class ItemTemGroupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final EasySwipeMenuLayout es;

    @NonNull
    public final TextView itemTvTempGroupName;

    @NonNull
    public final TextView itemTvTempGroupNo;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final TextView rightMenuDel;

    /**
     * Only bind calls this, after every lookup succeeded, so all six fields hold views from this
     * layout.
     */
    private ItemTemGroupListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout es,
            @NonNull TextView itemTvTempGroupName, @NonNull TextView itemTvTempGroupNo,
            @NonNull LinearLayout right, @NonNull TextView rightMenuDel) {
        this.rootView = rootView;
        this.content = content;
        this.es = es;
        this.itemTvTempGroupName = itemTvTempGroupName;
        this.itemTvTempGroupNo = itemTvTempGroupNo;
        this.right = right;
        this.rightMenuDel = rightMenuDel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout params unresolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root rather than the parent,
        // so bind receives the right view.
        View root = inflater.inflate(R.layout.item_tem_group_list, parent, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemGroupListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the child not found.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.es;
            EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
            if (es == null) {
                break missingId;
            }

            id = R.id.item_tv_tempGroup_name;
            TextView itemTvTempGroupName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTempGroupName == null) {
                break missingId;
            }

            // If the view under this id is not a TextView, the assignment throws
            // ClassCastException instead of taking the break path.
            id = R.id.item_tv_tempGroup_no;
            TextView itemTvTempGroupNo = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTempGroupNo == null) {
                break missingId;
            }

            id = R.id.right;
            LinearLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.right_menu_del;
            TextView rightMenuDel = ViewBindings.findChildViewById(rootView, id);
            if (rightMenuDel == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root must be a ConstraintLayout
            // for this cast.
            return new ItemTemGroupListBinding((ConstraintLayout) rootView, content, es,
                    itemTvTempGroupName, itemTvTempGroupNo, right, rightMenuDel);
        }
        // For example, a layout missing right_menu_del gets through five lookups, breaks on the
        // sixth, and the message names package:id/right_menu_del.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
