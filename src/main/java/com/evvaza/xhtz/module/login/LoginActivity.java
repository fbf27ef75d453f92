/*
 * Signs a user in with phone and password, then routes them onward. login posts the credentials,
 * and loginSuccess stores the returned key and chat and push identifiers through UserHelper.
 * identification then fetches member info and opens real-name verification, bank card binding or
 * MainActivity. The progress shown in login stays up across both requests; it is hidden in
 * identification's callbacks or in login's onError. onCreate also asks the server for the latest
 * app version, and back presses need a second tap within two seconds to close every activity.
 */
package com.evvaza.xhtz.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.MainActivity;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserBean;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.LoginOuterClass;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.utils.APKVersionCodeUtils;
import com.evvaza.xhtz.utils.StatusBarUtil;
import com.evvaza.xhtz.utils.updateutil.UpdateManager;
import com.evvaza.xhtz.web.ui.WebViewActivity;

/**
 * 登录
 *
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    EditText loginAccountEdt;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.password_et)
    EditText loginPwdEdt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_cb_password)
    CheckBox loginCbPassword;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Approval value that identification treats as not yet verified; set to 0 again on every login
     * button tap.
     */
    private int isrenzheng=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // Binding follows setContentView and precedes setPasswordCanSee and setAccountEt, which
        // both use bound views.
        ButterKnife.bind(this);

        setPasswordCanSee();

        setAccountEt();
        checkVersion();
        tvWelcome.setText("欢迎登录"+getString(R.string.app_name));
    }

    /**
     * 设置点击登录按钮
     */
    private void setAccountEt() {
        // The keyboard's Done action on the password field starts the same login as the button;
        // returning true consumes the action.
        loginPwdEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });
        // A phone number passed in the "phone" extra fills the account field, with the cursor
        // placed at its end.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)){
            loginAccountEdt.setText(phone);
            loginAccountEdt.setSelection(phone.length());
        }
    }

    private void login() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Only emptiness is checked for phone and password; there is no length rule on this
        // screen.
        String phone = loginAccountEdt.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }

        String password = loginPwdEdt.getText().toString();
        if (TextUtils.isEmpty(password)){
            showToast("请输入登录密码");
            return;
        }

        showProgress();

        LoginOuterClass.Login.Builder builder = LoginOuterClass.Login.newBuilder();
        builder
                .setUsername(phone)
                .setPassword(password)
                .setClient("android");
        // On success the body is parsed as a Login message, and its data is stored through
        // UserHelper before identification sends the member request.
        NetworkManager.INSTANCE.post("index.php/mobile/login/index", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                LoginOuterClass.Login login = LoginOuterClass.Login.parseFrom(data);

                loginSuccess(login);
                identification();

            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });

    }

    /**
     * Only key, chat id, chat password and push id come from this response; approval, bank and
     * name are added later by identification through syncCurrentUserInfo.
     */
    private void loginSuccess(LoginOuterClass.Login login) {
        showToast("登录成功");
        UserBean bean = new UserBean();
        bean.setKey(login.getKey());
        bean.setChat_id(login.getChatId());
        bean.setChat_pwd(login.getChatPwd());
        bean.setPush_id(login.getPushId());

        UserHelper.login(bean);
    }

    /**
     * 设置密码是否可见
     */
    private void setPasswordCanSee() {
        // When checked the password is masked; when unchecked it is shown. The cursor then moves
        // to the end of the text.
        loginCbPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                loginPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                loginPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            loginPwdEdt.setSelection(loginPwdEdt.length());
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops a fragment if the back stack holds one. Otherwise, with mExitTime at
        // 10000 ms, a press at 11500 ms is within 2000 ms and finishes all activities. A press at
        // 12500 ms only shows the hint and becomes the new mExitTime. Returning true keeps the
        // default back handling from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    MainApplication.finishAllActivity();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void identification(){
        // The request has no body. onOk hides the progress, saves the approval, bank flag and true
        // name, then chooses the next screen.
        NetworkManager.INSTANCE.post("index.php/mobile/member/get_member_info", new OnRequestCallBack() {

            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                hideProgress();

                MemberOuterClass.Member member = MemberOuterClass.Member.parseFrom(data);
                UserBean bean = new UserBean();
                bean.setIs_approve(member.getIsApprove());
                bean.setIs_bank(member.getIsBank());
                bean.setTruename(member.getTruename());
                UserHelper.syncCurrentUserInfo(bean);
                // Approval equal to isrenzheng (0) opens real-name verification and leaves this
                // screen open. Otherwise a bank flag of 0 opens bank card binding with the true
                // name in the URL, and any other value opens MainActivity; in both of those cases
                // the login screen finishes.
                if(member.getIsApprove()==isrenzheng){
                    showToast("请先进行实名认证");
                    WebViewActivity.startActivity(mContext, "dist/index.html#/realName/Verification");
                }else {
                    if (member.getIsBank()==0){
                        WebViewActivity.startActivity(mContext, "dist/index.html#/realName/bindBankCard?user_name="+member.getTruename());
                    }else {
                       startActivity(MainActivity.class);
                    }
                    finish();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();

                showToast(errorMessage);
            }
        });
    }

    /**
     * The forget-password text opens ForgetPasswordActivity with a title extra and request code
     * 100. The login button resets isrenzheng before calling login.
     */
    @OnClick({R.id.forget_password_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv: // 忘记密码
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                intent.putExtra("title", "忘记密码");
                startActivityForResult(intent, 100);
                break;
            case R.id.login_btn: // 登录
                isrenzheng=0;
                login();
                break;
        }

    }


    /**
     * Runs from onCreate with the client set to "android"; onError only calls hideProgress and
     * shows no message.
     */
    private void checkVersion(){
        Index.get_app_version_info.Builder builder = Index.get_app_version_info.newBuilder();
        builder.setClient("android");
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_app_version_info", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
              checkVerison(data);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
            }
        });
    }


    //检测软件更新
    private void checkVerison(byte[] data) {
        String link;
        String context;
        int isforce = 0;
        String verName = APKVersionCodeUtils.getVerName(mContext);
        Index.get_app_version_info  info = null;
        try {
            info = Index.get_app_version_info.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        Log.e("mango", "checkVerison: "+info );
        // Versions are compared part by part as numbers. For example, server "1.10" against installed
        // "1.9" opens the update dialog; an equal or lower server version shows nothing.
        link = info.getDownloadUrl();
        // The download link, force flag and release text go unchanged to UpdateManager, together
        // with this activity and its fragment manager.
        isforce = info.getForce();
        context = info.getContext();
        // 如果版本号大于当前版本号，则弹出升级对话框
        if (APKVersionCodeUtils.compareVersion(verName, info.getVersion()) < 0) {
            UpdateManager.getInstance().setContext(LoginActivity.this)
                    .setFragmentManager(getSupportFragmentManager())
                    .setUrl(link)
                    .setIsforce(isforce)
                    .setContent(context).start();
        }
    }

}
