// Stand-in for EasyDialog (kale.ui.view.dialog.BaseEasyDialog), which no reachable registry serves: a
// DialogFragment whose dialog is an AlertDialog built from the Builder's title, message and buttons, passed to
// modifyAlertDialogBuilder before it is created; the Builder's cancel and dismiss listeners are called.
package kale.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class BaseEasyDialog extends AppCompatDialogFragment {

    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        modifyAlertDialogBuilder(builder);
        return builder.create();
    }

    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Unlike EasyDialog, whose Builder also offers a neutral button and item lists, this stub's
     * Builder keeps only the title, the message, the positive and negative buttons, the cancel and
     * dismiss listeners and cancelability.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder> {

        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;
        private boolean cancelable = true;

        public Builder(Context context) {
        }

        public T setTitle(CharSequence title) {
            this.title = title;
            return (T) this;
        }

        public T setMessage(CharSequence message) {
            this.message = message;
            return (T) this;
        }

        public T setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return (T) this;
        }

        public T setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return (T) this;
        }

        public T setOnCancelListener(DialogInterface.OnCancelListener listener) {
            onCancelListener = listener;
            return (T) this;
        }

        public T setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismissListener = listener;
            return (T) this;
        }

        public T setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (T) this;
        }

        protected abstract EasyDialog createDialog();

        public <D extends EasyDialog> D build() {
            BaseEasyDialog dialog = createDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.positiveText = positiveText;
            dialog.positiveListener = positiveListener;
            dialog.negativeText = negativeText;
            dialog.negativeListener = negativeListener;
            dialog.onCancelListener = onCancelListener;
            dialog.onDismissListener = onDismissListener;
            dialog.setCancelable(cancelable);
            return (D) dialog;
        }
    }
}
