// Stand-in for EasyDialog (kale.ui.view.dialog.EasyDialog): the plain dialog of the Builder, shown with
// show(FragmentManager).
package kale.ui.view.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class EasyDialog extends BaseEasyDialog {

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected EasyDialog createDialog() {
            return new EasyDialog();
        }
    }
}
