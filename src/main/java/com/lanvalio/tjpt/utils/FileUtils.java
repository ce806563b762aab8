/*
 * A single eager instance whose init creates FileUtils2's picture directory from the application
 * context; the mkdirs result is ignored.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;

/**
 * 描述：应用文件目录初始化，在Application.onCreate中调用init
 */
public class FileUtils {

    private static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 创建图片目录
     */
    public void init(Context context) {
        FileUtils2.getImageDir(context.getApplicationContext()).mkdirs();
    }
}
