/*
 * Web page routes as hash fragments of a single-page bundle at dist/index.html; for example,
 * agreement is dist/index.html#/agreement. The strings carry no host, so whatever loads them has
 * to supply the base. Because each is built only from constants, each is itself a compile-time
 * constant.
 */
package com.evvaza.xhtz.net;

/**
 * Each route is serverHead followed by a path that starts with a slash, so the result reads
 * index.html#/path.
 */
public interface WebApis {
     //服务器前缀
     String serverHead = "dist/index.html#";

     /**
      * A web page route, separate from the Apis.get_agreement server call.
      */
     String agreement = serverHead + "/agreement";

     //注册
     String register = serverHead + "/register";

     //提现协议
     String WithdrawalAgreement = serverHead + "/WithdrawalAgreement";

     //Banner跳转图文链接
     String Implements_detail = serverHead + "/details/Implements_detail";

     //硬件跟新说明
     String Specification = serverHead + "/mine/Specification";

     //实名认证
     String Verification = serverHead + "/realName/Verification";

     //绑定银行卡
     String bindBankCard = serverHead + "/realName/bindBankCard";

     //商家详情
     String merchant_detail = serverHead + "/details/merchant_detail";

     //超级业主详情
     String partner_detail = serverHead + "/details/partner_detail";

     //政策修订（调整记录）
     String policyRevision = serverHead + "/policy/policyRevision";

     //专属推广码
     String qrcode = serverHead + "/qrcode";

     //商城
     String shopping = serverHead + "/shopping";

     //统计
     String statistics = serverHead + "/statistics";
     /**
      * Keeps the capital A of /About; the fragment is passed on exactly as written.
      */
     String about = serverHead + "/About";

    //政策
    String policy = serverHead + "/policy";

    //分销记录
    String distributionRecords = serverHead + "/policy/distributionRecords";

    //付货款
    String paymentForGoods = serverHead + "/paymentForGoods";

    //业务学院
    String businessSchool=serverHead+"/businessSchool";

    //业务学院详情
    String businessSchoolDetails=serverHead+"/businessSchool/businessSchoolDetails";

    //商家入駐
    String merchantAccess=serverHead+"/merchantAccess";

    //商家业务申请
    String Business_application=serverHead+"/personal/Business_application";

    //转让申请
    String transferApplication=serverHead+"/details/transferApplication";

    //政策处理记录
    String HandlingRecords = serverHead + "/policy/HandlingRecords";

    //进度
    String progress = serverHead + "/order/progress";

    //提现信息
    String cashWithdrawal_detail = serverHead + "/details/cashWithdrawal_detail";
    //提现申请
    String cashWithdrawal_apply= serverHead + "/details/cashWithdrawal_apply";

    //数据统计
    String dataStatistics= serverHead + "/details/dataStatistics";
}
