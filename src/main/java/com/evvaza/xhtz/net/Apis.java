package com.evvaza.xhtz.net;

/**
 * Several names share one path: wechat_pay and ali_pay, forgetPassword and changePassword, and
 * pd_cash_list and Earnings_detail_list. Each pair reaches the same URL, so any difference between
 * the two must come from what is sent with the request.
 */
public interface Apis {

    /**
     * 系统设置
     */
    //获取域名
    String get_site_domain = "index.php/mobile/index/get_site_domain";
    //获取协议
    String get_agreement = "index.php/mobile/index/get_agreement";
    //版本检查
    String versionCode = "index.php/mobile/index/get_app_version_info";
    //意见反馈
    String feedback_add = "index.php/mobile/memberfeedback/feedback_add";

    /**
     * 登录注册
     */

    //注册
    String register = "index.php/mobile/connect/sms_register";
    //登录
    String login = "index.php/mobile/login/index";
    //验证手机
    String checkMobileCode = "index.php/mobile/connect/check_sms_captcha";
    //忘记密码
    String forgetPassword = "index.php/mobile/connect/find_password";
    //发送短信
    String getMobileCode = "index.php/mobile/connect/get_sms_captcha";
    //修改手机号
    String update_phone = "index.php/?act=connect&op=changePhone";
    //修改密码
    String changePassword = "index.php/mobile/connect/find_password";
    //退出登录
    String logout = "index.php/mobile/logout/index";

    /**
     * 我的-账户
     */
    //账户变更
    String balance_change = "index.php/mobile/Statistics/balance_change";
    //补充资金
    String Supportfund_add = "index.php/mobile/Supportfund/add";
    String get_tixian = "index.php/";

    /**
     * 业绩统计
     */
    //获取销售总量排名
    String get_trading_month = "index.php/mobile/Statistics/get_trading_month";
    //获取商家销售排名
    String get_merchant_trading_month = "index.php/mobile/Statistics/get_merchant_trading_month";
    //获取渠道销售排名
    String get_channel_trading_month = "index.php/mobile/Statistics/get_channel_trading_month";
    //获取销售总额排名
    String get_total_trading_month = "index.php/mobile/Statistics/get_total_trading_month";
    //获取销售趋势
    String get_trading_tend = "index.php/mobile/Statistics/get_trading_tend";
    //获取平均销量
    String get_average_list = "index.php/mobile/Statistics/get_average_list";
    //激活总量排行
    String get_total_activation = "index.php/mobile/Statistics/get_total_activation";
    //激活月排行
    String get_month_activation="index.php/mobile/Statistics/get_month_activation";
    /**
     * Differs from get_month_activation above only in the word order of the action segment; these
     * are two distinct URLs, so picking the wrong one reaches a different action.
     */
    String get_activation_month = "index.php/mobile/Statistics/get_activation_month";
    //激活趋势
    String get_activation_tend = "index.php/mobile/Statistics/get_activation_tend";
    //平均激活量
    String get_sn_average = "index.php/mobile/Statistics/get_sn_average";
    //新增人数
    String get_increase = "index.php/mobile/Statistics/get_increase";
    //总收益排行
    String get_total_earnings = "index.php/mobile/Statistics/get_total_earnings";
    /**
     * Shares the Statistics controller with the ranking and trend paths above; only the final
     * segment differs.
     */
    String get_form_earnings = "index.php/mobile/Statistics/get_form_earnings";

    /**
     * 业绩统计
     */
    //我的业绩
    String my_trend = "index.php/mobile/Statistics/my_trend";
    //统计
    String my_stats = "index.php/mobile/Statistics/my_stats";

