// Stand-in for AlertView (library not served): an action sheet Dialog with a title, a message, the
// destructive and other buttons, and a cancel button. A button calls the listener with its index among
// destructive + others (destructive first); cancel calls it with -1.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView extends Dialog {
    /**
     * Only ActionSheet exists here; the real library also has an Alert style.
     */
    public enum Style { ActionSheet }

    private final LinearLayout box;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{title, msg}) {
            if (text == null || text.isEmpty()) continue;
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 24, 24, 24);
            box.addView(view);
        }
        List<String> buttons = new ArrayList<>();
        if (destructive != null) buttons.addAll(Arrays.asList(destructive));
        if (others != null) buttons.addAll(Arrays.asList(others));
        for (int i = 0; i < buttons.size(); i++) {
            addButton(buttons.get(i), i, destructive != null && i < destructive.length ? Color.RED : Color.BLUE);
        }
        if (cancel != null) addButton(cancel, -1, Color.DKGRAY);
        setContentView(box);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
    }

    private void addButton(String text, int position, int color) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(this, position);
            dismiss();
        });
        box.addView(button);
    }

    /**
     * Same as dismiss here, as this stub has no exit animation; the real view skips its animation.
     */
    public void dismissImmediately() {
        dismiss();
    }
}
