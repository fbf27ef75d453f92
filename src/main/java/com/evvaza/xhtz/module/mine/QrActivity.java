/*
 * Shows the member's invitation page. The title is set locally, and the name, avatar and QR image
 * are filled from one POST request started in onCreate. The views are bound with ButterKnife
 * before that request, so the reply can write into them. The back icon, the only click handled,
 * finishes the activity.
 */
package com.evvaza.xhtz.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Memberinviter;

public class QrActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        ButterKnife.bind(this);
        tv_title.setText("我的邀请码");
        loadData();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void loadData() {
        NetworkManager.INSTANCE.post("index.php/mobile/Memberinviter/get_my_qrcode_inviter", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // The QR code arrives as an image URL and is loaded like any other picture;
                // nothing is drawn on the device.
                Memberinviter.get_my_qrcode_inviter get_my_qrcode_inviter = Memberinviter.get_my_qrcode_inviter.parseFrom(bytes);
                tv_name.setText(get_my_qrcode_inviter.getMemberName());
                GlideHelper.INSTANCE.loadAvatar(iv_head, get_my_qrcode_inviter.getMemberAvatar());
                GlideHelper.INSTANCE.loadImage(iv_qr, get_my_qrcode_inviter.getQrcodeUrl());
            }

            @Override
            public void onError(int code, String msg) {

                showToast(msg);
                hideProgress();
                // After a failure, msg is shown as a toast, and the screen closes only when code
                // equals 200; any other code leaves it open.
                if (code == 200) {
                    finish();
                }
            }
        });
    }
}
