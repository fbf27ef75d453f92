/*
 * Builds the pages of a welcome pager from drawable ids, one cropped full-screen image per id, in
 * the order of the given list.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Welcome pages: one full-screen image per drawable id, paged by ViewPagerAdapter.
 */
public class GuideAdapter extends ViewPagerAdapter {

    public GuideAdapter(Context context, List<Integer> imageList) {
        super(createPages(context, imageList));
    }

    /**
     * Static because it runs inside the super() call, before the instance exists; an empty list
     * gives a pager with no pages.
     */
    private static List<View> createPages(Context context, List<Integer> imageList) {
        List<View> pages = new ArrayList<>();
        for (Integer imageId : imageList) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageId);
            pages.add(imageView);
        }
        return pages;
    }
}
