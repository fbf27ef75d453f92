/*
 * Shows the transfer review record screen: a title bar and three tabs, each holding an
 * AllowRecordFragment with its own position. onCreate binds the views, sets the title, builds the
 * pager and tabs, and then wires the listeners. Each fragment loads its own list.
 */
package com.evvaza.xhtz.module.allow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * 审核记录界面
 */
public class AllowRecordActivity extends BaseActivity {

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
    Unbinder unbinder;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allwo_record);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("划拨审核记录");
        initView();
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(v -> finish());
        tvTitleRight.setOnClickListener(v -> {

        });
    }

    protected void initView() {
        String[] strs = new String[]{"入库审核", "出库审核", "已撤回"};

        fragmentList = new ArrayList<>();
        // Positions 2, 3 and 4 become the state strings "2", "3" and "4" that each tab's fragment
        // sends, in the same order as the tab labels.
        fragmentList.add(AllowRecordFragment.NewInstance(2));
        fragmentList.add(AllowRecordFragment.NewInstance(3));
        fragmentList.add(AllowRecordFragment.NewInstance(4));
        // A limit of 3 keeps all three pages in memory, so their views are not torn down when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(3);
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
                return strs[position];
            }
        });

        tabLayout.setupWithViewPager(viewPager);
        // The loop bound of 3 has to match the lengths of strs and fragmentList, because getTabAt
        // returns null past the tab count.
        for (int i = 0; i < 3; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(strs[i]));
        }
    }


    public View getTabView( String name) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_select_layout, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        textView.setText(name);

        return view;
    }
}
