/*
 * Shows a centered dialog with an image and a close button. The Builder puts one string into the
 * fragment arguments, and bindViews hands that string to GlideHelper to fill the image view.
 * setViews then makes the window background transparent and centers the window. Because the string
 * travels in the arguments bundle rather than in a field, it is still there when the system
 * recreates the dialog.
 */
package com.evvaza.xhtz.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class ActionDialog extends BaseCustomDialog {

    public static final String KEY_CONTENT = "KEY_CONTENT";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_action_show;
    }

    @Override
    protected void bindViews(View view) {
        ImageView imageView = (ImageView) findView(R.id.button);
        imageView.setOnClickListener(v -> dismiss());
        ImageView itemImg = (ImageView) findView(R.id.home_first_dialog);
        // getArguments() is non-null here only because createDialog always sets the Builder's
        // bundle. If setContent was never called, the string passed on is null.
        GlideHelper.INSTANCE.loadImage(itemImg,getArguments().getString(KEY_CONTENT));
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        // A ColorDrawable with no color is transparent, so only the layout's own background shows,
        // without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    private void setLayout() {

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }

    public static class Builder extends BaseEasyDialog.Builder<ActionDialog.Builder> {

        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        public ActionDialog.Builder setContent(String text) {
            bundle.putString(KEY_CONTENT, text);
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            ActionDialog dialog = new ActionDialog();
            dialog.setArguments(this.bundle);
            return dialog;
        }
    }

}
