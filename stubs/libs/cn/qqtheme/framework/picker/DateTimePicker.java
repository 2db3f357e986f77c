// Replacement for AndroidPicker's cn.qqtheme.framework.picker.DateTimePicker, written for this app's
// calls: a dialog of year, month, day, hour and minute columns kept within the set date and time
// ranges; "确定" hands the picked values, as two-digit strings (the year as is), to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {
    private final Activity activity;
    private int startYear, startMonth = 1, startDay = 1, endYear, endMonth = 12, endDay = 31;
    private int startHour, startMinute, endHour = 23, endMinute = 59;
    private int year, month = 1, day = 1, hour, minute;
    private int topLineColor, labelTextColor, dividerColor;
    private OnYearMonthDayTimePickListener listener;
    private NumberPicker yearView, monthView, dayView;

    /** The mode the app passes (3) is not read: hours are always 0-23 within the time range. */
    public DateTimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        yearView = column(row, startYear, endYear, year, "年");
        monthView = column(row, 1, 12, month, "月");
        dayView = column(row, 1, 31, day, "日");
        NumberPicker hourView = column(row, startHour, endHour, hour, "时");
        NumberPicker minuteView = column(row, startMinute, endMinute, minute, "分");
        NumberPicker.OnValueChangeListener dateChanged = (picker, oldValue, newValue) -> limitDate();
        yearView.setOnValueChangedListener(dateChanged);
        monthView.setOnValueChangedListener(dateChanged);
        limitDate();

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        content.addView(topLine, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        content.addView(row);
        // The picker shows as a plain AlertDialog with its buttons below the columns, unlike
        // AndroidPicker, whose picker pops up from the bottom of the screen with cancel and
        // confirm in a bar above the wheels.
        new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateTimePicked(String.valueOf(yearView.getValue()), twoDigits(monthView.getValue()),
                                twoDigits(dayView.getValue()), twoDigits(hourView.getValue()),
                                twoDigits(minuteView.getValue()));
                    }
                })
                .show();
    }

    /** Keeps the month and day columns within the date range for the chosen year and month. */
    private void limitDate() {
        int y = yearView.getValue();
        monthView.setMinValue(y == startYear ? startMonth : 1);
        monthView.setMaxValue(y == endYear ? endMonth : 12);
        int m = monthView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setMinValue(y == startYear && m == startMonth ? startDay : 1);
        dayView.setMaxValue(Math.min(monthDays, y == endYear && m == endMonth ? endDay : 31));
    }

    private NumberPicker column(LinearLayout row, int min, int max, int value, String label) {
        if (row.getChildCount() > 0) {
            // Here the divider colour paints vertical bars between the columns, while in
            // AndroidPicker it colours the lines that mark the selected item of each wheel.
            View divider = new View(activity);
            divider.setBackgroundColor(dividerColor);
            row.addView(divider, new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        NumberPicker picker = new NumberPicker(activity);
        picker.setFormatter(DateTimePicker::twoDigits);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(labelTextColor);
        text.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return picker;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnYearMonthDayTimePickListener {

        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