    /**
     * 收益
     */
    //总收益
    String earnings_detail_info = "index.php/mobile/recharge/earnings_detail_info";
    //个人收益
    String my_earnings = "index.php/mobile/recharge/my_earnings";
    //团队收益
    String earnings_detail_statics = "index.php/mobile/recharge/earnings_detail_statics";
    //今天收益
    String today_earnings = "index.php/mobile/recharge/today_earnings";
    //总收益明细 和 收益流水
    String Earnings_detail_list = "index.php/mobile/recharge/earnings_detail_list";
    //冻结资金(可提余额)
    String freeze_money = "index.php/mobile/recharge/freeze_money";
    //验证提现密码
    String check_cash = "index.php/mobile/recharge/check_cash";
    //去提现
    String post_tixian = "index.php/mobile/recharge/pd_cash_add";
    //收益排行
    String earnings_ranking = "index.php/mobile/recharge/earnings_ranking";
    //兑化比例信息
    String setting_info = "index.php/mobile/index/get_pd_cash_setting_info";


    /**
     * 广告管理
     */
    //商家页轮播图
    String get_banner = "index.php/mobile/index/get_show_list";
    //专区背景图、首页背景图
    String get_inforbg_list = "index.php/mobile/index/get_inforbg_list";
    //机会页背景图
    String get_platbga_list = "index.php/mobile/index/get_platbga_list";
    //商城类
    //获取轮播图
    String get_shop_banner = "index.php/mobile/index/goodsIndex";
    //首页
    String get_shop_recycle_list = "index.php/mobile/Index/goodsList";

    /**
     * 资讯
     */
    String get_media = "index.php/mobile/information/index";
    /**
     * Goes to the information controller that get_media also uses, with the action
     * information_like.
     */
    String information_like = "index.php/mobile/information/information_like";
    /**
     * Same controller again, with action information_share; the action segment repeats the
     * controller name.
     */
    String information_share = "index.php/mobile/information/information_share";

    /**
     * 机会
     */
    //获取推荐图
    String get_platbg_list = "index.php/mobile/index/get_platbg_list";
    /**
     * 我的
     */
    //个人信息
    String memberDataInfo = "index.php/mobile/member/get_member_info";
    //修改个人资料
    String editMemberDataInfo = "index.php/mobile/member/edit_member_info";
    //上传头像
    String uploadImage = "index.php/mobile/member/img_upload";
    //微信支付
    String wechat_pay = "index.php/mobile/Memberpayment/pay_new";
    //支付宝
    String ali_pay = "index.php/mobile/Memberpayment/pay_new";
    //修改支付密码
    String update_paypwd = "index.php/mobile/member/update_paypwd";
    //校验邀请人
    String check_inviter = "index.php/mobile/Connect/check_inviter";
    //系统消息
    String system_log = "index.php/mobile/member/system_log";
    /**
     * Routed to the member controller, like memberDataInfo and update_paypwd above.
     */
    String my_switch = "index.php/mobile/member/my_switch";

    /**
     * 签到
     */
    //签到页面
    String signin_page = "index.php/mobile/membersignin/signin_page";
    //签到
    String signin = "index.php/mobile/membersignin/signin";
    //领取奖励
    String draw = "index.php/mobile/membersignin/draw";


    /**
     * 我的团队
     */
    //用户团队
    String my_partner_page = "index.php/mobile/member/my_partner_page";
    /**
     * Differs from my_partner_page by the s in partners and by list in place of page, so a
     * one-letter slip selects another action.
     */
    String my_partners_list = "index.php/mobile/member/my_partners_list";

    /**
     * 商家服务
     */
    //商家认驻
    String merchant_list = "index.php/mobile/Merchantservice/merchant_list";
    //意向商家
    String shop_list = "index.php/mobile/Merchantservice/shop_list";

    /**
     * 积分列表
     */
    String pointslog = "index.php/mobile/memberpoints/pointslog";

    /**
     * 奖励列表
     */
    String reward_log = "index.php/mobile/member/reward_log";

    /**
     * 开通会员
     */
    String grade_vip = "index.php/?";

