/*
 * Shows the member's profile screen: name, phone and avatar in the header, a rule row whose
 * visibility the server decides, and rows that open other screens or a support chat. ButterKnife
 * binds the views in onCreateView and releases them in onDestroyView, which is why the callbacks
 * that touch views first check getView(). When the user is logged in, initView sends three POST
 * requests, each handled by its own callback. The member reply is rebuilt into a UserBean, shown
 * in the header and synced through UserHelper. The support-contact reply is stored through
 * UserHelper, and the switch reply shows or hides the rule row. startChat later opens the chat
 * with the contact read back through UserHelper.getKeFuInfo.
 */
package com.evvaza.xhtz.module.mine;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.havi.helper.ChatHelper;
import com.example.havi.interfaces.LoginCallBack;
import com.example.havi.ui.ChatActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.help.ImageHelper;
import com.evvaza.xhtz.help.PermissionHelper;
import com.evvaza.xhtz.help.ServiceBean;
import com.evvaza.xhtz.help.UserBean;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.MineItemLayout;
import com.evvaza.xhtz.web.ui.WebViewActivity;

public class MineFragment extends BaseFragment {
    /**
     * Starts as the cached user from UserHelper, then is replaced by a new UserBean each time the
     * member request succeeds.
     */
    private UserBean userInfoBean;
    @BindView(R.id.tv_usename)
    TextView tv_usename;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.mine_mil_rule)
    MineItemLayout mineMilRule;
    @BindView(R.id.mine_mil_one)
    MineItemLayout mineMilOne;
    @BindView(R.id.mine_mil_two)
    MineItemLayout mineMilTwo;
    @BindView(R.id.login_out)
    Button loginOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getLayoutId(); binding has to run on that
        // root before any bound field is used.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and detaches the click listeners; a network reply that arrives
        // after this finds no views.
        unbinder.unbind();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // Nothing is requested when logged out, so the header keeps its layout defaults, and
        // neither the support contact nor the rule row is refreshed.
        if (UserHelper.isLogin()) {
            userInfoBean = UserHelper.getUser();
            loadUserData();
        }

    }

    /**
     * 获取信息接口
     */
    private void loadUserData() {
        // The reply is a protobuf Member message; onOk copies its fields into a fresh UserBean
        // instead of editing the cached one.
        NetworkManager.INSTANCE.post("index.php/mobile/member/get_member_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // The views are unbound once the fragment's view is destroyed.
                if (getView() == null) {
                    return;
                }
                // parseFrom throws InvalidProtocolBufferException on malformed bytes, and onOk
                // declares it rather than catching it.
                MemberOuterClass.Member member = MemberOuterClass.Member.parseFrom(bytes);
                Log.e("mango", "onOk: " + member.getMemberId());
                userInfoBean = new UserBean();
                userInfoBean.setMember_id(member.getMemberId());
                userInfoBean.setMember_name(member.getMemberName());
                userInfoBean.setMember_mobile(member.getMemberMobile());
                userInfoBean.setMember_avatar(member.getMemberAvatar());
                userInfoBean.setMember_level(member.getMemberLevel());
                userInfoBean.setIs_bank(member.getIsBank());
                userInfoBean.setIs_approve(member.getIsApprove());
                userInfoBean.setIs_paypwd(member.getIsPaypwd());
                userInfoBean.setTruename(member.getTruename());
                userInfoBean.setIdcard(member.getIdcard());
                // Age, sex and the three city fields come from the nested evolution message, not
                // from the top level of the member.
                userInfoBean.setAge(member.getEvolution().getAge());
                userInfoBean.setSex(member.getEvolution().getSex());
                userInfoBean.setChat_id(member.getChatId());
                userInfoBean.setChat_pwd(member.getChatPwd());
                userInfoBean.setPush_id(member.getPushId());
                userInfoBean.setEvolution_city(member.getEvolution().getEvolutionCity());
                userInfoBean.setEvolution_address(member.getEvolution().getEvolutionAddress());
                userInfoBean.setEvolution_city_id(member.getEvolution().getEvolutionCityId());
                // The header prefers the member name; when ValidateUtils.isValidate rejects it,
                // the truename value is shown instead.
                if (ValidateUtils.isValidate(member.getMemberName())) {
                    tv_usename.setText(member.getMemberName());
                } else {
                    tv_usename.setText(member.getTruename());
                }
                tv_phone.setText(member.getMemberMobile());
                GlideHelper.INSTANCE.loadAvatar(iv_head, member.getMemberAvatar());
                // The bean goes to UserHelper.syncCurrentUserInfo only after all the header views
                // have been filled.
                UserHelper.syncCurrentUserInfo(userInfoBean);
            }

            // Failures are not handled, so the header keeps whatever it showed before.
            @Override
            public void onError(int code, String msg) {

            }
        });
        // 获取客服信息
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_kfu_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Index.get_kfu_info get_kfu_info = Index.get_kfu_info.parseFrom(bytes);
                ServiceBean keFuInfo = new ServiceBean();
                keFuInfo.setMember_id(get_kfu_info.getMemberId());
                keFuInfo.setMember_name(get_kfu_info.getMemberName());
                keFuInfo.setMember_mobile(get_kfu_info.getMemberMobile());
                keFuInfo.setMember_avatar(get_kfu_info.getMemberAvatar());
                keFuInfo.setChat_id(get_kfu_info.getChatId());
                keFuInfo.setChat_pwd(get_kfu_info.getChatPwd());
                UserHelper.saveKeFuUserInfo(keFuInfo);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        //获得规则显示
        NetworkManager.INSTANCE.post("index.php/mobile/member/my_switch", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                if (getView() == null) {
                    return;
                }
                MemberOuterClass.my_switch my_switch = MemberOuterClass.my_switch.parseFrom(bytes);
                // specifications arrives as a string; only the exact value "1" shows the rule row,
                // and "0", "2" or any other value hides it.
                if ("1".equals(my_switch.getSpecifications())) {
                    mineMilRule.setVisibility(View.VISIBLE);
                } else {
                    mineMilRule.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves every listed id; the binding class gives each of these views a debounced
     * listener that calls it, and the switch picks the action by view id.
     */
    @OnClick({R.id.iv_head, R.id.mine_mil_rule, R.id.mine_mil_one, R.id.mine_mil_two, R.id.mine_mil_zero, R.id.mine_mil_three, R.id.mine_mil_four, R.id.mine_mil_five, R.id.login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_mil_one:
                startActivity(BankCardActivity.class);
                break;
            case R.id.mine_mil_two:
                // The policy and specification rows open pages by relative path inside
                // WebViewActivity, not through a new activity class.
                WebViewActivity.startActivity(mContext, "dist/index.html#/policy");
                break;
            case R.id.mine_mil_zero:
                startActivity(QrActivity.class);
                break;
            case R.id.mine_mil_rule:
                WebViewActivity.startActivity(mContext, "dist/index.html#/mine/Specification");
                break;
            case R.id.mine_mil_three:
                startActivity(SettingActivity.class);
                break;
            case R.id.mine_mil_four:
                startChat();
                break;
            case R.id.mine_mil_five:
                startActivity(FeedBackActivity.class);
                break;

            case R.id.iv_head:
                // The avatar chooser opens only after WRITE_EXTERNAL_STORAGE is granted; a refusal
                // shows a toast.
                PermissionHelper.getInstance().getPermission(mContext, new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        ImageHelper.showAvatarChoose(getActivity());
                    }

                    @Override
                    public void onFail() {
                        showToast("请先允许权限再使用此功能");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * 启动 IM
     */
    private void startChat() {
        // If the chat session is already logged in, the chat opens at once; the numeric member id
        // becomes a string by concatenation with "".
        if (ChatHelper.getInstance().isLogin()) {
            ServiceBean keFuInfo = UserHelper.getKeFuInfo();
            ChatActivity.startActivity(mContext, "" + keFuInfo.getMember_id(), keFuInfo.getMember_name(), keFuInfo.getMember_avatar(), keFuInfo.getChat_id(), keFuInfo.getMember_mobile());
        } else {
            // Otherwise the user's stored chat_id and chat_pwd, which loadUserData also refreshes,
            // are used to log in first, and the chat opens from the success callback.
            showToast("聊天登录中");
            MainApplication.getChatHelper().login(UserHelper.getUser().getChat_id(), UserHelper.getUser().getChat_pwd(), new LoginCallBack() {
                @Override
                public void onSuccess() {

                    ServiceBean keFuInfo = UserHelper.getKeFuInfo();
                    // Toasts from the login callbacks are posted through runOnUiThread on the
                    // hosting activity.
                    mContext.runOnUiThread(() -> showToast("人工客服回复时间：工作日9:00-12:00；13:30-18:00"));
                    ChatActivity.startActivity(mContext, "" + keFuInfo.getMember_id(), keFuInfo.getMember_name(), keFuInfo.getMember_avatar(), keFuInfo.getChat_id(), keFuInfo.getMember_mobile());
                }

                @Override
                public void onError(int code, String error) {
                    mContext.runOnUiThread(() -> showToast("聊天暂时登录失败"));
                }
            });
        }
    }

    /**
     * Reloads only the avatar image from the given source through GlideHelper, without fetching
     * member info again; it writes iv_head, so the view must still be bound.
     */
    public void reloadHead(String resources) {
        GlideHelper.INSTANCE.loadAvatar(iv_head, resources);
    }
}
