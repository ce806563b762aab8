/*
 * Every overload ends in loadImage(ImageView, String), which binds the Glide request to the
 * ImageView so that it follows the view's lifecycle. Only loadAvatar differs, adding a circle-crop
 * transform.
 */
package com.lanvalio.tjpt.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述：Glide图片加载，调用方两种参数顺序都有
 */
public class ImageLoader2 {

    public static void loadImage(ImageView imageView, String url) {
        // into(imageView) replaces any earlier Glide request on the same view, so a quickly reused
        // view shows only the latest url.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void load(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    public static void display(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    public static void displayImage(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    /**
     * 头像：圆形裁剪
     */
    public static void loadAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
