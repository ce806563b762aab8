/*
 * Clips an image view to a rounded rectangle whose four corners can each have their own radius.
 * The constructors call initAttributes, which reads one shared radius and four per-corner radii
 * from the XML attributes. onLayout caches the view size, and onDraw builds a clip path from that
 * size and the radii before letting the image draw. The path spans the whole view, so padding is
 * not taken into account.
 */
package com.lanvalio.tjpt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.utils.CommonUtils;

/**
 * 描述：自定义圆角图片，可指定每个角的角度
 * 注意：此视图不支持使用padding属性
 *
 */

public class CustomRoundAngleImageView extends AppCompatImageView {

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;

    /**
     * Default radius of 4dp, converted to pixels. It also acts as a marker: a corner that reads
     * back exactly this value counts as unset and takes the shared radius.
     */
    private int defaultRadius = CommonUtils.dp2px(4.0F);

    /**
     * Filled in onLayout and read by onDraw; before the first layout both are 0 and the clip path
     * collapses to nothing.
     */
    float viewWidth;
    float viewHeight;

    public CustomRoundAngleImageView(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initAttributes(context,attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initAttributes(context,attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);

        //通用属性
        radius = attr.getDimensionPixelOffset(2, defaultRadius);

        //单独属性
        topLeftRadius = attr.getDimensionPixelOffset(1, defaultRadius);
        topRightRadius = attr.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = attr.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = attr.getDimensionPixelOffset(0, defaultRadius);

        // Example: the shared radius is 10px and the top-left corner is not set. It reads back the
        // default, matches it, and becomes 10px. A corner set explicitly to the same pixel value
        // as the default is replaced in the same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        // The TypedArray must be recycled once every value has been read.
        attr.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();

        // Traces the outline clockwise from the end of the top-left curve. Each corner is a
        // quadratic curve whose control point is the true corner, so a radius of 0 gives a square
        // corner.
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
        path.lineTo(bottomLeftRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // Clipping happens before super.onDraw, so the image is painted only inside the path.
        canvas.clipPath(path);
        //用以上path裁剪画布
        super.onDraw(canvas);
    }
}
