/*
 * compress decodes the whole file to a bitmap, re-encodes it as JPEG in memory at falling quality,
 * and writes the last attempt to a new cache file. The output can stay above maxSizeKb when even
 * quality 10 is too large.
 */
package com.lanvalio.tjpt.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：图片压缩，把图片压成不超过指定大小(KB)的jpg，写到缓存目录
 */
public class ImageCompressor {

    private final Context context;

    public ImageCompressor(Context context) {
        // Holding the application context lets the compressor outlive the activity that created
        // it.
        this.context = context.getApplicationContext();
    }

    /**
     * 压缩图片；不是图片时返回null
     *
     * @param maxSizeKb 压缩后的最大大小(KB)
     */
    public File compress(File file, int maxSizeKb) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        // Size is compared in whole kilobytes by integer division, so with maxSizeKb 200 a
        // 205,823-byte result counts as 200 KB and passes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers the quality in steps of 10 until the size fits, but not below 10.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        // The current milliseconds go into the name, so repeated compressions of one file produce
        // separate cache files.
        File result = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName());
        FileOutputStream fos = new FileOutputStream(result);
        try {
            out.writeTo(fos);
        } finally {
            // The stream is closed even if the write fails, and the IOException then reaches the
            // caller.
            fos.close();
        }
        return result;
    }
}
