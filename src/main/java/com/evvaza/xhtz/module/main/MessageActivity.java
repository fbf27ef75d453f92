/*
 * Shows system notices as a paged list. onCreate binds views, attaches a MessageAdapter to the
 * RecyclerView together with a load-more listener, and then requests page 1. Each reply is
 * appended to the adapter. A page shorter than pagesize ends loading, while a full page lets the
 * load-more listener request the next page. That page number is calculated from how many items the
 * adapter holds.
 */
package com.evvaza.xhtz.module.main;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.MessageAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.MemberOuterClass;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Used both to detect the last page and to calculate the next page number, so the two must
     * stay consistent.
     */
    private int pagesize = 10;  // 每页加载数目
    /**
     * Starts at 1 and is recalculated before every load-more request.
     */
    private int page = 1;  // 页数
    private List<MemberOuterClass.System_log.System_log_list> datas = new ArrayList<>();  //从服务器获取到的数据
    private MessageAdapter mAdapter;              //适配器
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initRecyclerView();
        initListener();
        tvTitle.setText("通知");
        loadData();
    }

    private void initListener() {
        backIv.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Sends the current page number. Results are appended to the adapter, not replaced.
     */
    private void loadData() {
        NetworkManager.INSTANCE.post("index.php/mobile/member/system_log", page,
                new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] result_msg) throws InvalidProtocolBufferException {
                        MemberOuterClass.System_log rsp = MemberOuterClass.System_log.parseFrom(result_msg);
                        List<MemberOuterClass.System_log.System_log_list> list = rsp.getSystemLogListList();
                        mAdapter.addData(list);
                        // Example: a reply with 7 items ends loading, while a reply with 10 items
                        // marks this load as complete so another can follow.
                        if (list.size() < pagesize) {
                            //数据已经全部加载完毕
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            //成功获取更多数据
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        // loadMoreFail lets the user retry through the load-more footer instead of
                        // losing further pages.
                        showToast(msg);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter(mContext, datas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.recycle_empty);
        // Item clicks are currently handled with no action.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Integer division calculates the next page. Example: 20 loaded items give 20/10+1 =
            // 3.
            page = mAdapter.getData().size() / pagesize + 1;
            loadData();
        });

    }


}
