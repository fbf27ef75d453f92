/*
 * Writes a Bitmap to a file at full quality and then adds that file to the system gallery,
 * reporting the outcome as a boolean.
 */
package com.evvaza.xhtz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片保存工具类
 */
public class ImageUtil {

    /**
     * 保存图片到 dirPath/fileName（.png 存为 PNG，其余存为 JPEG），并插入系统相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirPath, String fileName) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // If the folder still cannot be created, opening the stream below throws and the
                // catch returns false.
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality value; if compress returns false, the
                // method stops before the gallery insert.
                if (!bitmap.compress(format, 100, out)) {
                    return false;
                }
            }
            // The saved file's absolute path goes to the gallery, with fileName as the title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
