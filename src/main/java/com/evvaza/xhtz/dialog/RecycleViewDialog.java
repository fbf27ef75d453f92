/*
 * Lets the user pick entries from an AllowSnListBean in a full-width white sheet at the bottom of
 * the screen. The Builder hands in the bean, a mode string and a listener. Taps flip the select
 * flags on the bean's own entries, either one by one or as a range from a first tapped anchor.
 * Confirm copies the selected entries whose transfer flag is "0" into the bean's selected list and
 * count, then calls the listener, so the caller reads the result from the bean it passed in.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.SnCodeAdapter;
import com.evvaza.xhtz.module.machines.AllowSnListBean;
import com.evvaza.xhtz.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class RecycleViewDialog extends BaseCustomDialog {

    public static final String KEY_TYPE = "KEY_TYPE";
    private LinearLayoutManager linearLayoutManager;
    private MaxHeightRecyclerView recyclerView;
    private SnCodeAdapter mAdapter;
    /**
     * Row positions picked so far: in tap order in toggle mode, and in walk order from the anchor
     * in range mode.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    public OnDialogClickListener dialogListener;
    public AllowSnListBean snData;
    /**
     * The anchor of range mode. -1 means no row has been tapped yet, and once set it stays for the
     * life of this dialog.
     */
    private int index = -1;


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
        return R.layout.dialog_recycle_view;
    }

    @Override
    protected void bindViews(View view) {
        recyclerView = (MaxHeightRecyclerView) findView(R.id.max_recyclerView);
        TextView cancleView = (TextView) findView(R.id.tv_cancel);
        TextView sureView = (TextView) findView(R.id.tv_sure);
        TextView title = (TextView) findView(R.id.tv_title);
        // A two-line title: the bean's show number, then the usable and total counts in
        // parentheses.
        title.setText(snData.getShowSnNumber() + "\n(" + snData.getUseSnNumber() + "台可调拨/共" + snData.getTotalSnNumber() + "台)");
        initRecyclerView();
        mAdapter.addAll(snData.getSnList());
        cancleView.setOnClickListener(v -> {
            dismiss();
        });
        sureView.setOnClickListener(v -> {
            // Cleared first so that confirming on a reused bean rebuilds the list instead of
            // appending to the previous result.
            snData.getSelectedSnList().clear();
            for (int i = 0; i < snData.getSnList().size(); i++) {
                // An entry is kept only if it is selected and its is_transfer value equals "0"; a
                // selected entry with any other value is left out.
                if (snData.getSnList().get(i).isSelect() && snData.getSnList().get(i).getIs_transfer().equals("0")) {
                    snData.getSelectedSnList().add(snData.getSnList().get(i));
                }
            }
            // The count is stored as a string, so four kept entries give "4". Cancel only
            // dismisses: the select flags already changed on the beans stay, while the selected
            // list and count keep their previous values. As in PolicyDialog, a listener gets
            // position 0 and reads the selection from the bean.
            snData.setSelectSnNumber(String.valueOf(snData.getSelectedSnList().size()));
            if (dialogListener != null) dialogListener.onClick(v, 0);
            dismiss();
        });

    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void setLayout() {

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and bottom gravity turn the white window into a sheet along the lower edge.
        params.width = getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private void initRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SnCodeAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // KEY_TYPE must be set through setType. "only" gives one-by-one toggling, and any other
        // value gives the range mode below.
        if (getArguments().getString(KEY_TYPE).equals("only")) {
            mAdapter.setOnItemClickListener(position -> {
                AllowSnListBean.SnMessage message = snData.getSnList().get(position);
                message.setSelect(!message.isSelect());
                if (message.isSelect()) {
                    selectedPositions.add(position);
                } else {
                    // Integer.valueOf makes this remove(Object), which removes the position value
                    // rather than the element at that index; with [0, 4] and position 4 the list
                    // becomes [0].
                    selectedPositions.remove(Integer.valueOf(position));
                }
                mAdapter.notifyItemChanged(position);
            });
        } else {
            // First tap marks the anchor; later taps select the range from the anchor to the tapped item
            mAdapter.setOnItemClickListener(position -> {
                if (index == -1) {
                    index = position;
                    AllowSnListBean.SnMessage message = snData.getSnList().get(position);
                    // The first tap toggles the anchor row only, so an anchor that was already
                    // selected becomes unselected.
                    message.setSelect(!message.isSelect());
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Every later tap starts over: all flags are cleared, then the rows from the
                    // anchor to the tapped row are set. With anchor 3, a tap on 6 selects 3, 4, 5,
                    // 6 in that order; a tap on 1 next gives 3, 2, 1; tapping the anchor again
                    // selects just it.
                    selectedPositions.clear();
                    for (int i = 0; i < snData.getSnList().size(); i++) {
                        snData.getSnList().get(i).setSelect(false);
                    }
                    if (position >= index) {
                        for (int i = index; i <= position; i++) {
                            snData.getSnList().get(i).setSelect(true);
                            selectedPositions.add(i);
                        }
                    } else {
                        for (int i = index; i >= position; i--) {
                            snData.getSnList().get(i).setSelect(true);
                            selectedPositions.add(i);
                        }
                    }

                    // Many rows may change at once, so the whole list is refreshed rather than
                    // single items.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Sorts selectedPositions in place, so [5,2,4] becomes [2,4,5]. An empty list stays empty.
     */
    private void BubbleSort() {
        int n = selectedPositions.size();
        // Values are copied into an array, sorted there and written back, so the list object
        // itself stays the same.
        Integer[] con = new Integer[n];
        for (int i = 0; i < selectedPositions.size(); i++) {
            con[i] = selectedPositions.get(i);
        }

        // After pass i the largest i+1 values sit at the end, so the inner loop stops before them.
        // For [5,2,4], pass 0 moves 5 to the end in two swaps, and pass 1 swaps nothing.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - i - 1; j++) {
                if (con[j] > con[j + 1]) {
                    int temp = con[j];
                    con[j] = con[j + 1];
                    con[j + 1] = temp;
                }
            }
        }
        selectedPositions.clear();
        selectedPositions.addAll(Arrays.asList(con));
    }

    public interface OnDialogClickListener {
        void onClick(View clickView, int position);
    }

    public static class Builder extends BaseEasyDialog.Builder<RecycleViewDialog.Builder> {
        private Bundle bundle = new Bundle();
        private OnDialogClickListener listener;
        private AllowSnListBean datas;

        public Builder(Context context) {
            super(context);
        }

        public RecycleViewDialog.Builder setType(String type) {
            bundle.putString(KEY_TYPE, type);
            return this;
        }

        public RecycleViewDialog.Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public RecycleViewDialog.Builder setData(AllowSnListBean datas) {
            this.datas = datas;
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            RecycleViewDialog dialog = new RecycleViewDialog();
            dialog.setArguments(this.bundle);
            // The listener and the bean go into fields rather than the bundle, which is why
            // onCreate closes an instance the system rebuilds; the bean is the caller's own
            // object.
            dialog.dialogListener = listener;
            dialog.snData = datas;
            return dialog;
        }
    }
}