    //支付
    String balancePayment = "index.php/mobile/memberpayment/balancePayment";
    //校验支付密码
    String check_pd_pwd = "index.php/mobile/Memberbuy/check_pd_pwd";
    /**
     * Points to memberbuy in lower case, while check_pd_pwd uses Memberbuy; the client sends the
     * path verbatim, so any case handling is left to the server.
     */
    String check_pd_pwd2 = "index.php/mobile/memberbuy/check_pd_pwd2";  //不用支付密码

    /**
     * 我的商城
     */
    //未读消息
    String get_unread_info = "index.php/mobile/index/get_unread_info";
    /**
     * Sits in the index controller beside get_unread_info.
     */
    String get_kfu_info = "index.php/mobile/index/get_kfu_info";


    /**
     * Reached through the member controller, not through a controller of its own.
     */
    String order_list = "index.php/mobile/member/order_list";
    //获取地区列表
    String get_areas_list = "index.php/mobile/area/area_list";
    /**
     * Holds only the script name index.php/, with no controller or action, and equals get_tixian;
     * it is a separate constant from WebApis.serverHead, which is a web page prefix.
     */
    String serverHead = "index.php/";
    //认证
    String member_approve = "index.php/mobile/member/member_approve";
    //银行卡信息
    String member_bank = "index.php/mobile/member_bank/index";
    //删除银行卡
    String del_bank_card = "index.php/mobile/member_bank/del_bank_card";
    //添加银行卡
    String bank_card_add = "index.php/mobile/member_bank/bank_card_add";
    //提现信息
    String pd_cash_info = "index.php/mobile/member/pd_cash_info";

    /**
     * 提现
     */
    String pd_cash_list = "index.php/mobile/recharge/earnings_detail_list";
    //提现记录
    String pd_cash_list_log = "index.php/mobile/member/pd_cash_list";

    //提现进度
    String withdraw_list = "index.php/mobile/Withdraw/withdraw_list";

    //转让审核
    String title_list = "index.php/mobile/Mystock/title_list";
    //申请转让采用审核
    String policy = "index.php/mobile/Audit/policy";
    //申请转让资源加审核
    String transfer = "index.php/mobile/Audit/transfer";
    //  专区 转让
    String goods_merchant = "index.php/mobile/Mystock/goods_merchant";
    //执行转让
    String initiateATransfer = "index.php/mobile/Mystock/initiateATransferNew";
    //查询所有超级业主
    String get_partner_list = "index.php/mobile/Mystock/get_partner_list";
    /**
     * Pairs with get_partner_list above; both are Mystock actions named get_..._list.
     */
    String get_merchant_list = "index.php/mobile/Mystock/get_merchant_list";
    //查询SN码详情
    String searchSNCodeGoods = "index.php/mobile/mystock/searchSNCodeGoods";
    //我的转让等等
    String listOfMyBusiness = "index.php/mobile/Mystock/listOfMyBusiness";
    //转移审批记录
    String allocationLogList = "index.php/mobile/Mystock/allocationLogList";
    //	转移复审
    String allocationConfirm = "index.php/mobile/Mystock/allocationConfirm";
    // 转移复审详情
    String allocationLogInfo = "index.php/mobile/Mystock/allocationLogInfo";
    /**
     * This constant and the next two share the examineAllocation prefix in Mystock and differ only
     * in the List, Info or Detail ending.
     */
    String examineAllocationList = "index.php/mobile/Mystock/examineAllocationList";
    String examineAllocationInfo = "index.php/mobile/Mystock/examineAllocationInfo";
    String examineAllocationDetail = "index.php/mobile/Mystock/examineAllocationDetail";
    //提交审批
    String adjustmentRate = "index.php/mobile/Mystock/adjustmentRate";
    //修改激活奖励
    String modifyActivateRewards = "index.php/mobile/Mystock/modifyActivateRewards";
    //我的申请
    String applicationForSelf = "index.php/mobile/Mystock/applicationForSelf";

