/*
 * Binds one banner entry to a page of the convenient banner. initView grabs the ImageView, and
 * updateUI loads the image from getAdvCode through GlideHelper. It then sets a click listener that
 * opens WebViewActivity only when getAdvId is non-empty and contains "http".
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.web.ui.WebViewActivity;

public class BannerImageHoderView extends Holder<Index.get_show_list.List> {

    private ImageView imageView;
    private Context mContext;
    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    public BannerImageHoderView(View itemView,Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    public void updateUI(Index.get_show_list.List data) {
        GlideHelper.INSTANCE.loadFitXYImage(imageView, data.getAdvCode());
        imageView.setOnClickListener(v -> {
           // Entries whose getAdvId lacks "http" still get a listener, but tapping them does
           // nothing.
           if (!TextUtils.isEmpty(data.getAdvId()) && data.getAdvId().contains("http")) {
               WebViewActivity.startActivity(mContext,data.getAdvId());
           }
        });
    }
}
