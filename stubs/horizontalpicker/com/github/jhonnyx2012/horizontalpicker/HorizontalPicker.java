/*
 * Stand-in for the horizontal-picker library's view of the same name: no package registry serves
 * that library, so the app carries this small working replacement. It shows a scrollable row of
 * days, `offset` days either side of today (and a Today button when asked). Selecting a day (a
 * tap, setDate, or today on init) highlights it and calls the listener with that day at midnight.
 */
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class HorizontalPicker extends HorizontalScrollView {
    private final LinearLayout row;
    private DatePickerListener listener;
    private int offset = 7;
    private int dateSelectedColor = Color.BLUE;
    private int todayButtonTextColor = Color.BLUE;
    private boolean showTodayButton = true;
    private DateTime firstDay;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        this.dateSelectedColor = color;
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        this.todayButtonTextColor = color;
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        this.showTodayButton = show;
        return this;
    }

    /** Builds the row of days and selects today. */
    public void init() {
        row.removeAllViews();
        DateTime today = new DateTime().withTimeAtStartOfDay();
        firstDay = today.minusDays(offset);
        if (showTodayButton) {
            TextView todayButton = cell("Today");
            todayButton.setTextColor(todayButtonTextColor);
            todayButton.setOnClickListener(v -> setDate(new DateTime()));
            row.addView(todayButton);
        }
        for (int i = 0; i <= 2 * offset; i++) {
            DateTime day = firstDay.plusDays(i);
            TextView cell = cell(day.dayOfWeek().getAsShortText() + "\n" + day.getDayOfMonth());
            cell.setOnClickListener(v -> setDate(day));
            row.addView(cell);
        }
        setDate(today);
    }

    /** Selects the given day when it is in the row, and reports it to the listener. */
    public void setDate(DateTime date) {
        if (firstDay == null) {
            return;
        }
        DateTime day = date.withTimeAtStartOfDay();
        int index = Days.daysBetween(firstDay, day).getDays();
        if (index < 0 || index > 2 * offset) {
            return;
        }
        int first = showTodayButton ? 1 : 0;
        for (int i = first; i < row.getChildCount(); i++) {
            TextView cell = (TextView) row.getChildAt(i);
            boolean selected = i - first == index;
            cell.setBackgroundColor(selected ? dateSelectedColor : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            if (selected) {
                post(() -> smoothScrollTo(Math.max(0, cell.getLeft() - getWidth() / 2), 0));
            }
        }
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad / 2, pad, pad / 2);
        return cell;
    }
}
