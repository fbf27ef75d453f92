/*
 * Shows the user's invite card: one request fills the name, background, avatar and QR image, then
 * places the QR frame and the name from the background's percentage offsets. A share button opens
 * a popup that either saves the card layout as a JPEG once storage permission is granted, or steps
 * to the next background. loadData fills listList and changeBg reads it and advances currentBg, so
 * background changes only work after the data has arrived. Views are bound in onCreateView and
 * released in onDestroyView, and the network callback checks for that.
 */
package com.evvaza.xhtz.module.main;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.help.PermissionHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Memberinviter;
import com.evvaza.xhtz.utils.ImageUtil;
import com.evvaza.xhtz.utils.SaveViewToImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QrFragment extends BaseFragment {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_qr)
    FrameLayout tvQr;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_share)
    TextView ivShare;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rlQrBg)
    RelativeLayout rlQrBg;
    /**
     * Built on the first share click and reused on later clicks.
     */
    PopupWindow mPopupWindow;
    /**
     * Replaced by the server's background list in loadData. It starts empty, so changeBg does
     * nothing before the response arrives.
     */
    private List<Memberinviter.get_my_qrcode_inviter.List> listList = new ArrayList<>();
    /**
     * Index into listList of the background on screen. It starts at 0, which matches the first
     * background loadData shows, and only changeBg moves it.
     */
    private int currentBg = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the view returned by super fills every @BindView field before initView or
        // init can use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so the network callback must not touch them;
        // onOk guards this with getView.
        unbinder.unbind();
    }

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {
        // Parses the protobuf reply on success and lays out the card from its first background. On
        // failure the server's message is shown as a toast.
        NetworkManager.INSTANCE.post("index.php/mobile/Memberinviter/get_my_qrcode_inviter", new OnRequestCallBack() {
            @Override
            public void onOk(@NonNull byte[] bytes) throws InvalidProtocolBufferException {
                // The views are unbound once the fragment's view is destroyed.
                if (getView() == null) {
                    return;
                }
                Memberinviter.get_my_qrcode_inviter response = Memberinviter.get_my_qrcode_inviter.parseFrom(bytes);
                // Stored so changeBg can later cycle through the same backgrounds.
                listList = response.getImgBgListList();
                tvName.setText(response.getMemberName());
                GlideHelper.INSTANCE.loadImage(ivBg, response.getImgBgListList().get(0).getAdvCode());
                GlideHelper.INSTANCE.loadImage(ivHead, response.getMemberAvatar());
                GlideHelper.INSTANCE.loadImage(ivQr, response.getQrcodeUrl());
                Log.e("ivQr", "onOk: " + response.getQrcodeUrl());
                // Offsets arrive as percentage strings. With left "25" on a 1080-pixel-wide
                // screen, the left margin is 270. With top "40" and a 1600-pixel background, the
                // top margin is 640. A non-numeric string makes Float.valueOf throw.
                float l = Float.valueOf(response.getImgBgListList().get(0).getLeft()) / 100;
                float t = Float.valueOf(response.getImgBgListList().get(0).getTop()) / 100;
                // Copying the current params keeps the frame's width and height while the margins
                // are replaced.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tvQr.getLayoutParams());
                layoutParams.setMargins((int) (getPMWith() * l), (int) (ivBg.getHeight() * t), 0, 0);
                tvQr.setLayoutParams(layoutParams);
                // Centres the name under the frame. A 400-pixel frame and a 200-pixel name give
                // 100, which is added to the frame's left margin. Both widths come from the last
                // layout pass, before the new margins take effect.
                int nameOffset = (tvQr.getMeasuredWidth() - tvName.getWidth()) / 2;
                Log.e("mango", tvName.getMeasuredWidth() + "");
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(tvName.getLayoutParams());
                // A fresh params object carries no earlier rules, so BELOW must be set again to
                // keep the name under the frame.
                layoutParams1.addRule(RelativeLayout.BELOW, tvQr.getId());
                layoutParams1.setMargins(nameOffset + (int) (l * getPMWith()), 0, 0, 0);
                tvName.setLayoutParams(layoutParams1);
            }

            @Override
            public void onError(int code, @NonNull String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    @Override
    protected void init() {
        // Each tap on the share text opens the popup below it.
        ivShare.setOnClickListener(v -> {
            more();
        });

    }

    /**
     * Returns the default display's full width in pixels. It is the horizontal base for the left
     * percentage, while the top percentage uses the background's own height.
     */
    private int getPMWith() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr;
    }

    /**
     * Shows the next background and wraps after the last one. With 3 backgrounds and currentBg at
     * 2, the next index 3 is past the end, so it returns to 0. The QR frame and the name are then
     * placed again from that background's own left and top. Before the backgrounds have loaded
     * there is nothing to change to.
     */
    private void changeBg() {
        int size = listList.size();
        if (size == 0) {
            return;
        }
        int next = currentBg + 1;
        if (next > size - 1) {
            currentBg = 0;
            GlideHelper.INSTANCE.loadImage(ivBg, listList.get(0).getAdvCode());
        } else {
            currentBg = next;
            GlideHelper.INSTANCE.loadImage(ivBg, listList.get(next).getAdvCode());
        }
        float l = Float.valueOf(listList.get(currentBg).getLeft()) / 100;
        float t = Float.valueOf(listList.get(currentBg).getTop()) / 100;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tvQr.getLayoutParams());
        layoutParams.setMargins((int) (getPMWith() * l), (int) (ivBg.getHeight() * t), 0, 0);
        tvQr.setLayoutParams(layoutParams);

        int nameOffset = (tvQr.getMeasuredWidth() - tvName.getWidth()) / 2;
        Log.e("mango", tvName.getMeasuredWidth() + "");
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(tvName.getLayoutParams());
        layoutParams1.addRule(RelativeLayout.BELOW, tvQr.getId());
        layoutParams1.setMargins(nameOffset + (int) (getPMWith() * l), 0, 0, 0);
        tvName.setLayoutParams(layoutParams1);
    }

    /**
     * The first call inflates the popup and wires both actions. Later calls only show the same
     * popup again under ivShare.
     */
    private void more() {
        if (mPopupWindow == null) {
            View view = View.inflate(mContext, R.layout.more_layout, null);
            // Passing true makes the popup focusable, so it takes touches and back presses while
            // it is open.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//宽高
            mPopupWindow.setOutsideTouchable(true);//设置点击外部可以关闭
            // Uses a fully transparent background so only the inflated layout is visible and
            // outside touches can close the popup.
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
            mPopupWindow.setBackgroundDrawable(dw);

            view.findViewById(R.id.save_image).setOnClickListener(v -> {
                PermissionHelper.getInstance().getPermission(getActivity(), new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        // Snapshots the whole card layout, including the background, QR, avatar
                        // and name, into a bitmap.
                        Bitmap viewBitmap = SaveViewToImageUtil.getViewBitmap(rlQrBg);
                        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name);
                        // Naming the file by the current milliseconds gives each save its own file
                        // instead of overwriting the last one.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        boolean saved = ImageUtil.saveImageToGallery(mContext, viewBitmap, absolutePath, fileName);
                        // The popup is dismissed only after a successful save; if saving fails it
                        // stays open with no toast.
                        if (saved) {
                            showToast("保存成功");
                            mPopupWindow.dismiss();
                        }
                    }

                    @Override
                    public void onFail() {
                        showToast("获取权限失败");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            });

            view.findViewById(R.id.change_bg).setOnClickListener(v -> {
                // The popup closes right after the background steps forward, whether or not any
                // backgrounds have loaded.
                changeBg();
                mPopupWindow.dismiss();
            });
        }
        mPopupWindow.showAsDropDown(ivShare);
    }

}
