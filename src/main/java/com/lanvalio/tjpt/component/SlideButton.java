/*
 * Self-drawn toggle. A click flips checked through setChecked, which repaints and calls the
 * listener. Colours come from setColors, and each frame is drawn from the current state.
 */
package com.lanvalio.tjpt.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb; a tap toggles it and tells the
 * listener the new state.
 */
public class SlideButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int borderColor = Color.LTGRAY;
    private int offColor = Color.TRANSPARENT;
    private int onColor = Color.GREEN;
    private int thumbColor = Color.WHITE;
    private boolean checked;
    private OnCheckedListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Toggling goes through setChecked, so taps notify the listener the same way calls from
        // code do.
        setOnClickListener(v -> setChecked(!checked));
    }

    /** Colours of the track's border, the track when off, the track when on, and the thumb. */
    public void setColors(int borderColor, int offColor, int onColor, int thumbColor) {
        this.borderColor = borderColor;
        this.offColor = offColor;
        this.onColor = onColor;
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Calls the listener on every call, also when the value did not change and when it is set from
     * code rather than by a tap.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.setDefaultFlag(checked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track radius is half the height, which gives a pill shape, and the stroke is at
        // least 2 px. Example with h = 60: r = 30, stroke = 3, thumb radius 30 - 6 = 24, centred
        // at x 30 when off or at w - 30 when on.
        float w = getWidth(), h = getHeight(), r = h / 2f, stroke = Math.max(2f, h / 20f);
        // Insetting by half the stroke keeps the border inside the view's bounds.
        rect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // When on, the border and fill share onColor and the thumb uses thumbColor. When off, the
        // border and thumb both use borderColor.
        paint.setColor(checked ? onColor : borderColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? thumbColor : borderColor);
        canvas.drawCircle(checked ? w - r : r, r, r - stroke * 2, paint);
    }

    public interface OnCheckedListener {
        void setDefaultFlag(boolean checkState);
    }
}
