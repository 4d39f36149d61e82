package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for XPopupExt's TimePickerPopup (not served): a bottom popup with year, month and day
 * wheels (years within setYearRange, days up to the month's length) starting at the default date,
 * and cancel/confirm buttons that report to the listener and close it (with autoDismiss on).
 */
public class TimePickerPopup extends BottomPopupView {
    private final Calendar date = Calendar.getInstance();
    private int startYear = 1900, endYear = 2100;
    private TimePickerListener listener;
    private WheelView dayWheel;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar calendar) {
        date.setTime(calendar.getTime());
        return this;
    }

    public TimePickerPopup setYearRange(int start, int end) {
        startYear = start;
        endYear = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only year, month and day wheels are built, whereas XPopupExt's TimePickerPopup can also show
     * hour, minute and second wheels, chosen with setMode, which this stub lacks.
     */
    @Override
    protected void addInnerContent() {
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        date.set(Calendar.YEAR, year);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.addView(popupButton("取消", 0xFF666666, v -> {
            if (listener != null) listener.onCancel();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        TextView confirm = popupButton("确定", 0xFF1E88E5, v -> {
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
        });
        confirm.setGravity(Gravity.END);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(getContext());
        wheel(wheels, numbers(startYear, endYear, "年"), year - startYear, Calendar.YEAR, startYear);
        wheel(wheels, numbers(1, 12, "月"), date.get(Calendar.MONTH), Calendar.MONTH, 0);
        dayWheel = wheel(wheels, numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "日"),
                date.get(Calendar.DAY_OF_MONTH) - 1, Calendar.DAY_OF_MONTH, 1);
        root.addView(wheels);
        setImplView(root);
    }

    private WheelView wheel(LinearLayout row, List<String> items, int index, int field, int base) {
        WheelView wheel = new WheelView(getContext());
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(index);
        wheel.setOnItemSelectedListener(i -> {
            if (field != Calendar.DAY_OF_MONTH) date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(field, base + i);
            if (field != Calendar.DAY_OF_MONTH) {
                int day = Math.min(dayWheel.getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
                dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "日")));
                dayWheel.setCurrentItem(day - 1);
                date.set(Calendar.DAY_OF_MONTH, day);
            }
            if (listener != null) listener.onTimeChanged(date.getTime());
        });
        row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i + unit);
        return list;
    }
}
