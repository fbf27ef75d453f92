/*
 * Renders a view into a new ARGB bitmap of the view's size.
 */
package com.evvaza.xhtz.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把控件绘制成图片
 */
public class SaveViewToImageUtil {

    public static Bitmap getViewBitmap(View view) {
        // 刚设为可见、尚未布局的控件按屏幕宽度测量
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            // The width is fixed to the screen width and the height is left unspecified, so the
            // view takes as much height as its content needs.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws if the view still measures zero wide or zero high.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
