/*
 * Saves a bitmap as a PNG at quality 100 in the app's cache directory and returns the File even
 * when the write failed.
 */
package com.lanvalio.tjpt.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：把View画出的Bitmap存成png文件
 */
public class ViewToFileUtils {

    /**
     * 存到缓存目录；写失败时返回的文件不存在
     */
    public static File saveBitmap(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "view_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial file means a failed save shows up as a file that does not
            // exist. Two saves in the same millisecond get the same name, and the second
            // overwrites the first.
            file.delete();
        }
        return file;
    }
}
