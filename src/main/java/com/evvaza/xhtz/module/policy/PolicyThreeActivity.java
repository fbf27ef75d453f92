/*
 * Hosts the policy change review screen: a single-tab pager holding one PolicyChangeFragment
 * created with NewInstance(3), shown with a scrolling message text. onCreate sets the layout and
 * title, fetches the type "6" goods list into tvMessage through setMessage, and then builds the
 * pager and listeners. The right-hand title text opens a web page of handling records.
 */
package com.evvaza.xhtz.module.policy;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PolicyThreeActivity extends BaseActivity {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Pages in tab order. The adapter's getItem and getCount read this list, so it is filled
     * before the adapter is set.
     */
    private List<Fragment> fragmentList;
    /**
     * Kept as a field so the tab listener can call reload on it.
     */
    private PolicyChangeFragment  changeFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        tvTitle.setText("政策修改审核");
        backIv.setOnClickListener(view -> finish());
        setMessage();
        initView();
        initListener();
    }

    private void initListener() {
        // Replaces the back listener set in onCreate with one that does the same thing.
        backIv.setOnClickListener(v -> finish());
        tvTitleRight.setOnClickListener(v -> WebViewActivity.startActivity(mContext,"dist/index.html#/policy/HandlingRecords"));
    }

    protected void initView() {
        // Parallel to fragmentList: index i gives the tab label of page i.
        String[] mTitles = {"政策分配"};
        fragmentList = new ArrayList<>();
        changeFragment=PolicyChangeFragment.NewInstance(3);
        fragmentList.add(changeFragment);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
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
        // setupWithViewPager creates the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position=tab.getPosition();
                // Only a tab at position 2 reloads changeFragment; selecting any other position
                // does nothing.
                switch (position) {
                    case 2:
                        changeFragment.reload();
                        break;
                    default:
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts a title_list request of type "6" and shows the returned goods serials one per line in
     * tvMessage. An empty list clears the text, and an error only shows a toast.
     */
    public void setMessage(){
        Mystock.title_list.Builder builder = Mystock.title_list.newBuilder();
        builder.setType("6");
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/title_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] body) throws InvalidProtocolBufferException {
                Mystock.title_list titleList = Mystock.title_list.parseFrom(body);
                List<Mystock.goods> listDesList = titleList.getListDesList();
                StringBuilder messageText=new StringBuilder();
                // With n serials the loop appends n-1 serial-and-newline pairs, and the last
                // serial is then added alone, so A and B give "A\nB".
                for (int i=0;i<listDesList.size()-1;i++){
                    messageText.append(listDesList.get(i).getGoodsSerial());
                    messageText.append("\n");
                }
                if (!listDesList.isEmpty()) {
                    messageText.append(  listDesList.get(listDesList.size() - 1).getGoodsSerial());
                }
                tvMessage.setText(messageText.toString());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
