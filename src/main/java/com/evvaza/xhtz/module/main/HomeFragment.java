/*
 * Builds the home screen and refreshes it on every resume by sending six independent POST requests
 * through NetworkManager.INSTANCE: banner ads, member info, today's earnings, two audit lists and
 * the latest system notice. Each reply is parsed as a protobuf message and written into views that
 * ButterKnife binds in onCreateView and releases in onDestroyView. Every success callback first
 * checks getView(), because a reply can arrive after the view is destroyed, when the bound fields
 * have been set back to null. onViewClicked sends each tile to an activity or a web page.
 */
package com.evvaza.xhtz.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.module.account.AccountActivity;
import com.evvaza.xhtz.module.allow.AllowApplyActivity;
import com.evvaza.xhtz.module.machines.AllowActivity;
import com.evvaza.xhtz.module.machines.AllowBackActivity;
import com.evvaza.xhtz.module.machines.MachinesActivity;
import com.evvaza.xhtz.module.partner.PartnerActivity;
import com.evvaza.xhtz.module.policy.PolicyOneActivity;
import com.evvaza.xhtz.module.policy.PolicyThreeActivity;
import com.evvaza.xhtz.module.policy.PolicyTwoActivity;
import com.evvaza.xhtz.module.shop.ShopActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Audit;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.BannerImageHoderView;
import com.evvaza.xhtz.view.ImageNumberView;
import com.evvaza.xhtz.view.MyScrollview;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.scrollview)
    MyScrollview scrollview;
    @BindView(R.id.rv_title)
    LinearLayout rvTitle;
    @BindView(R.id.home_convenient_banner)
    ConvenientBanner convenientBanner;//广告条
    @BindView(R.id.tv_marquess)
    TextView tvMarquess;
    /**
     * Banner entries from the latest get_show_list reply. Each banner reply replaces the list and
     * passes it to convenientBanner.setPages.
     */
    private List<Index.get_show_list.List> advDatas;
    @BindView(R.id.home_today_action)
    ImageNumberView home_today_action;
    @BindView(R.id.home_today_income)
    ImageNumberView home_today_income;
    @BindView(R.id.home_today_trad)
    ImageNumberView home_today_trad;
    /**
     * Reused across refreshes. Each earnings reply clears and refills it instead of allocating a
     * new list.
     */
    private ArrayList<Recharge.today_earnings.Earningsinfo.List> mData = new ArrayList<>();
    private int curIndex = 0;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.vf1)
    ViewFlipper viewFlipper1;
    @BindView(R.id.vf2)
    ViewFlipper viewFlipper2;
    @BindView(R.id.vf3)
    ViewFlipper viewFlipper3;
    @BindView(R.id.vf4)
    ViewFlipper viewFlipper4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * unbind sets every bound field to null and throws IllegalStateException if it runs twice, so
     * it must run exactly once for each onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 加载收益统计
     */
    private void loadEarn() {
        // Sends no request body. The reply is read as Recharge.today_earnings, and only its first
        // three list entries are displayed.
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/today_earnings", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                // Once the view is gone, unbind has already set the counters to null, so the reply
                // is dropped.
                if (getView() == null) {
                    return;
                }
                Recharge.today_earnings earnings = Recharge.today_earnings.parseFrom(result_msg);
                // Clearing first keeps entries from an earlier refresh from shifting the indexes
                // 0, 1 and 2 read below.
                mData.clear();
                mData.addAll(earnings.getEarningsInfo().getListList());
                // The counters update only when at least three entries arrive. Entries 0, 1 and 2
                // feed income, trade and action, each through its own parse method. With fewer
                // entries the counters keep their previous values.
                if (mData.size() >= 3) {
                    home_today_income.analyLanString(mData.get(0).getToday());
                    home_today_trad.analyLuString(mData.get(1).getToday());
                    home_today_action.analyYouString(mData.get(2).getToday());
                }
            }

            // Errors are ignored, so the counters keep the values from the last successful reply.
            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * 加载广告
     */
    private void initBottomBanner() {
        // The request body is a get_show_list message with type set to "1". The reply is read as
        // the same message type, and its adv list feeds the banner.
        Index.get_show_list.Builder builder = Index.get_show_list.newBuilder();
        builder.setType("1");
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_show_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }

                Index.get_show_list showList = Index.get_show_list.parseFrom(result_msg);
                advDatas = showList.getAdvListList();
                // Pages are rebuilt on every reply, which means on every resume. Each page gets a
                // BannerImageHoderView built from the item_localimage layout.
                convenientBanner.setPages(new CBViewHolderCreator() {

                    @Override
                    public BannerImageHoderView createHolder(View itemView) {
                        return new BannerImageHoderView(itemView, mContext);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, advDatas);
                // Restarts auto-turning every time pages are set, advancing every 6000 ms.
                convenientBanner.startTurning(6000);
            }

            @Override
            public void onError(int errCode, String msg) {
                // On failure only a toast is shown, and the banner keeps whatever pages it already
                // had.
                showToast(msg);
            }
        });
    }

    /**
     * 加载会员信息
     */
    private void loadMemberInfo() {
        NetworkManager.INSTANCE.post("index.php/mobile/member/get_member_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }
                // TextUtils.isEmpty treats both null and "" as empty. An empty member name
                // therefore falls back to the true name, even if that is empty too.
                MemberOuterClass.Member member = MemberOuterClass.Member.parseFrom(result_msg);
                if (!TextUtils.isEmpty(member.getMemberName())) {
                    tvMemberName.setText(member.getMemberName());
                } else {
                    tvMemberName.setText(member.getTruename());
                }
            }

            // Failures leave the previously shown name in place.
            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the banner, member name, earnings, audit lists and notice, so
        // returning from any screen opened here shows fresh data. The requests are independent, and
        // their callbacks may finish in any order.
        initBottomBanner();
        loadMemberInfo();
        loadEarn();
        loadAllowInfo();
        setMarqueeText();
    }

    /**
     * 加载审核信息
     */
    private void loadAllowInfo() {
        // Transfer audits. An entry whose operate is exactly "1" becomes an inbound line in the
        // form "<applyMemberName> 申请划入 <memberName> <des>". Any other operate value becomes an
        // outbound line "申请向 <memberName> 划拨 <des>".
        NetworkManager.INSTANCE.post("index.php/mobile/Audit/transfer", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }
                Audit.audit_index list = Audit.audit_index.parseFrom(result_msg);
                Log.e("transfer", list.toString());
                List<String> inData = new ArrayList<>();
                List<String> outData = new ArrayList<>();
                List<Audit.audit_index.List> datas = list.getListList();
                // If ValidateUtils.isValidate rejects the list, both sides get the placeholder
                // "暂无" and the loop is skipped.
                if (!ValidateUtils.isValidate(datas)) {
                    inData.add("暂无");
                    outData.add("暂无");
                } else {
                    for (Audit.audit_index.List data : datas) {
                        if (data.getOperate().equals("1")) {
                            inData.add(data.getApplyMemberName() + " 申请划入 " + data.getMemberName() + " " + data.getDes());
                        } else {
                            outData.add("申请向 " + data.getMemberName() + " 划拨 " + data.getDes());
                        }
                    }
                    // If every entry went to one side, the other side still gets "暂无", so setData
                    // never receives an empty list. Example: two entries, both with operate "1",
                    // give two inbound lines and outData ["暂无"].
                    if (inData.size() == 0)
                        inData.add("暂无");
                    if (outData.size() == 0) {
                        outData.add("暂无");
                    }
                }
                // Inbound transfers go to vf1 and outbound transfers go to vf2.
                setData(inData, viewFlipper1);
                setData(outData, viewFlipper2);
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
        // Policy audits use the same split on operate "1" and the same "暂无" fallbacks, but with
        // "申请修改" wording. The results go to vf3 (inbound) and vf4 (outbound).
        NetworkManager.INSTANCE.post("index.php/mobile/Audit/policy", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }
                Audit.audit_index list = Audit.audit_index.parseFrom(result_msg);
                Log.e("policy", list.toString());
                List<String> inData = new ArrayList<>();
                List<String> outData = new ArrayList<>();
                List<Audit.audit_index.List> datas = list.getListList();
                if (!ValidateUtils.isValidate(datas)) {
                    inData.add("暂无");
                    outData.add("暂无");
                } else {
                    for (Audit.audit_index.List data : datas) {
                        if (data.getOperate().equals("1")) {
                            inData.add(data.getApplyMemberName() + " 申请修改 " + data.getMemberName() + " " + data.getDes());
                        } else {
                            outData.add("申请修改 " + data.getMemberName() + " " + data.getDes());
                        }
                    }
                    if (inData.size() == 0)
                        inData.add("暂无");
                    if (outData.size() == 0) {
                        outData.add("暂无");
                    }
                }
                setData(inData, viewFlipper3);
                setData(outData, viewFlipper4);
            }

            // Errors are ignored, so vf3 and vf4 keep their previous lines.
            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * 设置跑马灯
     */
    private void setMarqueeText() {
        // 设置跑马灯效果
        tvMarquess.setEllipsize(TextUtils.TruncateAt.MARQUEE); // 超出部分滚动显示
        tvMarquess.setSingleLine(true); // 设置单行显示
        tvMarquess.setSelected(true); // 设置获取焦点才会滚动
        tvMarquess.setFocusable(true); // 获取焦点
        tvMarquess.setFocusableInTouchMode(true);

        // Only the first log entry is shown, as its push title, a space, then its push message.
        NetworkManager.INSTANCE.post("index.php/mobile/member/system_log", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }
                MemberOuterClass.System_log list = MemberOuterClass.System_log.parseFrom(result_msg);
                List<MemberOuterClass.System_log.System_log_list> lists = list.getSystemLogListList();
                // An empty list leaves the current marquee text unchanged. Only a failed request
                // replaces it with "暂无通知".
                if (lists.size() > 0) {
                    tvMarquess.setText(lists.get(0).getPushTitle() + " " + lists.get(0).getPushMessage());
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // The same view check applies on the error path, because tvMarquess is null after
                // unbind.
                if (getView() == null) {
                    return;
                }
                tvMarquess.setText("暂无通知");
            }
        });

    }

    @OnClick({R.id.ll_go_shenhe, R.id.home_category_one, R.id.home_category_ten,
            R.id.home_category_two, R.id.home_category_three, R.id.home_category_eight, R.id.home_category_nine, R.id.home_category_five, R.id.ll_go_allow, R.id.home_category_six, R.id.home_category_four, R.id.home_category_seven, R.id.tv_marquess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_go_shenhe:
                startActivity(PolicyThreeActivity.class);
                break;
            case R.id.home_category_one:
                startActivity(AccountActivity.class);
                break;
            case R.id.home_category_two:
                startActivity(PartnerActivity.class);
                break;
            case R.id.home_category_three:
                startActivity(ShopActivity.class);
                break;
            case R.id.home_category_four:
                startActivity(MachinesActivity.class);
                break;
            case R.id.home_category_five:
                startActivity(AllowActivity.class);
                break;
            case R.id.home_category_eight:
                startActivity(PolicyTwoActivity.class);
                break;
            case R.id.ll_go_allow:
                startActivity(AllowApplyActivity.class);
                break;
            case R.id.tv_marquess:
                startActivity(MessageActivity.class);
                break;
            case R.id.home_category_six:
                startActivity(AllowBackActivity.class);
                break;
            case R.id.home_category_seven:
                startActivity(PolicyOneActivity.class);
                break;
            case R.id.home_category_nine:
                // The nine and ten tiles open web routes in WebViewActivity instead of native
                // activities.
                WebViewActivity.startActivity(mContext, "dist/index.html#/qrcode");
                break;
            case R.id.home_category_ten:
                WebViewActivity.startActivity(mContext, "dist/index.html#/merchantAccess");
                break;
        }
    }


    /**
     * Fills a flipper with one TextView (colour #EFEFEF) per string. Old children are removed
     * first, so repeated refreshes replace lines instead of stacking them.
     */
    private void setData(List<String> data, ViewFlipper viewFlipper) {
        viewFlipper.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.parseColor("#EFEFEF"));
            textView.setText(data.get(i));
            viewFlipper.addView(textView);
        }
        // Animations and flipping start only when there is more than one line. Example: ["暂无"]
        // shows one static line, while three strings rotate through three children using vf_in and
        // vf_out.
        if (data.size() > 1) {
            viewFlipper.setInAnimation(mContext, R.anim.vf_in);
            viewFlipper.setOutAnimation(mContext, R.anim.vf_out);
            viewFlipper.startFlipping();
        }
    }


}
