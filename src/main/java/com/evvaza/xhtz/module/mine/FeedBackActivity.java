/*
 * Sends a typed feedback message to the server and closes the screen when the server answers with
 * code 200. The reply arrives through onError, which always shows the server message; onOk only
 * hides the progress dialog.
 */
package com.evvaza.xhtz.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Index;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
        backIv.setOnClickListener(v -> finish());
        btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected
        // below.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        // The request carries only the content; no user id is set here.
        Index.feedback_add.Builder builder = Index.feedback_add.newBuilder();
        builder.setContent(content);
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/memberfeedback/feedback_add", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
                // Any code other than 200 keeps the screen and the typed text, so the user can
                // retry.
                if (code == 200) {
                    finish();
                }
            }
        });
    }
}
