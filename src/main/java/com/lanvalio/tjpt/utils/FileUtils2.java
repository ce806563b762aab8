/*
 * getImageDir picks the folder, and createImageFile makes sure it exists before creating a
 * uniquely named empty jpg inside it.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：拍照/裁剪用的图片文件
 */
public class FileUtils2 {

    /**
     * 应用私有的图片目录，外部存储不可用时用内部files目录
     */
    static File getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }

    /**
     * 新建一个空的jpg文件
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = getImageDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // createTempFile inserts a generated part between the timestamp prefix and the suffix, so
        // two files made within the same second still get distinct names.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir);
    }
}
