/*
 * Draws a four-slice donut chart with leader lines, text labels and a centre total, and reports
 * taps on the ring by slice index. setPieDataList turns four values into slice angles, percentage
 * labels and centre text, then starts a ValueAnimator. The animator sweeps animatedAngle from 0 to
 * 360 in 500 ms and calls invalidate on every frame. onDraw draws each slice only up to
 * animatedAngle; onSizeChanged starts the same sweep. onDraw saves each label position in
 * labelXs/labelYs so the next label can be pushed clear of it. radius is set in onDraw and read by
 * handleTouch.
 */
package com.lanvalio.tjpt.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.LogUtils;

public class PieChartView extends View {
    private int viewWidth;
    private int viewHeight;
    /**
     * Set in onDraw to a third of the smaller side; stays 0 until the first draw, which
     * handleTouch depends on.
     */
    private float radius;//园的半径
    private SweepAnimation sweepAnimation;

    private static final int DEFAULT_SIZE = 300;
    private Paint slicePaint;//画扇形
    private Paint middlePaint;//画中间环
    private Paint innerPaint;//画内心圆

    private ValueAnimator animator;//数值动画

    /**
     * Runs 0 to 360. Slices start at 0 degrees (3 o'clock) and advance clockwise in screen
     * coordinates.
     */
    private float animatedAngle;//当前的角度
    private OnSliceClickListener clickListener;//点击事件

    //颜色集合
    private int[] sliceColors = new int[]
            {Color.parseColor("#3AA1FF"), Color.parseColor("#36CBCB"), Color.parseColor("#4ECB73"), Color.parseColor("#FBD437")};
    /**
     * Degrees per slice, null until setPieDataList. When the data total is positive, the four
     * angles add up to 360.
     */
    private float[] sliceAngles;//角度集合

    private Paint textPaint;//设置中间的文字

    //设置四个label 折线的y  x
    private float[] labelYs = new float[4];
    /**
     * Rewritten on every draw. Entry i holds the dot position of slice i's label, which slice i+1
     * reads to keep its distance.
     */
    private float[] labelXs = new float[4];
    //label 拐点 间隔
    int labelGap = dpToPx(13);
    //四个label
    private String[] labels = new String[]
            {"游戏收益：11.11%", "一级玩家：18.88%", "其他玩家：44.44%", "平台分红：14.44%"};
    private String centerText = "";

    public PieChartView(Context context) {
        super(context);
        initPaints();
    }

    public PieChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PieChartView(final Context context, final AttributeSet attrs, final int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initPaints();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Each size change restarts the sweep from 0, so the chart animates again after a layout
        // change.
        startAnimation();
    }

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        radius = Math.min(viewWidth, viewHeight) / 3;
        // From here on, every coordinate is relative to the view centre.
        canvas.translate(viewWidth / 2, viewHeight / 2);

        RectF rectF = new RectF();
        rectF.set(-radius, -radius, radius, radius);

        RectF innerRectF = new RectF();
        // Painting this three-quarter-radius arc in the ring colour over each slice leaves only a
        // band from 3/4 r to r coloured.
        innerRectF.set(-radius * 3 / 4, -radius * 3 / 4, radius * 3 / 4, radius * 3 / 4);

        //画布中心点圆
        canvas.drawCircle(0, 0, radius, middlePaint);

