/*
 * A day-of-month picker dialog. The Builder stores the year, month and day as strings in a Bundle
 * that becomes the fragment's arguments, and hands the click listener straight to the new dialog.
 * bindViews reads those arguments back, points the picker at that month, limits the days when it
 * is the current month, and preselects the day. Confirm reports the picked day to the listener as
 * a two-digit string, and cancel only dismisses. setViews then gives the window a white background
 * and centres it.
 */
package com.evvaza.xhtz.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ruffian.library.widget.RTextView;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.utils.DateUtil;
import com.ycuwq.datepicker.date.DayPicker;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class SelectDateDialog extends BaseCustomDialog {
    /**
     * Receives the tapped confirm view, this dialog, and the chosen day zero-padded to two digits,
     * e.g. 5 becomes "05"; the dialog is not dismissed for the receiver.
     */
    public interface OnDialogClickListener {
        /**
         * 自定义弹框的事件
         */
        void onClick(View view, EasyDialog dialog, String day);
    }

    private RTextView tvCancel;
    private RTextView tvSure;
    /**
     * Assigned in bindViews, so it is null until the dialog's views are bound.
     */
    public DayPicker dayPicker;

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private OnDialogClickListener listener;
        /**
         * Becomes the dialog's arguments in createDialog, so the values survive being read later
         * in bindViews.
         */
        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }


        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Each value must be a decimal integer string, because bindViews parses all three with
         * Integer.parseInt and throws NumberFormatException otherwise, including when this was
         * never called and the keys are missing.
         */
        public Builder setSelectTime( String year, String month, String day) {
            bundle.putString("year",  year);
            bundle.putString("month",  month);
            bundle.putString("day", day);
            return this;
        }

        @Override
        protected SelectDateDialog createDialog() {
            SelectDateDialog dialog = new SelectDateDialog();
            dialog.setArguments(bundle);
            // The listener is copied to a plain field, not the Bundle, so it exists only on an
            // instance built here.
            dialog.dialogListener = listener;

            return dialog;
        }
    }

    /**
     * Must be set before confirm is tapped, as the confirm handler calls it without a null check.
     */
    public OnDialogClickListener dialogListener;

    @Override
    protected void bindViews(View dialogView) {
        dayPicker = (DayPicker)findView(R.id.day_picker);
        int year = Integer.parseInt(getArguments().getString("year"));
        int month = Integer.parseInt(getArguments().getString("month"));
        // The month is passed to the picker exactly as given, with no offset applied here.
        dayPicker.setMonth(year,month);

        Log.e("year",year+"");
        Log.e("month",month+"");
        Log.e("DateUtilyear",DateUtil.getYear()+"");
        Log.e("DateUtilmonth",DateUtil.getMonth()+"");
        // 当前年月只允许选择到今天
        if(year==(DateUtil.getYear())&&month==(DateUtil.getMonth())){
            // For today's month the picker shows only days 1 up to today, e.g. on the 15th the
            // list is 1..15, replacing its full-month list.
            List<Integer> dataList = new ArrayList<>();
            for(int i=1;i<=DateUtil.getDay();i++){
                dataList.add(i);
            }
            dayPicker.setDataList(dataList);
        }
        // Runs after the list is narrowed, so the preselected day is applied to the restricted
        // range.
        dayPicker.setSelectedDay(Integer.parseInt(getArguments().getString("day")));

        tvCancel = (RTextView) findView(R.id.tv_cancel);
        tvSure = (RTextView) findView(R.id.tv_sure);

        // Called last because the handlers use tvSure, tvCancel and dayPicker, which are only
        // found above.
        setListener();
    }

    private void setListener() {
        tvSure.setOnClickListener(v -> {
            int dayOfMonth = dayPicker.getSelectedDay();
            // The day is read at tap time, so it reflects the current position of the picker
            // wheel.
            dialogListener.onClick(v, this,String.format("%02d",dayOfMonth));
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (after a rotation, say), the dialog has lost what only its Builder
        // sets: it closes before it shows, and its screen opens it again.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_date;
    }


    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_bg);
    }

    /**
     * Only the gravity is changed; width and height keep whatever the window already had.
     */
    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }




    /**
     * Reads the default display's metrics through the activity's WindowManager and returns the
     * width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
