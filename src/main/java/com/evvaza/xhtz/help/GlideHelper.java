/*
 * Wraps Glide image loading behind a single enum instance, so callers use GlideHelper.INSTANCE.
 * Every method builds a RequestOptions, loads either a URL or a drawable resource id, and places
 * the result into the given ImageView. Variants differ in cropping: a plain centre crop, a circle,
 * or a centre crop with rounded corners, optionally with a fixed decode size. All requests go
 * through the application context, so they follow the application's lifecycle rather than any
 * screen's.
 */
package com.evvaza.xhtz.help;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.utils.DensityUtil;

/**
 * Glide加载图片帮助类
 */
public enum GlideHelper {
    //枚举单例模式
    INSTANCE;

    /**
     * 加载用户头像
     *
     * @param imageView
     * @param url
     */
    public void loadAvatar(ImageView imageView, String url) {
        // Both the disk and memory caches are skipped, so each call downloads the avatar again,
        // which lets a changed avatar at the same URL show up.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存磁盘
                .skipMemoryCache(true)  //不缓存内存
                .circleCrop(); //圆形裁剪
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url       图片地址
     */
    public void loadImage(ImageView imageView, String url) {
        // No transform is set, and the new image fades in over 1500 ms.
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(new RequestOptions())
                .transition(DrawableTransitionOptions.withCrossFade(1500))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url       图片地址
     */
    public void loadFitXYImage(ImageView imageView, String url) {
        // fitCenter scales the image to fit inside the view while keeping its aspect ratio, so
        // unlike centerCrop nothing is cut off.
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .transition(DrawableTransitionOptions.withCrossFade(1500))//set crossFade time 1500意味着1.5s
                .into(imageView);
    }

    /**
     * 加载图片,缓存image
     *
     * @param imageView
     * @param url       图片地址
     * @param width     图片宽度
     * @param height    图片高度
     */
    public void loadImage(ImageView imageView, String url, int width, int height) {
        // override decodes at exactly width by height pixels, e.g. 200x100, instead of the view's
        // measured size.
        RequestOptions options = new RequestOptions()
                .centerCrop() //中心剪切
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片, 加载圆角图片
     *
     * @param imageView
     * @param url       图片地址
     * @param width     图片宽度
     * @param height    图片高度
     * @param radius    圆角半径
     */
    public void loadImage(ImageView imageView, String url, int width, int height, int radius) {
        // MultiTransformation applies CenterCrop first and then RoundedCorners, so the corners are
        // rounded on the already-cropped bitmap; the radius is passed through DensityUtil.dp2px
        // before use.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(MainApplication.getAppContext(), radius))))
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView
     * @param url
     * @param radius
     */
    public void loadImage(ImageView imageView, String url, int radius) {
        // The same crop-then-round chain without override, so the size comes from the target view.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(MainApplication.getAppContext(), radius))));
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param url
     */
    public void loadCircleImage(ImageView imageView, String url) {
        // circleCrop turns the result into a circle within the smaller of its two sides.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param url       图片地址
     * @param width     图片宽度
     * @param height    图片高度
     */
    public void loadCircleImage(ImageView imageView, String url, int width, int height) {
        // The circle is produced from a bitmap decoded at the override size.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param resourceId
     */
    public void loadImage(ImageView imageView, int resourceId) {
        // The resource-id overloads mirror the URL ones, and Glide resolves the int as a drawable
        // resource.
        RequestOptions options = new RequestOptions()
                .centerCrop();
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param resourceId
     * @param width
     * @param height
     */
    public void loadImage(ImageView imageView, int resourceId, int width, int height) {
        // A centre crop with a fixed decode size, for a local resource.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param resourceId
     * @param width
     * @param height
     * @param radius
     */
    public void loadImage(ImageView imageView, int resourceId, int width, int height, int radius) {
        // Same order as the URL version: crop, then round corners with the dp2px-processed radius,
        // at the fixed size.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(MainApplication.getAppContext(), radius))))
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param resourceId
     * @param radius
     */
    public void loadImage(ImageView imageView, int resourceId, int radius) {
        // Rounded corners for a local resource, sized by the view.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(MainApplication.getAppContext(), radius))));
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param resourceId
     */
    public void loadCircleImage(ImageView imageView, int resourceId) {
        // Circular crop for a local resource, sized by the view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param resourceId
     * @param width      图片宽度
     * @param height     图片高度
     */
    public void loadCircleImage(ImageView imageView, int resourceId, int width, int height) {
        // Circular crop for a local resource, decoded at the given size.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext())
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }
}
