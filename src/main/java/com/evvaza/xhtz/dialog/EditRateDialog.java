/*
 * Asks for one number in a full-width centered dialog and hands it back as a string. The Builder
 * stores the title and a mode flag in the arguments and sets the listener directly. setViews reads
 * both arguments to pick the unit, and the confirm button checks the input, calls the listener and
 * closes the dialog. onResume opens the keyboard after a short delay, and onDestroyView cancels
 * that delay before clearing the field.
 */
package com.evvaza.xhtz.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evvaza.xhtz.R;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

public class EditRateDialog extends BaseCustomDialog {


    private static final String KEY_TITLE_TEXT = "KEY_TITLE_TEXT";
    private static final String KEY_MESSAGE_TEXT = "KEY_MESSAGE_TEXT";
    private static final String KEY_INPUT_TEXT = "KEY_INPUT_TEXT";
    private EditText etv_content;
    private TextView title, tvZero, tvDan;
    private TextView sub, cancle;
    /**
     * Set only by the Builder. Confirm calls it unchecked, so setOnDialogClickListener is required
     * before the dialog is shown.
     */
    public OnDialogClickListener dialogListener;
    private String titles;
    private Handler handler = new Handler();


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
        return R.layout.dialog_rate_input;
    }

    @Override
    protected void bindViews(View view) {
        etv_content = (EditText) findView(R.id.etv_content);
        sub = (TextView) findView(R.id.btn_sure);
        cancle = (TextView) findView(R.id.btn_cancel);
        title = (TextView) findView(R.id.tv_title);
        tvZero = (TextView) findView(R.id.tv_zero);
        tvDan = (TextView) findView(R.id.tv_dan);
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
        cancle.setOnClickListener(v -> {
            dismiss();
        });
        titles = getArguments().getString(KEY_TITLE_TEXT);
        title.setText(titles);
        // The mode flag must be set through setMessageText, since equals is called on it directly.
        // The value "1" is amount mode, with unit "元" and tvZero hidden; any other value is
        // percent mode, with tvZero shown and unit "%".
        if (getArguments().get(KEY_MESSAGE_TEXT).equals("1")) {
            tvZero.setVisibility(View.INVISIBLE);
            tvDan.setText("元");
        } else {
            tvZero.setVisibility(View.VISIBLE);
            tvDan.setText("%");
        }
        sub.setOnClickListener(v -> {
            String content = etv_content.getText().toString();
            // An empty field only shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(getContext(), "数字不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Amount mode passes the text as typed. Percent mode prefixes "0.", so typing 5
                // gives "0.5" and typing 25 gives "0.25".
                if (getArguments().get(KEY_MESSAGE_TEXT).equals("1"))
                    dialogListener.onClick(v, content);
                else
                    dialogListener.onClick(v, "0." + content);

                dismiss();
            }
        });
        // Focus is taken here so the keyboard opened from onResume goes to this field.
        etv_content.setFocusable(true);
        etv_content.setFocusableInTouchMode(true);
        etv_content.requestFocus();
    }

    private void setBackground() {
        // A colorless ColorDrawable is transparent, leaving only the layout's own background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    private void setLayout() {

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the full screen width in pixels, so getActivity() must be attached when
        // this runs.
        params.width = getScreenWidth(getActivity());
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    /**
     * Reads the default display's metrics, so a 1080-pixel-wide screen gives 1080 whatever the
     * dialog window's size.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard toggle still pending from onResume would reach the field nulled below.
        handler.removeCallbacksAndMessages(null);
        etv_content = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The 200 ms delay lets the dialog window and the focused field settle before the keyboard
        // is asked for. toggleSoftInput flips the keyboard state, so it opens the keyboard when it
        // is hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etv_content.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }


    public interface OnDialogClickListener {
        void onClick(View clickView, String value);
    }

    public static class Builder extends BaseEasyDialog.Builder<EditRateDialog.Builder> {
        private Bundle bundle = new Bundle();
        private OnDialogClickListener listener;

        public Builder(Context context) {
            super(context);
        }


        public EditRateDialog.Builder setTitleText(CharSequence text) {
            // Pass a String here, since setViews reads the value back with getString.
            bundle.putCharSequence(KEY_TITLE_TEXT, text);
            return this;
        }

        public EditRateDialog.Builder setMessageText(CharSequence text) {
            bundle.putCharSequence(KEY_MESSAGE_TEXT, text);
            return this;
        }


        public EditRateDialog.Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected EditRateDialog createDialog() {
            EditRateDialog dialog = new EditRateDialog();
            dialog.setArguments(this.bundle);
            // A listener cannot be put into the Bundle, so it is assigned to the field directly.
            dialog.dialogListener = listener;
            return dialog;
        }
    }
}
