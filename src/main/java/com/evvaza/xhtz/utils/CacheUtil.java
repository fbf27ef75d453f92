/*
 * Copies a file byte for byte and registers an image file with the system gallery. copy reports
 * the outcome as a boolean instead of throwing; addMediaStore inserts a MediaStore row and then
 * asks the media scanner to scan the same file.
 */
package com.evvaza.xhtz.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制及相册登记
 */
public class CacheUtil {

    public static boolean copy(File source, File target) {
        // Both streams close when the block ends, on failure as well; an existing target file is
        // overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks; len is the number of bytes this read actually filled, which
            // can be fewer on the last chunk.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把图片登记到系统相册并通知媒体扫描
     */
    public static void addMediaStore(Context context, File file, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Any path that does not end in .png, ignoring case, is recorded as JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The scan request uses a URI built from file, not from path.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
