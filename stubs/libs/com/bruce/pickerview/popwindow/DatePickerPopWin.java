// Stand-in for brucetoo PickerView (com.bruce.pickerview.popwindow.DatePickerPopWin, not served): a pop-up at
// the bottom of the screen with year, month and day wheels and cancel/confirm buttons; confirm calls back
// with the date (month 1-based) and its "yyyy-MM-dd" text, cancel just closes it.
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerPopWin extends PopupWindow {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm", textCancel = "Cancel", dateChose;
        private int btnTextSize = 16, viewTextSize = 20, colorCancel = Color.GRAY, colorConfirm = Color.BLUE;
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) { textConfirm = text; return this; }

        public Builder textCancel(String text) { textCancel = text; return this; }

        public Builder btnTextSize(int sp) { btnTextSize = sp; return this; }

        public Builder viewTextSize(int sp) { viewTextSize = sp; return this; }

        public Builder colorCancel(int color) { colorCancel = color; return this; }

        public Builder colorConfirm(int color) { colorConfirm = color; return this; }

        public Builder minYear(int year) { minYear = year; return this; }

        public Builder maxYear(int year) { maxYear = year; return this; }

        /** The date shown first, "yyyy-MM-dd"; today when absent or unreadable. */
        public Builder dateChose(String date) { dateChose = date; return this; }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private final NumberPicker year, month, day;

    private DatePickerPopWin(final Builder b) {
        super(b.context);
        Context c = b.context;
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR), m = cal.get(Calendar.MONTH) + 1, d = cal.get(Calendar.DAY_OF_MONTH);
        if (b.dateChose != null && b.dateChose.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = b.dateChose.split("-");
            y = Integer.parseInt(p[0]);
            m = Integer.parseInt(p[1]);
            d = Integer.parseInt(p[2]);
        }
        year = wheel(c, b.minYear, b.maxYear, y, b.viewTextSize);
        month = wheel(c, 1, 12, m, b.viewTextSize);
        day = wheel(c, 1, 31, d, b.viewTextSize);
        fitDays();
        NumberPicker.OnValueChangeListener refit = (NumberPicker picker, int oldVal, int newVal) -> fitDays();
        year.setOnValueChangedListener(refit);
        month.setOnValueChangedListener(refit);

        LinearLayout buttons = new LinearLayout(c);
        TextView cancel = button(c, b.textCancel, b.colorCancel, b.btnTextSize);
        TextView confirm = button(c, b.textConfirm, b.colorConfirm, b.btnTextSize);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancel.setOnClickListener((View v) -> dismiss());
        confirm.setOnClickListener((View v) -> {
            int yy = year.getValue(), mm = month.getValue(), dd = day.getValue();
            dismiss();
            if (b.listener != null) b.listener.onDatePickCompleted(yy, mm, dd, String.format(Locale.US, "%04d-%02d-%02d", yy, mm, dd));
        });

        LinearLayout wheels = new LinearLayout(c);
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(buttons);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopWin(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void fitDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static NumberPicker wheel(Context c, int min, int max, int value, int textSp) {
        NumberPicker p = new NumberPicker(c);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text size is applied only from API level 29, where NumberPicker.setTextSize exists; the
        // library's own wheels take viewTextSize on every version.
        if (Build.VERSION.SDK_INT >= 29) p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSp, c.getResources().getDisplayMetrics()));
        return p;
    }

    private static TextView button(Context c, String text, int color, int textSp) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
