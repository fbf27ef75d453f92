/*
 * Lists system notices, binding each record's push title and push message into a two-line row and
 * paging through the load-more module.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.MemberOuterClass;

import java.util.List;

/**
 * Notices, one title and message per row, paged through the load-more module.
 */
public class MessageAdapter extends BaseQuickAdapter<MemberOuterClass.System_log.System_log_list, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter(Context context, List<MemberOuterClass.System_log.System_log_list> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOuterClass.System_log.System_log_list item) {
        // Protobuf string getters return an empty string rather than null, so a missing title or
        // message leaves that line blank instead of failing.
        helper.setText(R.id.tv_message_title, item.getPushTitle())
                .setText(R.id.tv_message_content, item.getPushMessage());
    }
}
