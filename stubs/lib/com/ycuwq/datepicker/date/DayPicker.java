// Stand-in for datepicker 1.3.x's com.ycuwq.datepicker.date.DayPicker, which no reachable registry serves: a
// NumberPicker over the days of a month (setMonth, month 1-12) or over a given list of days (setDataList).
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The library's DayPicker draws its own wheel rather than extending the platform NumberPicker, so
 * its look, styling attributes and day-selected listener differ or are missing here.
 */
public class DayPicker extends NumberPicker {

    private List<Integer> mDataList = new ArrayList<>();

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        Calendar calendar = Calendar.getInstance();
        setMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        List<Integer> dataList = new ArrayList<>();
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            dataList.add(day);
        }
        setDataList(dataList);
    }

    public void setDataList(List<Integer> dataList) {
        int selectedDay = mDataList.isEmpty() ? 0 : getSelectedDay();
        mDataList = new ArrayList<>(dataList);
        String[] displayedValues = new String[mDataList.size()];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.valueOf(mDataList.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(mDataList.size() - 1, 0));
        setDisplayedValues(displayedValues.length == 0 ? null : displayedValues);
        setSelectedDay(selectedDay);
    }

    public void setSelectedDay(int selectedDay) {
        int index = mDataList.indexOf(selectedDay);
        if (index >= 0) {
            setValue(index);
        }
    }

    public int getSelectedDay() {
        return mDataList.get(getValue());
    }
}
