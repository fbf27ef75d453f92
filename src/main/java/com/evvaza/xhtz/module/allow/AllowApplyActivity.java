/*
 * Shows the transfer application screen: a title bar, a scrolling message area filled from the
 * server, and two tabs that page between application lists. onCreate binds the views, sets the
 * titles, requests the message text, builds the pager and tabs, and then wires the listeners. The
 * pager setup in initView uses the bound fields, so it has to run after ButterKnife.bind. The
 * message request and each tab's list request post to the same endpoint with different state
 * strings.
 */
package com.evvaza.xhtz.module.allow;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;

import java.util.ArrayList;
import java.util.List;

/**
 * 划拨申请界面
 */
public class AllowApplyActivity extends BaseActivity {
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
    @BindView(R.id.tv_message)
    TextView tvMessage;

    Unbinder unbinder;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow_apply);
        // Binding has to come before any use of the @BindView fields below, which are null until
        // this call fills them.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("划拨申请");
        tvTitleRight.setText("审核记录");
        // ScrollingMovementMethod lets the message view scroll when the fetched text is taller
        // than the view.
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        setMessage();
        initView();

        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(v -> finish());
        tvTitleRight.setOnClickListener(v -> {
            startActivity(AllowRecordActivity.class);
        });
    }

    protected void initView() {
        String[] strs = new String[]{"入库申请", "出库申请"};

        fragmentList = new ArrayList<>();
        // The first tab ("入库申请") gets position 1 and the second gets position 0. Each fragment
        // turns its position into the state string it sends, so swapping these swaps which list
        // each tab shows.
        fragmentList.add(AllowApplyFragment.NewInstance(1));
        fragmentList.add(AllowApplyFragment.NewInstance(0));
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy and recreate
        // either fragment's view.
        viewPager.setOffscreenPageLimit(2);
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

        // setupWithViewPager rebuilds the tabs from getPageTitle, so the custom views have to be
        // set after it. The loop bound of 2 matches the lengths of strs and fragmentList.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < 2; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(strs[i]));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setMessage() {
        Mystock.get_sn_transfer_list.Builder builder = Mystock.get_sn_transfer_list.newBuilder();
        // State "1" asks for the response whose description entries fill the message area.
        builder.setState("1");
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/get_sn_transfer_list", builder.build().toByteArray(), 1, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result) throws InvalidProtocolBufferException {

                Mystock.get_sn_transfer_list listLists = Mystock.get_sn_transfer_list
                        .parseFrom(result);
                List<Mystock.get_sn_transfer_list.Describe> listList = listLists.getDesListList();
                StringBuilder stringBuilder = new StringBuilder();

                // Joins the descriptions with newlines but adds none after the last one. For
                // ["a","b","c"] the loop appends "a\n" and "b\n", and the check below appends "c".
                // An empty list skips both steps and leaves the text empty.
                for (int i = 0; i < listList.size() - 1; i++) {
                    stringBuilder.append(listList.get(i).getDes()).append("\n");
                }
                if (!listList.isEmpty()) {
                    stringBuilder.append(listList.get(listList.size() - 1).getDes());
                }

                tvMessage.setText(stringBuilder.toString());
            }

            @Override
            public void onError(int statusCode, String errStr) {
                showToast(errStr);
            }
        });
    }


    public View getTabView(String name) {
        // Inflated with a null parent because TabLayout attaches the returned view itself as a
        // custom tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_select_layout, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        textView.setText(name);
        return view;
    }
}
