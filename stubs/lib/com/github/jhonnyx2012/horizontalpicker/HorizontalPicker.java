// Stand-in for HorizontalPicker (library not served): a month/year label, a today button and a scrolling
// row of days from offset days before today to offset days after; tapping a day selects it and calls the
// DatePickerListener.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class HorizontalPicker extends LinearLayout {
    private final TextView monthAndYear, today;
    private final HorizontalScrollView scroll;
    private final LinearLayout days;
    private DatePickerListener listener;
    private int offset = 7;
    private int selectedColor = Color.DKGRAY, selectedTextColor = Color.WHITE, todayTextColor = Color.RED;
    private int unselectedTextColor = Color.BLACK, dayOfWeekTextColor = Color.GRAY;
    private LocalDate first, selected;

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthAndYear = new TextView(context);
        today = new TextView(context);
        today.setText("Today");
        today.setOnClickListener(v -> setDate(new DateTime()));
        scroll = new HorizontalScrollView(context);
        days = new LinearLayout(context);
        scroll.addView(days);
        addView(monthAndYear);
        addView(today);
        addView(scroll);
    }

    public HorizontalPicker setListener(DatePickerListener listener) { this.listener = listener; return this; }
    public HorizontalPicker setOffset(int offset) { this.offset = offset; return this; }
    public HorizontalPicker setDateSelectedColor(int color) { selectedColor = color; return this; }
    public HorizontalPicker setDateSelectedTextColor(int color) { selectedTextColor = color; return this; }
    public HorizontalPicker setMonthAndYearTextColor(int color) { monthAndYear.setTextColor(color); return this; }
    public HorizontalPicker setTodayButtonTextColor(int color) { today.setTextColor(color); return this; }
    public HorizontalPicker setTodayDateTextColor(int color) { todayTextColor = color; return this; }
    public HorizontalPicker setUnselectedDayTextColor(int color) { unselectedTextColor = color; return this; }
    public HorizontalPicker setDayOfWeekTextColor(int color) { dayOfWeekTextColor = color; return this; }
    public HorizontalPicker showTodayButton(boolean show) { today.setVisibility(show ? VISIBLE : GONE); return this; }

    public void init() {
        days.removeAllViews();
        first = LocalDate.now().minusDays(offset);
        for (int i = 0; i <= 2 * offset; i++) {
            LocalDate day = first.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(24, 12, 24, 12);
            cell.setOnClickListener(v -> setDate(day.toDateTimeAtStartOfDay()));
            days.addView(cell);
        }
        paint();
    }

    public void setDate(DateTime date) {
        selected = date.toLocalDate();
        paint();
        int i = first == null ? -1 : Days.daysBetween(first, selected).getDays();
        if (i >= 0 && i < days.getChildCount()) {
            View cell = days.getChildAt(i);
            scroll.post(() -> scroll.smoothScrollTo(cell.getLeft() - (scroll.getWidth() - cell.getWidth()) / 2, 0));
        }
        if (listener != null) listener.onDateSelected(date);
    }

    private void paint() {
        LocalDate now = LocalDate.now();
        monthAndYear.setText((selected != null ? selected : now).toString("MMMM yyyy"));
        for (int i = 0; i < days.getChildCount(); i++) {
            LocalDate day = first.plusDays(i);
            boolean isSelected = day.equals(selected);
            String dayOfWeek = day.dayOfWeek().getAsShortText();
            SpannableString text = new SpannableString(dayOfWeek + "\n" + day.getDayOfMonth());
            text.setSpan(new ForegroundColorSpan(isSelected ? selectedTextColor : dayOfWeekTextColor), 0, dayOfWeek.length(), 0);
            TextView cell = (TextView) days.getChildAt(i);
            cell.setText(text);
            cell.setTextColor(isSelected ? selectedTextColor : day.equals(now) ? todayTextColor : unselectedTextColor);
            cell.setBackgroundColor(isSelected ? selectedColor : Color.TRANSPARENT);
        }
    }
}