    //挂机页
    //我的设备
    String myMachine = "index.php/mobile/Mystock/myMachine";
    //查看设备SN码
    String showProductSNCode = "index.php/mobile/Mystock/showProductSNCode";
    //策划挂机
    String myProductRateInfo = "index.php/mobile/Mystock/myProductRateInfo";
    //修改挂机策略
    String updateSubmitAdjustmentRate = "index.php/mobile/Mystock/updateSubmitAdjustmentRate";
    //我的设备
    String myMachineType = "index.php/mobile/mystock/myMachineType";
    //发起转让
    String initiateATransferBack = "index.php/mobile/Mystock/initiateATransferBack";
    //转让记录
    String get_backTransfer_mb_list = "index.php/mobile/mystock/get_backTransfer_mb_list";
    //查看我的分润比例
    String showMyAllocationRateInfo = "index.php/mobile/mystock/showMyAllocationRateInfo";
    //申请调整分润比例
    String adjustMyRates = "index.php/mobile/mystock/adjustMyRates";
    //	我的矿机列表
    String myGcMachine = "index.php/mobile/mystock/myGcMachine";
    //我的矿机默认数据
    String myMachineGcTypeList = "index.php/mobile/mystock/myMachineGcTypeList";
    //代理政策
    String policy_goods = "index.php/mobile/agent_policy/policy_goods";
    /**
     * Sits in the agent_policy controller with policy_goods; the action is spelled agent_policys
     * and is sent exactly so.
     */
    String agent_policys = "index.php/mobile/agent_policy/agent_policys";
    //获取代理商政策
    String get_policy_options = "index.php/mobile/agent_policy/get_policy_options";
    //申请动态接口
    String add_dynamic = "index.php/?act=fans_drying_list&op=releaseASheet";
    //设置代理商政策
    String set_policy = "index.php/mobile/agent_policy/set_policy";
    //显示代理商政策
    String show_policy = "index.php/mobile/agent_policy/show_policy";
    //被调整记录
    String get_modify_policy_logs = "index.php/mobile/agent_policy/get_modify_policy_logs";
    //修改政策的等级说明
    String modify_partner_policy = "index.php/mobile/agent_policy/modify_partner_policy";
    //获取等级说明
    String get_levels_instructions = "index.php/mobile/agent_policy/get_levels_instructions";
    //我的设备小类
    String myMachineToolsList = "index.php/mobile/Mystock/myMachineToolsList";
    //修改sn码
    String edit_sn_transfer = "index.php/mobile/Mystock/edit_sn_transfer";
    //审批不同意采用点退
    String parentExamine = "index.php/mobile/Mystock/parentExamine";
    //给上级发送推荐人邀请码 微信接收通知
    String get_memberinviter = "index.php/mobile/Memberinviter/get_my_qrcode_inviter";
    /**
     * Same path as get_memberinviter above, so both constants reach the same URL; editing only one
     * of them would split them.
     */
    String get_my_qrcode_inviter = "index.php/mobile/Memberinviter/get_my_qrcode_inviter";

    /**
     * A Mystock action, while get_sn_list below is a Merchantservice action even though it shares
     * the sn naming used by Mystock paths.
     */
    String get_manufacturer_model = "index.php/mobile/Mystock/get_manufacturer_model";
    /**
     * Shares the Merchantservice controller with merchant_list and shop_list.
     */
    String get_sn_list = "index.php/mobile/Merchantservice/get_sn_list";

    /**
     * 零碎的东西
     */

    String get_transfer_mb_list = "index.php/mobile/Mystock/get_transfer_mb_list";
    /**
     * Belongs to the Mystock controller, like get_transfer_mb_list above and
     * get_sn_transfer_detail below.
     */
    String get_sn_transfer_list = "index.php/mobile/Mystock/get_sn_transfer_list";
    //同意 不同意
    String get_sn_transfer_detail = "index.php/mobile/Mystock/get_sn_transfer_detail";
}
