/*
 * Lists selectable PolicySelectBean rows in a full-width white dialog along the bottom of the
 * screen. The Builder passes the list and the listener straight into fields. bindViews builds the
 * RecyclerView, fills the adapter and wires the confirm button. A tap flips the select flag on the
 * bean in snData itself, so the caller reads the choice from its own list once the listener is
 * called.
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
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.PolicySelectAdapter;
import com.evvaza.xhtz.adapter.PolicySelectBean;
import com.evvaza.xhtz.view.MaxHeightRecyclerView;

import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class PolicyDialog extends BaseCustomDialog {


    public static final String KEY_TYPE = "KEY_TYPE";
    private LinearLayoutManager linearLayoutManager;
    private MaxHeightRecyclerView recyclerView;
    private PolicySelectAdapter mAdapter;
    public OnDialogClickListener dialogListener;
    /**
     * The same list object that was given to Builder.setData; row taps change its beans in place.
     */
    public List<PolicySelectBean> snData;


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
        return R.layout.dialog_recycle_policy;
    }

    @Override
    protected void bindViews(View view) {
        recyclerView = (MaxHeightRecyclerView) findView(R.id.max_recyclerView);
        Button sureView = (Button) findView(R.id.tv_sure);
        // initRecyclerView creates mAdapter, so it must run before addAll.
        initRecyclerView();
        mAdapter.addAll(snData);
        sureView.setOnClickListener(v -> {
            // The position argument is always 0; the real selection is the select flags on
            // snData's beans. The listener is called unchecked, so it must be set.
            dialogListener.onClick(v, 0);
            dismiss();
        });
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        // An opaque white window background, which also replaces the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void setLayout() {

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels and bottom gravity make the dialog a sheet along the lower
        // edge.
        params.width = getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }

    /**
     * Returns the default display's width in pixels, for example 1080 on a 1080-pixel-wide screen.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private void initRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PolicySelectAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // Toggling the bean and then refreshing only that row leaves the other rows untouched;
        // tapping a row twice leaves it as it was.
        mAdapter.setOnItemClickListener(position -> {
            snData.get(position).setSelect(!snData.get(position).isSelect());
            mAdapter.notifyItemChanged(position);
        });
    }

    public interface OnDialogClickListener {
        void onClick(View clickView, int position);
    }

    public static class Builder extends BaseEasyDialog.Builder<PolicyDialog.Builder> {
        private Bundle bundle = new Bundle();
        private OnDialogClickListener listener;
        private List<PolicySelectBean> datas;

        public Builder(Context context) {
            super(context);
        }

        public PolicyDialog.Builder setType(String type) {
            bundle.putString(KEY_TYPE, type);
            return this;
        }

        public PolicyDialog.Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PolicyDialog.Builder setData(List<PolicySelectBean> datas) {
            this.datas = datas;
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            PolicyDialog dialog = new PolicyDialog();
            dialog.setArguments(this.bundle);
            // The listener and the list go into fields, not the bundle; onCreate closes the dialog
            // if the system recreates it without them.
            dialog.dialogListener = listener;
            dialog.snData = datas;
            return dialog;
        }
    }
}
