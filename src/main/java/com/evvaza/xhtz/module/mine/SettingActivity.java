/*
 * Runs the settings screen: it shows the app version, opens the password screens, clears the cache
 * directory, logs out and opens an external site. The login-password screen is started with
 * request code 100, and a RESULT_OK reply sets isEditSuccess. close, used by both the back icon
 * and the hardware back key, then returns RESULT_OK to the screen that opened this one. Clearing
 * the cache and logging out each wait for confirmation in a DialogUtils dialog.
 */
package com.evvaza.xhtz.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.dialog.DialogUtils;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.utils.APKVersionCodeUtils;

import java.io.File;

import kotlin.io.FilesKt;

public class SettingActivity extends BaseActivity {

    /**
     * Set only by onActivityResult after a successful password change; close reads it to choose
     * the result.
     */
    private boolean isEditSuccess;

    @BindView(R.id.login_out_tv)
    Button loginOutTv;

    @BindView(R.id.version_tv)
    TextView versionTv;

    @BindView(R.id.clear_cache_rlt)
    TextView clearCacheRlt;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        versionTv.setText(APKVersionCodeUtils.getVerName(mContext));
    }


    @OnClick({R.id.login_password_tv, R.id.pay_password_tv, R.id.login_out_tv, R.id.tv_Beian,R.id.clear_cache_rlt,R.id.back_iv})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.back_iv:
                close();
                break;
            case R.id.login_password_tv:
                intent = new Intent(mContext, ChangePasswordActivity.class);
                intent.putExtra("title", "修改密码");
                // onActivityResult matches request code 100; if the two values differ, a
                // successful edit no longer sets the flag.
                startActivityForResult(intent, 100);
                break;
            case R.id.pay_password_tv:
                intent = new Intent(mContext, ChangePayPasswordActivity.class);
                intent.putExtra("captcha_type", "7");
                startActivity(intent);
                break;

            case R.id.clear_cache_rlt:
                DialogUtils.showDefaultDialog(mContext, "", "确定清除缓存？", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {
                        // Deletes each entry under the cache directory recursively but keeps the
                        // directory itself.
                        for (File file : getCacheDir().listFiles()) {
                            FilesKt.deleteRecursively(file);
                        }
                        showToast("清除完毕");
                    }
                });

                break;
            case R.id.login_out_tv:
                DialogUtils.showDefaultDialog(mContext, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {

                        // The logout request is sent without waiting for its answer; the local
                        // session is cleared right after, whatever the server replies.
                        NetworkManager.INSTANCE.post("index.php/mobile/logout/index", new OnRequestCallBack() {
                            @Override
                            public void onOk(byte[] bytes) {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // The mobile number is read while the user is still stored, before
                        // UserHelper.loginOut two lines below, and is passed to the login screen
                        // as the phone extra.
                        intent.putExtra("phone", UserHelper.getUser().getMember_mobile());
                        startActivity(intent);
                        UserHelper.loginOut();
                        // Other screens are closed through MainApplication.finishAllTempActivity,
                        // and this one through finish.
                        MainApplication.finishAllTempActivity();
                        finish();
                    }
                });
                break;
            case R.id.tv_Beian:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn"));
                startActivity(intent);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through close so the password result is passed on just as with the
        // back icon; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        if (isEditSuccess) {
            // Without a successful password change no result is set, so the caller gets
            // RESULT_CANCELED, the Android default.
            this.setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled password screen or any other request code leaves the flag unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            isEditSuccess = true;
        }
    }


}
