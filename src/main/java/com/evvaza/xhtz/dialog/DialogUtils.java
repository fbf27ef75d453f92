/*
 * Static helpers that build and show stock dialogs at once: two-button and one-button alerts, a
 * bottom menu with two entries and a cancel row, and a date picker. Callers pass callbacks through
 * DialogImpl, whose empty methods let them override only the case they need, or through
 * BottomMenuDialogImpl.
 */
package com.evvaza.xhtz.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.R;

import java.util.Calendar;
import java.util.Date;

public class DialogUtils {
    public static class DialogImpl {
        public void onOk() {
        }

        public void onCancel() {
        }
    }

    public static void showDefaultDialog(Context context, String title, String message, final DialogImpl dialogImpl) {
        showDefaultDialog(context, title, message, "确定", "取消", dialogImpl);
    }

    public static void showDefaultDialog(Context context, String title, String message, String ok, String cancel, final DialogImpl dialogImpl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // dialogImpl is called here without a null check, so this overload needs a non-null
        // callback. The platform dismisses the dialog after either button.
        builder.setNegativeButton(cancel, (dialog, which) -> dialogImpl.onCancel());
        builder.setPositiveButton(ok, (dialog, which) -> dialogImpl.onOk());
        builder.show();
    }

    public static Dialog showHitDialog(Context context, String title, String message) {
        return showHitDialog(context, title, message, null);
    }

    /**
     * Unlike showDefaultDialog, dialogImpl may be null here, and then the button only closes the
     * dialog. The shown dialog is returned so the caller can dismiss it itself.
     */
    public static Dialog showHitDialog(Context context, String title, String message, final DialogImpl dialogImpl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // Add the buttons
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (dialogImpl != null) {
                dialogImpl.onOk();
            }
        });

        return builder.show();
    }

    public static void showBottomMenuDialog(Context context, String title, String menu1Text, String menu2Text, final BottomMenuDialogImpl bottomMenuDialogImpl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View contentView = View.inflate(context, R.layout.dialog_bottom_tow_menu_sheet, null);
        TextView tvTitle = contentView.findViewById(R.id.title_tv);
        tvTitle.setText(title);
        TextView menu1 = contentView.findViewById(R.id.menu1);
        TextView menu2 = contentView.findViewById(R.id.menu2);
        menu1.setText(menu1Text);
        menu2.setText(menu2Text);
        TextView cancel = contentView.findViewById(R.id.cancel);
        // Each menu row dismisses the sheet first and then calls back, so bottomMenuDialogImpl
        // must be non-null. The cancel row and a back press (setCancelable true) only dismiss.
        menu1.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            bottomMenuDialogImpl.onMenu1();
        });
        menu2.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            bottomMenuDialogImpl.onMenu2();
        });
        cancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.setCancelable(true);
        // Window size and gravity are set after setContentView: full width, content height, pinned
        // to the bottom edge.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    public interface BottomMenuDialogImpl {
        void onMenu1();

        void onMenu2();
    }

    //选择日期的dialog
    public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {


        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the given calendar's date
        // is preselected as is.
        DatePickerDialog mDialog = new DatePickerDialog(
                context,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));


        // The maximum is the current moment, so only today and earlier dates can be picked.
        long time = new Date().getTime();
        mDialog.getDatePicker().setMaxDate(time);

        mDialog.show();
    }
}
