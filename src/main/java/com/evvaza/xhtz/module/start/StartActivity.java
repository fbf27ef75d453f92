/*
 * Launch screen that picks the first real screen. It reads the is_have_welcome flag, sets the
 * service host and posts get_site_domain. Only a successful reply starts a one-second delay, after
 * which it opens the guide, the main screen or login, and then finishes. An error leaves it on
 * screen with a hint dialog.
 */
package com.evvaza.xhtz.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.MainActivity;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.net.Apis;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.utils.PreferenceSettings;

public class StartActivity extends BaseActivity {


    private String IS_FIRST = "is_have_welcome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Defaults to true, so a launch with no stored value shows the guide; GuideActivity later
        // stores false.
        final boolean isFirst= PreferenceSettings.getBoolean(IS_FIRST,true);

        MainApplication.setServiceHost("http://app.example/");

        // The reply bytes are not read; the request only gates the routing below.
        NetworkManager.INSTANCE.post(Apis.get_site_domain, new OnRequestCallBack() {

            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                MainApplication.setServiceHost("http://app.example/");

                new Handler().postDelayed(() -> {
                    // Left with back during the delay: go nowhere.
                    if (isDestory) {
                        return;
                    }
                    if (isFirst){
                        startActivity(GuideActivity.class);
                    }  else if (UserHelper.isLogin() && UserHelper.getIsRenZhen()==1 && UserHelper.getIsBank()  == 1) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        // Forwards the launch extra to MainActivity only when one was supplied.
                        if (getIntent().getStringExtra("EXTRA_BUNDLE") != null) {
                            intent.putExtra("EXTRA_BUNDLE", getIntent().getStringExtra("EXTRA_BUNDLE"));
                        }
                        startActivity(intent);
                    } else {
                        // Any other state, such as logged in without both checks equal to 1,
                        // clears the session before opening login.
                        UserHelper.loginOut();
                        startActivity(LoginActivity.class);//进入登陆页面
                    }
                    finish();
                },1000);

              }


              @Override
              public void onError(int code, String msg) {
                showHintDialog(msg);
              }
            });
      }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read by the delayed routing so that it does nothing once this screen is gone.
    isDestory = true;
  }
}
