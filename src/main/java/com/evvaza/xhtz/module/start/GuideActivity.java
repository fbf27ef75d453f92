/*
 * Shows a full-screen, two-page welcome pager and leads the user on to login. initView fills the
 * pager with two images and wires the button, initListener shows that button only on the second
 * page, and tapping it opens LoginActivity, finishes this screen and stores is_have_welcome as
 * false. StartActivity reads that flag with a default of true, so the guide appears until this
 * button has been used once.
 */
package com.evvaza.xhtz.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.GuideAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.utils.PreferenceSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 欢迎界面
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private TextView tv_ti_yuan;

    private List<Integer> localImageList = new ArrayList<>();
    private Handler handler = new Handler();

    private Timer timer; //计时器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because Android refuses window features once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        // Fills viewPager from the inflated layout, so it has to follow setContentView and come
        // before initListener, which uses the pager.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    public void initView() {
        timer = new Timer();

        localImageList.add(R.mipmap.welcome_01);
        localImageList.add(R.mipmap.welcome_02);
        initBanner(localImageList);
        tv_ti_yuan=findViewById(R.id.tv_ti_yuan);
        tv_ti_yuan.setOnClickListener(v -> {
            // The handler was created on the main thread, so the navigation runs there after the
            // click callback has returned.
            handler.post(() -> {

                startActivity(new Intent(this,LoginActivity.class));
                finish();
                // finish does not stop this runnable, so the flag is still written and later
                // launches skip the guide.
                PreferenceSettings.setBoolean("is_have_welcome",false);
            });
        });


    }

    private void initListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the last of the two images added in initView; with more pages the
                // button would still appear only on the second one.
                if (position == 1) {
                    tv_ti_yuan.setVisibility(View.VISIBLE);
                } else {
                    tv_ti_yuan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initBanner(List<Integer> localImageList) {
        GuideAdapter guideAdapter = new GuideAdapter(this, localImageList);
        viewPager.setAdapter(guideAdapter);
    }


    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


}
