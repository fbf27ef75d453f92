/*
 * Shows a one-page pager with a tab strip under a title, both taken from getPolicyTitle, and the
 * page built from getIndex. onCreate inflates the layout, binds the views with ButterKnife and
 * then calls initView. Subclasses change the screen only by overriding getIndex and
 * getPolicyTitle.
 */
package com.evvaza.xhtz.module.policy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one PolicyPeopleFragment, created with NewInstance(getIndex()), in a pager with a tab strip.
 * Index 1: tapping a member there opens the policy goods dialog.
 */
public class PolicyOneActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_one);
        // Binding must come before the next lines, which use tvTitle and backIv and would find
        // them null otherwise.
        ButterKnife.bind(this);
        // The header shows the same text as the single tab, so a subclass changes both in one
        // place.
        tvTitle.setText(getPolicyTitle());
        backIv.setOnClickListener(view -> finish());
        initView();
    }

    protected void initView() {
        // Titles match fragmentList by position; both hold one entry, so only position 0 is ever
        // asked for.
        String[] mTitles = {getPolicyTitle()};
        fragmentList = new ArrayList<>();
        fragmentList.add(PolicyPeopleFragment.NewInstance(getIndex()));
        viewPager.setOffscreenPageLimit(1);
        // The adapter reads fragmentList on each call, so the list has to be filled before
        // setAdapter.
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
                return mTitles[position];
            }
        });
        // This runs after setAdapter so the tab strip can build its one tab from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The base screen uses index 1; subclasses return another index to build the fragment
     * differently.
     */
    protected int getIndex() {
        return 1;
    }

    protected String getPolicyTitle() {
        return "政策分配";
    }
}
