/*
 * Gives every screen a shared base. It is registered with MainApplication from onCreate until
 * onDestroy, and it offers one reusable loading dialog, toasts and hint dialogs, a countdown for
 * resending a code, and a dialog that returns the user to login when the token expires. onDestroy
 * closes the loading dialog and stops the countdown before the activity goes.
 */
package com.evvaza.xhtz.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvaza.xhtz.dialog.DialogUtils;
import com.evvaza.xhtz.module.login.LoginActivity;

/**
 * 界面基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected boolean isDestory;
    private ProgressDialog progressDialog;
    private CountDownTimer reSendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with removeActivity in onDestroy; a subclass that skips super.onCreate or
        // super.onDestroy breaks the pairing.
        MainApplication.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the window it
        // belongs to.
        hideProgress();
        // A countdown still running would keep ticking on the closed screen.
        if (reSendTimer != null) {
            reSendTimer.cancel();
        }
        MainApplication.removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        // Created once and reused, so repeated calls during loading show one dialog rather than a
        // stack of them.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Showing a dialog on an activity that is finishing would fail, so the call is skipped
        // then.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 提示框
     */
    public void showHintDialog(String msg) {
        if (isDestory || isFinishing()) {
            return;
        }
        DialogUtils.showHitDialog(this, "", msg);
    }

    /**
     * token 失效提示框，确定后回到登录页
     */
    public void showTokenInvalidHintDialog() {
        if (isFinishing()) {
            return;
        }
        Dialog dialog = DialogUtils.showHitDialog(this, "", "登录已失效，请重新登录", new DialogUtils.DialogImpl() {
            @Override
            public void onOk() {
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK starts login as the only screen of a fresh
                // task, so back cannot return to the expired session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                MainApplication.finishAllActivity();
            }
        });
        // Not cancelable, so the only way out is the OK button and the login screen.
        dialog.setCancelable(false);
    }

    /**
     * 验证码倒计时，结束后恢复原来的文字
     */
    public void countDownReSend(TextView textView, long second) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        reSendTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,999 ms left reads as 4.
                textView.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