        if (sliceAngles != null && sliceAngles.length > 1) {
            float rotate = 0;
            for (int i = 0; i < sliceAngles.length; i++) {
                // Zero-angle slices draw nothing, not even a label. rotate is unchanged by them
                // anyway.
                if (sliceAngles[i] <= 0) {
                    continue;
                }
                // The leader line sits 3/8 of the way into the slice. Example: a 90-degree slice
                // starting at 0 gives 33.75 degrees. The line runs from 2/3 r to 7/6 r along that
                // angle.
                float start = rotate + sliceAngles[i] / 8 * 3;
                float stopX = (float) ((radius * 2 / 3) * Math.cos(start * Math.PI / 180));
                float stopY = (float) ((radius * 2 / 3) * Math.sin(start * Math.PI / 180));
                float stopX1 = (float) ((radius / 6 * 7) * Math.cos(start * Math.PI / 180));
                float stopY1 = (float) ((radius / 6 * 7) * Math.sin(start * Math.PI / 180));

                slicePaint.setColor(sliceColors[i]);
                canvas.drawLine(stopX, stopY, stopX1, stopY1, slicePaint);

                // Example: animatedAngle 100, slice start 90, slice 120 degrees gives realSweep
                // 10. A slice the sweep has not reached yet gets a negative value and its arc is
                // skipped.
                float sweep = animatedAngle - rotate;
                float realSweep = Math.min(sliceAngles[i], sweep);

                if (realSweep >= 0) {
                    //draw-arc一次画一个扇形
                    canvas.drawArc(rectF, rotate, Math.min(sliceAngles[i], sweep), true, slicePaint);
                    //画bg颜色的内圆弧，目的是让其看起来变细
                    canvas.drawArc(innerRectF, rotate, Math.min(sliceAngles[i], sweep), true, middlePaint);
                }
                //标签
                float tempX = (dpToPx(12) + stopX1);
                // On the right side tempX - stopX1 is always 12dp, so the dot stays 12dp right of
                // the line end. On the left the difference is negative, so the dot moves to 14dp
                // left of it.
                if (stopX > 0 && (tempX - stopX1 < dpToPx(10))) {
                    tempX = dpToPx(14) + stopX1;
                } else if (stopX < 0 && (stopX1 - tempX < dpToPx(10))) {
                    tempX = stopX1 - dpToPx(14);
                }

                float thisLabelWidth = slicePaint.measureText(labels[i]);
                float tempTag;
                if (i > 0) {
                    // Vertical distance from the previous label's dot to this line end.
                    float y = stopY1 - this.labelYs[i - 1];

                    // On the lower right, if the previous label is also on the right and less than
                    // labelGap above, this dot is pushed down. Example: previous 100px, stopY1
                    // 120px, labelGap 39px gives y 20, so tempTag is 139, exactly labelGap below.
                    if (stopX > 0 && stopY > 0) {
                        if (labelXs[i - 1] > 0 && (labelGap - y > 0)) {
                            tempTag = (labelGap - y) + stopY1;
                        } else {
                            tempTag = stopY1;
                        }
                    } else if (stopX > 0 && stopY < 0) {
                        // On the upper right the same push-down applies when the previous dot is
                        // on the right or exactly on the centre line.
                        if (labelXs[i - 1] > 0 || labelXs[i - 1] == 0) {
                            if ((labelGap - y) > 0) {
                                tempTag = (labelGap - y) + stopY1;
                            } else {
                                tempTag = stopY1;
                            }
                        } else {
                            tempTag = stopY1;
                        }
                    } else if (stopX < 0 && stopY < 0) {
                        // On the left the push goes upward. tempTag works out to previous Y minus
                        // labelGap whenever y is greater than -labelGap.
                        if (labelXs[i - 1] < 0) {
                            if ((labelGap + y) > 0) {
                                tempTag = (stopY1 - (labelGap + y));
                            } else {
                                tempTag = stopY1;
                            }
                        } else {
                            tempTag = stopY1;
                        }
                    } else if (stopX < 0 && stopY > 0) {
                        if (labelXs[i - 1] < 0 && ((labelGap + y) > 0)) {
                            tempTag = (stopY1 - ((labelGap + y)));
                        } else {
                            tempTag = stopY1;
                        }
                    } else {
                        tempTag = stopY1;
                    }
                } else {
                    tempTag = stopY1;
                }
                // Saved before drawing so the next slice compares against the adjusted position,
                // not the raw line end.
                labelYs[i] = tempTag;
                labelXs[i] = tempX;

                // A dot of 5px radius at the bend.
                canvas.drawCircle(tempX, tempTag, 5, slicePaint);
                // Text sits 4dp right of the dot on the right half and ends 4dp left of it on the
                // left half. A line end exactly on an axis gets only the dot.
                if (stopX > 0 && stopY > 0) {
                    canvas.drawLine(stopX1, stopY1, tempX, tempTag, slicePaint);
                    canvas.drawText(labels[i], tempX + dpToPx(4), tempTag, slicePaint);
                } else if (stopX > 0 && stopY < 0) {
                    canvas.drawLine(stopX1, stopY1, tempX, tempTag, slicePaint);
                    canvas.drawText(labels[i], tempX + dpToPx(4), tempTag, slicePaint);
                } else if (stopX < 0 && stopY < 0) {
                    canvas.drawLine(stopX1, stopY1, tempX, tempTag, slicePaint);
                    canvas.drawText(labels[i], tempX - thisLabelWidth - dpToPx(4), tempTag, slicePaint);
                } else if (stopX < 0 && stopY > 0) {
                    canvas.drawLine(stopX1, stopY1, tempX, tempTag, slicePaint);
                    canvas.drawText(labels[i], tempX - thisLabelWidth - dpToPx(4), tempTag, slicePaint);
                }
                // Adds the full slice angle, not the animated sweep, so later slices keep their
                // final start angles during the animation.
                rotate += sliceAngles[i];
            }
        }
        //画园心
        canvas.drawCircle(0, 0, radius - (radius / 3), innerPaint);
        //圆心中的文字 圆点数值
        float contentW = textPaint.measureText(centerText);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float contentH = Math.abs(metrics.descent - metrics.ascent);
        // Centres the text horizontally. The baseline is placed half the ascent-to-descent height
        // below the centre.
        canvas.drawText(centerText, -contentW / 2, contentH / 2, textPaint);

    }

    private void initPaints() {
        slicePaint = new Paint();
        slicePaint.setStyle(Paint.Style.FILL);
        slicePaint.setAntiAlias(true);
        slicePaint.setStrokeWidth(dpToPx(1));
        slicePaint.setColor(Color.parseColor("#3AA1FF"));
        slicePaint.setTextSize(spToPx(10));

        middlePaint = new Paint();
        middlePaint.setColor(getResources().getColor(R.color.colorMiddle));
        middlePaint.setStyle(Paint.Style.FILL);
        middlePaint.setAntiAlias(true);
        middlePaint.setStrokeWidth(dpToPx(1));

        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(dpToPx(1));

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx(16));
        textPaint.setStrokeWidth(dpToPx(1));

        // Resources.getFont is only available from API 26; older devices keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Typeface typeface = getResources().getFont(R.font.pingfang_regular);
            slicePaint.setTypeface(typeface);
            middlePaint.setTypeface(typeface);
            innerPaint.setTypeface(typeface);
            textPaint.setTypeface(typeface);
        }
    }

    private void startAnimation() {
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(500);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the new angle and invalidates, so onDraw draws the sweep
                // progressively.
                animatedAngle = (float) animation.getAnimatedValue();
                LogUtils.log("角度animatedValue = " + animatedAngle);

                invalidate();
            }
        });
        animator.start();

    }

    /**
     * Angles use magnitudes over the absolute total, while the centre text shows the signed sum.
     * Example: {10, 30, -20, 40} gives total 100, sum 60 and angles 36, 108, 72, 144. The third
     * label keeps the minus sign. Four entries are read whenever the total is positive.
     */
    public void setPieDataList(float[] pieDataList) {
        float total = 0;
        double sum = 0;
        for (int i = 0; i < pieDataList.length; i++) {
            sum += pieDataList[i];
            total += Math.abs(pieDataList[i]);
        }
        double sunReal = sum;

        if (total > 0) {
            sliceAngles = new float[4];
            centerText = CommonUtils.formatMoney(sunReal);
            sliceAngles[0] = Math.abs(pieDataList[0] * 360 / total);
            sliceAngles[1] = Math.abs(pieDataList[1] * 360 / total);
            sliceAngles[2] = Math.abs(pieDataList[2] * 360 / total);
            sliceAngles[3] = Math.abs(pieDataList[3] * 360 / total);

            labels[0] = CommonUtils.formatMoney((double) (100 * pieDataList[0] / total)).replace(".00", "")+"%("+CommonUtils.formatMoney((double) pieDataList[0] )+")";
            labels[1] = CommonUtils.formatMoney((double) (100 * pieDataList[1] / total)).replace(".00", "")+"%("+CommonUtils.formatMoney((double) pieDataList[1] )+")";
            labels[2] = CommonUtils.formatMoney((double) (100 * pieDataList[2] / total)).replace(".00", "")+"%("+CommonUtils.formatMoney((double) pieDataList[2] )+")";
            labels[3] = CommonUtils.formatMoney((double) (100 * pieDataList[3] / total)).replace(".00", "")+"%("+CommonUtils.formatMoney((double) pieDataList[3] )+")";
        }else {
            // A zero total gives all-zero angles, which onDraw skips, and an empty centre text.
            sliceAngles = new float[]{0,0,0,0};
            centerText = "";

        }
        startAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is checked. The return value is still whatever View.onTouchEvent
        // returns.
        if (event.getAction() == MotionEvent.ACTION_DOWN && sliceAngles != null && sliceAngles.length > 0) {
            handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    //数据环形区点击事件
    private void handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Squared distance from the centre. Only touches strictly between 3/4 r and r count as
        // hits on the coloured band.
        double square = Math.pow(x - (viewWidth / 2), 2) + Math.pow(y - (viewHeight / 2), 2);
        if (square >= Math.pow(radius, 2) || square <= Math.pow(radius * 3 / 4, 2)) {
            return;
        }
        double angle = 0;
        // Each case turns the touch into degrees measured clockwise from 3 o'clock, matching
        // drawArc. Straight up gives 270, straight down 90, straight left 180.
        switch (getQuadrant(event)) {
            case QUADRANT_1:
                angle = 270 + Math.atan2(x - (viewWidth / 2), (viewHeight / 2) - y) * 180 / Math.PI;
                break;
            case QUADRANT_2:
                angle = Math.atan2(y - (viewHeight / 2), x - (viewWidth / 2)) * 180 / Math.PI;
                break;
            case QUADRANT_3:
                angle = 90 + Math.atan2((viewWidth / 2) - x, y - (viewHeight / 2)) * 180 / Math.PI;
                break;
            case QUADRANT_4:
                angle = 180 + Math.atan2((viewHeight / 2) - y, (viewWidth / 2) - x) * 180 / Math.PI;
                break;
        }

        //循环查询点中了哪个区
        double section = 0;
        for (int i = 0; i < sliceAngles.length; i++) {
            float sliceAngle = sliceAngles[i];
            section += sliceAngle;
            // Picks the first slice whose running end angle passes the touch. With angles {36,
            // 108, 72, 144}, a touch at 150 degrees passes 36 and 144 and stops at 216, giving
            // index 2. An angle of exactly 0 matches nothing.
            if (angle != 0 && angle < section) {
                if (clickListener != null) {
                    clickListener.onSliceClick(i);
                }
                break;
            }
        }
    }

    public void setOnSpecialTypeClickListener(OnSliceClickListener sliceClickListener) {
        this.clickListener = sliceClickListener;
    }

    //获取点中的象限
    private static final int QUADRANT_1 = 1;
    private static final int QUADRANT_2 = 2;
    private static final int QUADRANT_3 = 3;
    private static final int QUADRANT_4 = 4;

    /**
     * Quadrant 1 is upper right, 2 lower right, 3 lower left and 4 upper left. Points on the
     * vertical centre line count as left and points on the horizontal one as upper.
     */
    private int getQuadrant(MotionEvent event) {
        if (event.getX() > (viewWidth / 2)) {
            return event.getY() > (viewHeight / 2) ? QUADRANT_2 : QUADRANT_1;
        } else {
            return event.getY() > (viewHeight / 2) ? QUADRANT_3 : QUADRANT_4;
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Multiplies the stored slice angles in place by interpolatedTime on each call, so every call
     * scales values that earlier calls already scaled.
     */
    private class SweepAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (interpolatedTime < 1 && sliceAngles != null && sliceAngles.length > 1) {
                sliceAngles[0] = sliceAngles[0] * interpolatedTime;
                sliceAngles[1] = sliceAngles[1] * interpolatedTime;
                sliceAngles[2] = sliceAngles[2] * interpolatedTime;
                sliceAngles[3] = sliceAngles[3] * interpolatedTime;
            }
            invalidate();
        }
    }

    /**
     * dip转px
     */
    protected int dpToPx(final int dp) {
        // The pixel result is truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


    /**
     * Receives the index (0 to 3) of the slice under a touch on the ring.
     */
    public interface OnSliceClickListener {
        void onSliceClick(int index);
    }
}
