/*
 * Picks images through PictureSelector and uploads them. Both pickers use a Glide-backed image
 * engine and a compression engine that rewrites each picked image as a JPEG in the app cache, with
 * its longer side at most MAX_SIDE, and both return through onActivityResult under
 * PictureConfig.CHOOSE_REQUEST. Uploading is separate: upLoadImage sends one file path under the
 * field name "file" and passes the raw result or the error message to the caller's callback.
 */
package com.evvaza.xhtz.help;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.net.Apis;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnUpLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 图片选择与上传
 */
public class ImageHelper {

    /**
     * Longest side, in pixels, allowed after compression; the sample size is doubled until the
     * decoded image fits.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 上传单张图片，成功时返回服务器的原始结果（逗号分隔的字节串）
     */
    public static void upLoadImage(String path, OnUpLoadImageCallBack callBack) {
        // Falls back to a fixed host when MainApplication has no service host, so the request
        // never goes to the bare path.
        String host = TextUtils.isEmpty(MainApplication.getServiceHost()) ? "http://app.example/" : MainApplication.getServiceHost();
        NetworkManager.INSTANCE.upLoadFile(host + Apis.uploadImage, "file", new File(path), new OnUpLoadCallBack() {
            @Override
            public void onOk(String resultJson) throws InvalidProtocolBufferException {
                callBack.onSuccess(resultJson);
            }

            @Override
            public void onError(int statesCode, String message) {
                callBack.onFail(message);
            }

            // Progress is ignored; the caller learns only success or failure.
            @Override
            public void upProgress(int progress) {
            }
        });
    }

    /**
     * 多选图片，结果在 onActivityResult 中以 PictureConfig.CHOOSE_REQUEST 返回
     */
    public static void showMultiChoose(Activity context, int maxCount) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选图片
     */
    public static void showImageChoose(Activity context) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择头像
     */
    public static void showAvatarChoose(FragmentActivity activity) {
        // Uses the same single-image picker as showImageChoose, with no avatar-specific settings.
        showImageChoose(activity);
    }

    public interface OnUpLoadImageCallBack {

        /**
         * Can throw InvalidProtocolBufferException, which passes out through OnUpLoadCallBack.onOk
         * because its signature allows it.
         */
        void onSuccess(String json) throws InvalidProtocolBufferException;

        void onFail(String error);
    }

    /**
     * 相册列表用 Glide 加载图片
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override caps the decoded size at what PictureSelector asks for, which saves memory
            // on large originals.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * 压缩为长边不超过 MAX_SIDE 的 JPEG，上传时读取 getCompressPath
     */
    private static class ImageCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            File dir = new File(context.getCacheDir(), "compress");
            // The result of mkdirs is ignored; if the folder is missing, opening the output file
            // throws and compress reports false.
            dir.mkdirs();
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                // PictureSelector 以原路径为键：content 地址原样，文件则是文件路径
                String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                // The index in the name keeps files apart when several are written within the same
                // millisecond.
                File target = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                // One callback per source; an image that fails to compress is reported with a null
                // path.
                call.onCallback(key, compress(context, uri, target) ? target.getAbsolutePath() : null);
            }
        }

        private boolean compress(Context context, Uri uri, File target) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions, so the image is never loaded at full
                // size.
                options.inJustDecodeBounds = true;
                // Each pass opens a new stream, because the first decode has used up the old one.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sampleSize = 1;
                // For example, with 4000x3000: 4000/2 = 2000 is still over 1280 and 4000/4 = 1000
                // is not, so sampleSize is 4 and the bitmap decodes at about 1000x750. The
                // division is integer, so a 2560-pixel side stops at 2. If the bounds could not be
                // read, both sizes are -1 and the loop leaves sampleSize at 1.
                while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                    sampleSize *= 2;
                }
                // Fresh options, so inJustDecodeBounds is off and this pass returns a real bitmap.
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    return false;
                }
                try (FileOutputStream out = new FileOutputStream(target)) {
                    // Quality is 80, and whether compress succeeds becomes the result of the whole
                    // method.
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            } catch (Exception e) {
                // Any read, decode or write error counts as one failed image instead of stopping
                // the batch.
                e.printStackTrace();
                return false;
            }
        }
    }
}
