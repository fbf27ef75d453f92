/*
 * A two-option chooser dialog pinned to the bottom of the screen at full screen width. The Builder
 * puts a content string into the arguments Bundle under KEY_CONTENT and passes the click listener
 * directly to the new instance. Tapping either option calls the listener with a fixed key, "only"
 * or "more", and then dismisses the dialog. If the system rebuilds the dialog, onCreate closes it
 * at once.
 */
package com.evvaza.xhtz.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.R;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class ShowSelectDialog extends BaseCustomDialog {
    /**
     * 自定义dialog的点击事件
     */
    public interface OnDialogClickListener {
        /**
         * The second argument is "only" for the single-select row and "more" for the multi-select
         * row.
         */
        void onClick(View view, String bnt);
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private OnDialogClickListener listener;
        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Stored in the arguments under KEY_CONTENT, which is also the key other code can use to
         * read it back.
         */
        public Builder setContent(String content) {
            bundle.putString(KEY_CONTENT, content);
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            ShowSelectDialog dialog = new ShowSelectDialog();
            dialog.setArguments(bundle);
            // The listener is held only as a field, so it is set on this instance alone.
            dialog.dialogListener = listener;
            return dialog;
        }
    }

    public static final String KEY_CONTENT = "KEY_CONTENT";

    public OnDialogClickListener dialogListener;

    @Override
    protected void bindViews(View dialogView) {
        LinearLayout ll_single_select=(LinearLayout)findView(R.id.ll_single_select);
        LinearLayout ll_more_select=(LinearLayout)findView(R.id.ll_more_select);

        ll_single_select.setOnClickListener(view -> {
            // The listener runs before dismiss, so it still sees the dialog attached; it must be
            // non-null, as there is no check.
            dialogListener.onClick(view,"only");
            dismiss();

        });

        ll_more_select.setOnClickListener(view -> {
            dialogListener.onClick(view,"more");
            dismiss();
        });
    }

    @Override
    protected void setViews() {
       setBackground();
        setLayout();
    }
    private void setBackground()
    {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

    }
    private void setLayout()
    {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is the full display width in pixels, taken from the hosting activity, so the sheet
        // spans edge to edge.
        p.width = getScreenWidth(getActivity());
        // Bottom gravity places the dialog along the lower edge of the screen.
        p.gravity = Gravity.BOTTOM;

        window.setAttributes(p);

    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        // Only delegates to the base builder setup, adding nothing.
        super.modifyAlertDialogBuilder(builder);
    }




    /**
     * Fills a DisplayMetrics from the activity's default display and returns its widthPixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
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
        return R.layout.dialog_select_dialog;
    }
}
