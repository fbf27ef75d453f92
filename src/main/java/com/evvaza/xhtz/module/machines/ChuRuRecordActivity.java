/*
 * Shows stock in/out records in four tabs. Each tab is a ChuRuRecordFragment created with an index
 * from 1 to 4 and titled from the titles array in the same order. The ViewPager keeps all four
 * pages alive, the TabLayout is linked to it, and each tab gets a custom view. Selection changes
 * scale tab views up to 1.3 or back to 1, and the first tab is scaled at start.
 */
package com.evvaza.xhtz.module.machines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChuRuRecordActivity extends BaseActivity {
    Unbinder unbinder;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allwo_record);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("出入库记录");
        initView();
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(view -> {
            finish();
        });
        tvTitleRight.setOnClickListener(view -> {
        });
    }

    protected void initView() {
        // Order must match the fragment list below: position i gets titles[i] and fragment
        // NewInstance(i + 1).
        String[] titles = {"划拨出库", "划拨入库", "回拨入库", "回拨出库",};
        fragmentList = new ArrayList<>();

        fragmentList.add(ChuRuRecordFragment.NewInstance(1));
        fragmentList.add(ChuRuRecordFragment.NewInstance(2));
        fragmentList.add(ChuRuRecordFragment.NewInstance(3));
        fragmentList.add(ChuRuRecordFragment.NewInstance(4));

        // A limit of 4 covers the 3 other pages, so switching pages never drops a page.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so they exist before the loop
        // below fetches them by index.
        tabLayout.setupWithViewPager(viewPager);

        // The fixed 4 must equal the number of titles; getTabAt returns null past the last tab.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(titles[i]));
        }
        //监听每个tab选中状态改变
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 1.3 and the unselected one shrinks back to 1, so one
                // tab at a time stays enlarged.
                if (tab != null && tab.getText() != null) {
                    scaleAnima(1f, 1.3f, tab.view);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.view != null && tab.getText() != null) {
                    scaleAnima(1.3f, 1f, tab.view);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //默认选中第一个tab执行放大动画
        scaleAnima(1f, 1.3f, tabLayout.getTabAt(0).view);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    public View getTabView(String text) {
        // Inflated without a parent; the tab attaches it when setCustomView is called.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_churu_select_layout, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        tv.setText(text);
        return view;
    }

    /**
     * Scales both axes from start to end around the view's centre over 100 ms; fill-after keeps
     * the end size once the animation stops.
     */
    private void scaleAnima(float start, float end, TabLayout.TabView view) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(start, end, start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        set.addAnimation(animation);
        set.setFillAfter(true);
        view.startAnimation(set);
    }
}
