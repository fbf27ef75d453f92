/*
 * Runs a transfer form: the user picks a partner, then a product, then an SN batch, may choose
 * full payment or instalments, and the result is posted to the server. Each pick is made in
 * another screen started for a result. onActivityResult stores the returned ids in fields and
 * clears any choices that depended on the old value. The click handlers refuse to open a picker
 * until the choice before it exists, which keeps the order partner, product, SN. The price field
 * and the period buttons drive a live per-period preview, and submit builds the protobuf request
 * from the stored fields. On creation the screen also fetches a list of goods serials to display.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ruffian.library.widget.RLinearLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * description: 调拨
 */
public class AllowActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_select_produce)
    TextView tvSelectProduce;
    @BindView(R.id.tv_select_sn_number)
    TextView tvSelectSnNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_select_sn_number)
    RLinearLayout llSelectSnNumber;
    @BindView(R.id.rg_jiezhang)
    RadioGroup rgJiezhang;
    @BindView(R.id.tv_date_message)
    TextView tvDateMessage;
    @BindView(R.id.et_dan_jia)
    EditText etDanJia;
    @BindView(R.id.tv_fen_qi_three)
    TextView tvFenQiThree;
    @BindView(R.id.tv_fen_qi_six)
    TextView tvFenQiSix;
    @BindView(R.id.tv_fen_qi_nice)
    TextView tvFenQiNice;
    @BindView(R.id.tv_fen_qi_twelve)
    TextView tvFenQiTwelve;
    @BindView(R.id.ll_dan_jia)
    LinearLayout llDanJia;
    @BindView(R.id.ll_dai_kuan)
    LinearLayout llDaiKuan;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_six)
    RadioButton rbSix;
    @BindView(R.id.rb_nice)
    RadioButton rbNice;
    @BindView(R.id.rb_twelve)
    RadioButton rbTwelve;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    Unbinder unbinder;

    /**
     * goods_id and sn_up_code start empty, so the TextUtils.isEmpty checks treat "never chosen"
     * and "cleared after an upstream change" the same way.
     */
    private String goods_id="";
    private String sn_up_code="";
    /**
     * Holds the partner's show_bill extra; only the value "1" makes submit add settlement fields,
     * and "0" hides the loan section.
     */
    private String type_hasJieSUAN="0";
    /**
     * memberid and phone are set only from the partner result; a valid memberid is required before
     * the product picker opens.
     */
    private String memberid;

    private String phone;
    /**
     * 0 means full payment (rb_one) and 1 means instalments; submit reads it only when
     * type_hasJieSUAN is "1".
     */
    private int type_jisuan=0;
    /**
     * 0 means no period chosen yet; the period click listener sets 3, 6, 9 or 12, and submit
     * rejects 0 in instalment mode.
     */
    private int type_fenqishu=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow);
        // Binding has to come after setContentView and before any field is touched, because every
        // @BindView field is null until this call fills it.
        unbinder = ButterKnife.bind(this);
        // Lets the goods list scroll when it has more lines than the view shows.
        tv_goods.setMovementMethod(new ScrollingMovementMethod());
        tvTitle.setText("发起调拨");
        initListener();
    }

    /**
     * All three pickers are started with request code 100, so onActivityResult tells them apart
     * only by the result code each one returns.
     */
    private void initListener() {
        rbThree.setOnClickListener(onClickListener);
        rbSix.setOnClickListener(onClickListener);
        rbNice.setOnClickListener(onClickListener);
        rbTwelve.setOnClickListener(onClickListener);
        backIv.setOnClickListener(view -> finish());
        tvSelectProduce.setOnClickListener(view -> {
            if (ValidateUtils.isValidate(memberid)) {
                Intent intent =new Intent(mContext,AllocMachineActivity.class);
                intent.putExtra("title", "选择调拨产品");
                intent.setType("0");
                intent.putExtra("member_id",memberid);
                startActivityForResult(intent, 100);

            } else {
                showToast("请先选择调用伙伴");
            }
        });

        llSelectSnNumber.setOnClickListener(view -> {
            // SN batches are listed per product, so a product id is required before the SN picker
            // can open.
            if (TextUtils.isEmpty(goods_id)){
                showToast("请先选择调拨机器类型");
                return;
            }
            Intent intent = new Intent(mContext,AllowSnActivity.class);
            intent.putExtra("goods_id",goods_id);
            startActivityForResult(intent, 100);
        });
        /**
         * 提交调拨
         */
        btnSubmit.setOnClickListener(view -> submit());
        tvName.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,AllowPartnerActivity.class);
            intent.putExtra("title", "选择调拨的伙伴");
            intent.putExtra("type", "2");
            startActivityForResult(intent, 100);
        });

        /**
         * radiogroup
         */
        rgJiezhang.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // rb_one is full payment, so the unit price block is hidden; any other checked button
            // counts as instalments and shows it.
            if (checkId == R.id.rb_one) {
                tvDateMessage.setText("*选择[已收全款]，系统将不会产生贷款。");
                llDanJia.setVisibility(View.GONE);
                type_jisuan=0;
            } else {
                llDanJia.setVisibility(View.VISIBLE);
                type_jisuan=1;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
                Date date = new Date(System.currentTimeMillis());
                String date_message = dateFormat.format(date);
                // The day is parsed from two digits, for example "05" becomes 5.
                int day = Integer.valueOf(dayFormat.format(date));
                // Days 29 to 31 do not exist in every month, so they are shown as the 28th: on the
                // 30th the text names the 28th, while on the 15th it names the 15th.
                if (day > 28) {
                    tvDateMessage.setText("*系统将在" + date_message + "28日起每月28日向下级伙伴账户扣款，直至扣除全部贷款");

                } else {
                    tvDateMessage.setText("*系统将在" + date_message + day + "日起每月" + day + "日向下级伙伴账户扣款，直至扣除全部贷款");

                }
            }
        });

        /**
         * 单价输入监听
         */
        etDanJia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field resets all four previews to zero instead of trying to parse an
                // empty string.
                if (editable.length() == 0) {
                    tvFenQiThree.setText("每期需收款0.00元");
                    tvFenQiSix.setText("每期需收款0.00元");
                    tvFenQiNice.setText("每期需收款0.00元");
                    tvFenQiTwelve.setText("每期需收款0.00元");
                } else {
                    // The quantity is filled only by the SN result; without it there is nothing to
                    // multiply, so the previews keep their last text.
                    if (tvNumber.getText().toString().isEmpty()) {
                        return;
                    }
                    int number = Integer.valueOf(tvNumber.getText().toString());
                    // The total is unit price times quantity, divided by each period count. For
                    // example, price 100 and quantity 3 give 300, shown as 100.00, 50.00, 33.33
                    // and 25.00 for 3, 6, 9 and 12 periods.
                    double total_money = Double.valueOf(editable.toString()) * number;
                    String three_money = String.format("%.2f", total_money / 3);
                    String six_nothing_money = String.format("%.2f", total_money / 6);
                    String nice_nothing_money = String.format("%.2f", total_money / 9);
                    String twelve_nothing_money = String.format("%.2f", total_money / 12);
                    tvFenQiThree.setText("每期需收款" + three_money + "元");
                    tvFenQiSix.setText("每期需收款" + six_nothing_money + "元");
                    tvFenQiNice.setText("每期需收款" + nice_nothing_money + "元");
                    tvFenQiTwelve.setText("每期需收款" + twelve_nothing_money + "元");
                }
            }
        });

        // Requests the title list with type "1"; the goods serials in the response fill tv_goods.
        Mystock.title_list.Builder request = Mystock.title_list.newBuilder();
        request.setType("1");
        Mystock.title_list title_list = request.build();
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/title_list", title_list.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                List<Mystock.goods> listDes = Mystock.title_list.parseFrom(data).getListDesList();
                StringBuilder goodName = new StringBuilder();
                // The loop stops one item short and the last serial is appended after it, so
                // serials are separated by newlines with none at the end; an empty list leaves the
                // text empty.
                for (int i = 0; i < listDes.size() - 1; i++) {
                    goodName.append(listDes.get(i).getGoodsSerial()).append("\n");
                }
                if (!listDes.isEmpty()) {
                    goodName.append(listDes.get(listDes.size() - 1).getGoodsSerial());
                }
                tv_goods.setText(goodName.toString());
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        });
    }

    /**
     * 提交调拨请求
     */
    private void submit() {
        // Checks run in the order partner, product, SN; the first missing choice is the only
        // message shown.
        String memberName = tvName.getText().toString();
        if (TextUtils.isEmpty(memberName)) {
            showToast("请先选择调拨");
            return;
        }
        if (TextUtils.isEmpty(goods_id)) {
            showToast("请先选择调拨产品");
            return;
        }
        if (TextUtils.isEmpty(sn_up_code)) {
            showToast("请先选择SN号");
            return;
        }
        // Partner, product, SN and quantity are always sent; any settlement fields are added after
        // this.
        Mystock.initiateATransferNew.Builder builder = Mystock.initiateATransferNew.newBuilder()
                .setGoodsId(goods_id)
                .setSnCode(sn_up_code)
                .setMemberName(memberName)
                .setMemberId(memberid)
                .setMemberMobile(phone)
                .setNum(tvNumber.getText().toString());
        // If show_bill is not "1", no type is set. Full payment sends type "1". Instalments send
        // type "2" with the period count and unit price, but only after both have been provided.
        if (type_hasJieSUAN.equals("1")){
            if (type_jisuan==0){
                builder.setType("1");
            }else if (type_jisuan==1){
                String dankAmount = etDanJia.getText().toString();
                if (dankAmount.isEmpty()){
                    showToast("请先填入单价");
                    return;
                }
                if (type_fenqishu==0){
                    showToast("请先选择分期数");
                    return;
                }
                builder.setType("2")
                        .setPeriodNum(String.valueOf(type_fenqishu))
                        .setUnitPrice(dankAmount);

            }
        }
        Mystock.initiateATransferNew transferNew = builder.build();

        // The success callback does nothing. The message from onError is always shown, and the
        // screen closes only when that error code is 200.
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/initiateATransferNew", transferNew.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
                if (code == 200) {
                    finish();
                }

            }
        });
    }

    /**
     * The four period buttons are not kept exclusive by a group, so each click unchecks the other
     * three itself and records its own period count.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_three:
                    rbSix.setChecked(false);
                    rbNice.setChecked(false);
                    rbTwelve.setChecked(false);
                    type_fenqishu=3;
                    break;
                case R.id.rb_six:
                    rbThree.setChecked(false);
                    rbNice.setChecked(false);
                    rbTwelve.setChecked(false);
                    type_fenqishu=6;
                    break;
                case R.id.rb_nice:
                    rbSix.setChecked(false);
                    rbThree.setChecked(false);
                    rbTwelve.setChecked(false);
                    type_fenqishu=9;
                    break;
                case R.id.rb_twelve:
                    rbThree.setChecked(false);
                    rbSix.setChecked(false);
                    rbNice.setChecked(false);
                    type_fenqishu=12;
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A partner was returned. Its name, phone, id and show_bill are stored, the loan section
        // is toggled, and product, SN and quantity are cleared because they belonged to the
        // previous partner.
        if (resultCode == 200) {//选择伙伴
            tvName.setText(data.getStringExtra("name"));
            phone=data.getStringExtra("phone");
            memberid=data.getStringExtra("id");
            type_hasJieSUAN=data.getStringExtra("show_bill");//是否显示贷款
            if (type_hasJieSUAN.equals("0")){
                llDaiKuan.setVisibility(View.GONE);
            }else {
                llDaiKuan.setVisibility(View.VISIBLE);
            }

            tvSelectSnNumber.setText("");
            tvSelectProduce.setText("");
            tvNumber.setText("");
            sn_up_code="";
            goods_id="";
        }else if (resultCode==300){//选择了那个机器
            tvSelectProduce.setText(data.getStringExtra("goods_name"));
            goods_id=data.getStringExtra("goods_id");
            //SN号属于之前的产品，清空
            tvSelectSnNumber.setText("");
            tvNumber.setText("");
            sn_up_code="";
        } else if (resultCode == 400) {//选择Sn号
            tvSelectSnNumber.setText(data.getStringExtra("sn_code"));
            sn_up_code=data.getStringExtra("sn_up_code");
            tvNumber.setText(data.getStringExtra("sn_number"));

            //请填入单价清空
            etDanJia.setText("");
            tvFenQiThree.setText("每期需收款0.00元");
            tvFenQiSix.setText("每期需收款0.00元");
            tvFenQiNice.setText("每期需收款0.00元");
            tvFenQiTwelve.setText("每期需收款0.00元");
        }
    }
}
