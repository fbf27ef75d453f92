/*
 * Lets the user start a call-back (回拨) by choosing, in order, a partner, a product and an SN, and
 * then posting all three as one request. Each picker is another activity opened for a result.
 * onActivityResult tells the answers apart by result code (200 partner, 300 product, 400 SN) and
 * fills in the form. Each answer clears whatever was chosen after it in the chain, so the SN
 * always belongs to the current product and partner. On start the screen also fetches the goods
 * serials shown above the form.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ruffian.library.widget.RLinearLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.util.List;

/**
 * 发起回拨：选择伙伴、产品和SN号后提交
 */
public class AllowBackActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select_produce)
    TextView tvSelectProduce;
    @BindView(R.id.tv_select_sn_number)
    TextView tvSelectSnNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_select_sn_number)
    RLinearLayout llSelectSnNumber;
    @BindView(R.id.tv_goods)
    TextView tv_goods;

    Unbinder unbinder;

    /**
     * Both ids start empty rather than null, so the TextUtils.isEmpty checks in the SN click
     * handler and in submit treat "nothing chosen" the same way before and after a reset.
     */
    private String goods_id = "";//产品id
    private String sn_up_code="";//条形编号
    /**
     * Set only from a partner result and null until then, so the product picker stays blocked by
     * the ValidateUtils.isValidate check.
     */
    private String memberid;
    /**
     * Partner mobile from the same result, sent as the member mobile on submit.
     */
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow_back);
        unbinder = ButterKnife.bind(this);

        // Lets the serial list scroll inside the view when it has more lines than fit.
        tv_goods.setMovementMethod(new ScrollingMovementMethod());
        tvTitle.setText("发起回拨");

        initListener();
    }

    private void initListener() {
        //返回
        backIv.setOnClickListener(view -> finish());

        //选择产品
        tvSelectProduce.setOnClickListener(view -> {
            if (!ValidateUtils.isValidate(memberid)){
                showToast("请先选择回拨伙伴");
                return;
            }
            Intent intent = new Intent(mContext, AllocMachineActivity.class);
            intent.putExtra("title", "选择回拨产品");
            intent.putExtra("member_id",memberid);
            // The marker "1" goes into the intent's MIME type field, not into its extras.
            intent.setType("1");//回拨
            // All three pickers use request code 100; onActivityResult never checks it and relies
            // only on the result code each picker returns.
            startActivityForResult(intent, 100);
        });

        //选择sn号
        llSelectSnNumber.setOnClickListener(view -> {
            //进入选择sn号页面
            if(TextUtils.isEmpty(goods_id)){
                showToast("请先选择回拨机器类型");
                return;
            }
            Intent intent=new Intent(mContext,AllowSnActivity.class);
            intent.putExtra("goods_id",goods_id);
            intent.putExtra("member_id",memberid);
            startActivityForResult(intent,100);
        });

        //确认
        btnSubmit.setOnClickListener(view -> {
            submit();
        });

        //选择伙伴
        tvName.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AllowPartnerActivity.class);
            intent.putExtra("title", "选择回拨的伙伴");
            // Type "2", together with a title containing 回, makes AllowPartnerActivity post to its
            // call-back partner endpoint.
            intent.putExtra("type", "2");
            startActivityForResult(intent, 100);
        });

        //获取列表页上方可能要回拨的物品
        Mystock.title_list.Builder builder = Mystock.title_list.newBuilder();
        builder.setType("2");
        Mystock.title_list title=builder.build();
       //请求接口
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/title_list",title.toByteArray(), new com.evvaza.xhtz.net.interfaces.OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                // Joins the serials with newlines and no trailing newline: serials A, B, C give
                // "A\nB\nC". The loop stops one short, and the last item is added only when the
                // list is non-empty, so an empty list gives empty text.
                List<Mystock.goods> listDes=Mystock.title_list.parseFrom(data).getListDesList();
                StringBuilder stringBuilder=new StringBuilder();
                for (int i=0;i<listDes.size()-1;i++){
                    stringBuilder.append(listDes.get(i).getGoodsSerial());
                    stringBuilder.append("\n");
                }
                if (!listDes.isEmpty()) {
                    stringBuilder.append(listDes.get(listDes.size()-1).getGoodsSerial());
                }
                tv_goods.setText(stringBuilder.toString());
            }

            @Override
            public void onError(int errorCode, String msg) {
                showToast(msg);
            }
        });

    }

    //提交回拨
    private void submit(){
         //判断输入
        String name=tvName.getText().toString();
        // The partner is checked through the name in tvName, which only a partner result fills.
        // The product and SN are then checked in the same order as the pickers.
        if(TextUtils.isEmpty(name)){
            showToast("请先选择回拨");
            return;
        }
        if(TextUtils.isEmpty(goods_id)){
            showToast("请先选择回拨产品");
            return;
        }
        if(TextUtils.isEmpty(sn_up_code)){
            showToast("请先选择SN号");
            return;
        }
        //传输数据
        Mystock.initiateATransferNew.Builder builder=Mystock.initiateATransferNew.newBuilder();
        // The quantity is whatever the SN result wrote into tvNumber, sent as text.
        builder.setGoodsId(goods_id).setSnCode(sn_up_code).setMemberName(name).setMemberId(memberid).setMemberMobile(phone).setNum(tvNumber.getText().toString());
        Mystock.initiateATransferNew initiateATransferNew=builder.build();
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/initiateATransferBack",initiateATransferNew.toByteArray(), new com.evvaza.xhtz.net.interfaces.OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {}
            @Override
            public void onError(int errorCode, String msg) {
                showToast(msg);
                // Only error code 200 closes the screen; any other code shows its message and
                // keeps the form open for another try.
                if(errorCode==200){
                    finish();
                }
            }
        });

    }

    /**
     * 处理选择伙伴、产品、SN号页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Partner chosen: the product, SN and quantity were picked for the previous partner, so
        // all three are cleared.
        if (resultCode == 200) {
            tvName.setText(data.getStringExtra("name"));
            phone = data.getStringExtra("phone");
            memberid=data.getStringExtra("id");
            //清空所有内容
            tvSelectProduce.setText("");
            tvSelectSnNumber.setText("");
            tvNumber.setText("");
            sn_up_code="";
            goods_id = "";
        }else if(resultCode==300){
            // Result code 300 carries the product name and id and keeps the partner.
            tvSelectProduce.setText(data.getStringExtra("goods_name"));
            goods_id=data.getStringExtra("goods_id");
            //SN号属于之前的产品，清空
            tvSelectSnNumber.setText("");
            tvNumber.setText("");
            sn_up_code="";
        }else if(resultCode==400){
            // Result code 400 carries the displayed SN, the code sent on submit and the quantity,
            // replacing any earlier SN.
            tvSelectSnNumber.setText(data.getStringExtra("sn_code"));
            sn_up_code=data.getStringExtra("sn_up_code");
            tvNumber.setText(data.getStringExtra("sn_number"));
        }
    }
}
