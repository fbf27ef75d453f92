/*
 * Hosts the main screen: a three-page pager holding the home page, a web statistics page and the
 * mine page, tied to a bottom tab bar, plus start-up network checks. onCreate binds views,
 * registers the activity with MainApplication, loads tab names and icons, and builds the pager and
 * tabs. It then sends a version request and a pop-up request, whose replies arrive later through
 * NetworkManager callbacks. The fragment fields stay reachable so the tab listener and the avatar
 * upload can call into those pages. The back key pops fragments first, and otherwise needs two
 * presses within 2000 ms to close every activity.
 */
package com.evvaza.xhtz;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.dialog.ActionDialog;
import com.evvaza.xhtz.module.main.HomeFragment;
import com.evvaza.xhtz.module.mine.MineFragment;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.net.interfaces.OnUpLoadCallBack;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.utils.APKVersionCodeUtils;
import com.evvaza.xhtz.utils.updateutil.UpdateManager;
import com.evvaza.xhtz.view.NoScrollViewPager;
import com.evvaza.xhtz.web.ui.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity {
    @BindView(R.id.viewPagers)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Held as a field so that selecting the first tab can call its onResume again.
     */
    private HomeFragment home;
    private MineFragment minefragment;
    /**
     * Held so that later selections of the second tab can reload its web page.
     */
    private WebViewFragment statistics;
    /**
     * Filled by initMenus; index i pairs with tabNames[i] and with pager page i.
     */
    int[] tabIcons;
    String[] tabNames;

    /**
     * Taken from the "trueName" intent extra in initView; it is null when the extra is absent.
     */
    public String tureeName = "";
    /**
     * Starts at 0, so the very first back press always lands in the more-than-2000 ms branch.
     */
    private long mExitTime;// 用户点击返回键的时间
    private int INSTALL_PERMISS_CODE = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MainApplication.addTempActivity(this);
        // initMenus must run before initView, because initView reads tabNames and tabIcons.
        initMenus();
        initView();
        checkVersion();
        showAlert();
    }

    private void initMenus() {
        tabNames = getResources().getStringArray(R.array.main_tabs);
// 图标
        TypedArray iconsTA = getResources().obtainTypedArray(R.array.main_tab_icons);
        // An entry in the icon array that is not a resource gives id 0. recycle() must come after
        // every read.
        final int n = iconsTA.length();
        tabIcons = new int[n];
        for (int i = 0; i < n; i++) {
            tabIcons[i] = iconsTA.getResourceId(i, 0);
        }
        iconsTA.recycle();
    }
    /**
     * Counts only the first selection of the second tab; after that, every selection reloads the
     * page.
     */
    private int clickTime = 0;
    private void initView() {
        tureeName = getIntent().getStringExtra("trueName");
        List<Fragment> fragments = new ArrayList<>();
        home = new HomeFragment();
        // The statistics page address is the service host followed by a fixed path and hash route.
        statistics =  WebViewFragment.newInstance(MainApplication.getServiceHost() +"dist/index.html#/statistics");

        minefragment = new MineFragment();
        fragments.add(home);
        fragments.add(statistics);
        fragments.add(minefragment);

        // A limit of 3 with three pages keeps every page alive, so the fragment fields stay
        // attached while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are null because each tab gets its label from a custom view.
                return null;
            }
        });
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        // tabNames must not be longer than tabIcons or the three pages; otherwise indexing fails
        // or getTabAt returns null.
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(tabNames[i], tabIcons[i], i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    home.onResume();
                } else if (tab.getPosition() == 1){
                    // Example: the first tap on the statistics tab only raises clickTime to 1, and
                    // the second and later taps call reLoad.
                    if(clickTime == 0){
                        clickTime++;
                    }else {
                        statistics.reLoad();
                    }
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

    /**
     * Inflates tab_layout with no parent and fills in the icon and label; the result becomes the
     * tab's custom view.
     */
    public View getTabView(String name, int res, int pos) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout, null);
        ImageView tabIv = view.findViewById(R.id.iv_tab);
        TextView tabTv = view.findViewById(R.id.tv_tab);
        tabIv.setImageResource(res);
        tabTv.setText(name);
        return view;
    }

    /**
     * 退出程序时候提示用户是否退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here; any other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 这是做提示用户是否退出或者返回的数据处理
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                MainApplication.finishAllActivity();
            }

            // Returning true consumes the event in all three branches, so the default back action
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends a protobuf version request with client "android"; a reply goes to checkVerison, and an
     * error only hides the progress indicator.
     */
    private void checkVersion() {
        Index.get_app_version_info.Builder builder = Index.get_app_version_info.newBuilder();
        builder.setClient("android");
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_app_version_info", builder.build().toByteArray(), new OnRequestCallBack() {

            @Override
            public void onOk(byte[] result) {
                checkVerison(result);
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
            }
        });
    }

    private void checkVerison(byte[] result) {
        String currVer = APKVersionCodeUtils.getVerName(mContext);
        Index.get_app_version_info upBean = null;
        try {
            // If parsing fails, upBean stays null and the method returns without prompting.
            upBean = Index.get_app_version_info.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        Log.e("mango", "checkVerison: " + upBean);
        if (upBean == null) {
            return;
        }
                    // Versions compare part by part as numbers, so "2.6" against "2.7" or "2.10"
                    // starts the update. A part that is not a number makes parseInt throw
                    // NumberFormatException.
                    if (APKVersionCodeUtils.compareVersion(currVer, upBean.getVersion()) < 0) {
                        // The update dialog gets its download address, force flag and text from
                        // the server reply.
                        UpdateManager.getInstance()
                                .setContext(this).setFragmentManager(getSupportFragmentManager())
                                .setUrl(upBean.getDownloadUrl())
                                .setIsforce(upBean.getForce())
                                .setContent(upBean.getContext())
                                .start();
                    }


    }
    //首页弹窗
    private void showAlert(){
        // Asks for the agreement of type "act_alert"; a parse failure is thrown out of onOk to the
        // NetworkManager caller.
        Index.get_agreement.Builder builder = Index.get_agreement.newBuilder();
        builder.setType("act_alert");
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_agreement", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result) throws InvalidProtocolBufferException {
                Index.get_agreement content = Index.get_agreement.parseFrom(result);
                Log.e("mango", "onOk: "+content );
                // Any act state other than "1" shows nothing.
                if(content.getActState().equals("1")){
                    ActionDialog.Builder builder = new ActionDialog.Builder(mContext);
                    builder.setContent(content.getContent());
                    ActionDialog dialog = builder.build();
                    dialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled; other requests and cancelled
        // results fall through.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // The selected files are uploaded first, and the string the upload returns is then
                // posted as the member avatar.
                NetworkManager.INSTANCE.upLoadMultiFile(selectList, new OnUpLoadCallBack() {
                    @Override
                    public void upProgress(int progress) {

                    }

                    @Override
                    public void onOk(final String response) {
                        MemberOuterClass.Member.Builder builder = MemberOuterClass.Member.newBuilder();
                        builder.setMemberAvatar(response);
                        NetworkManager.INSTANCE.post("index.php/mobile/member/edit_member_info", builder.build().toByteArray(), new OnRequestCallBack() {
                            @Override
                            public void onOk(byte[] result) {

                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Only an error callback with code 200 shows the message and
                                // updates the mine page's avatar with the uploaded address.
                                if (code == 200){
                                    showToast(msg);
                                    minefragment.reloadHead(response);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed upload shows the "upload failed" toast and never sends the
                        // avatar edit.
                        showToast("上传失败");

                    }
                });
            }
        }
    }
}
