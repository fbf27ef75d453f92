package com.evvaza.xhtz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.utils.DateUtil;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

/**
 * Dialog for picking a year and month, up to the current month. It opens on the current month and
 * hands the choice back as "yyyy" and a two-digit "MM".
 */
public class SelectMonthDialog extends BaseCustomDialog {
    public interface OnDialogClickListener {
        /**
         * 自定义弹框的事件
         */
        void onClick(View view, String year, String month);
    }

    /**
     * How many years before the current one can be picked.
     */
    private static final int YEAR_COUNT = 10;

    private TextView tvCancel;
    private TextView tvSure;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private OnDialogClickListener listener;

        public Builder(Context context) {
            super(context);
        }


        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected SelectMonthDialog createDialog() {
            SelectMonthDialog dialog = new SelectMonthDialog();
            dialog.dialogListener = listener;
            return dialog;
        }
    }

    public OnDialogClickListener dialogListener;

    @Override
    protected void bindViews(View dialogView) {
        yearPicker = (NumberPicker) findView(R.id.year_picker);
        monthPicker = (NumberPicker) findView(R.id.month_picker);
        tvCancel = (TextView) findView(R.id.tv_cancel);
        tvSure = (TextView) findView(R.id.tv_sure);

        int year = DateUtil.getYear();
        yearPicker.setMinValue(year - YEAR_COUNT);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setMinValue(1);
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setMonthRange(year);
        monthPicker.setValue(DateUtil.getMonth());
        // 当前年份只允许选择到当前月
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> setMonthRange(newVal));

        setListener();
    }

    private void setMonthRange(int year) {
        monthPicker.setMaxValue(year == DateUtil.getYear() ? DateUtil.getMonth() : 12);
    }

    private void setListener() {
        tvSure.setOnClickListener(v -> {
            // The month is zero-padded to two digits, e.g. 7 becomes "07", so year + "-" + month
            // reads "yyyy-MM".
            dialogListener.onClick(v, String.valueOf(yearPicker.getValue()), String.format("%02d", monthPicker.getValue()));
            dismiss();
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
        return R.layout.dialog_select_month;
    }


    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_bg);
    }

    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }
}
