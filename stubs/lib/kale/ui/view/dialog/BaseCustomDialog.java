// Stand-in for EasyDialog (kale.ui.view.dialog.BaseCustomDialog): a dialog showing the subclass's layout;
// bindViews(root) runs when the layout is inflated, setViews() once the dialog window exists, before it shows.
package kale.ui.view.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public abstract class BaseCustomDialog extends EasyDialog {

    private View rootView;
    private boolean viewsSet;

    protected abstract int getLayoutResId();

    protected abstract void bindViews(View root);

    protected abstract void setViews();

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
        rootView = LayoutInflater.from(builder.getContext()).inflate(getLayoutResId(), null);
        builder.setView(rootView);
        viewsSet = false;
        bindViews(rootView);
    }

    @Override
    public void onStart() {
        if (!viewsSet) {
            viewsSet = true;
            setViews();
        }
        super.onStart();
    }

    protected View findView(int id) {
        return rootView.findViewById(id);
    }
}
