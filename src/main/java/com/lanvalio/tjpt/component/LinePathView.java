/*
 * Records a signature drawn by touch. onTouchEvent builds each stroke in path, and on ACTION_UP
 * draws it onto signCanvas, which paints into signBitmap. onDraw shows that bitmap plus the stroke
 * still in progress. signBitmap exists only after an onSizeChanged with a nonzero size, and
 * clear() wipes both the bitmap and the open stroke and resets touched.
 */
package com.lanvalio.tjpt.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: strokes drawn by touch go onto signBitmap (white ground, black ink), which the
 * caller saves to a file once getTouched() tells that something was drawn.
 */
public class LinePathView extends View {

    public Bitmap signBitmap;
    private Canvas signCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX, lastY;
    private boolean touched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = signBitmap;
        // On a resize the old drawing is copied into the new bitmap at the top-left corner without
        // scaling, so shrinking the view crops it and growing it leaves white margins.
        signBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        signCanvas = new Canvas(signBitmap);
        signCanvas.drawColor(Color.WHITE);
        if (old != null) {
            signCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move curves through the last point to the midpoint between it and the new
                // one, which smooths the line. From (0,0) to (10,4), the curve ends at (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // Only movement sets touched, so a tap with no ACTION_MOVE leaves getTouched()
                // false.
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (signCanvas != null) {
                    // The stroke is committed to the bitmap only here; until then onDraw paints it
                    // from path.
                    signCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signBitmap != null) {
            canvas.drawBitmap(signBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    /** Wipes the pad back to blank. */
    public void clear() {
        if (signCanvas != null) {
            signCanvas.drawColor(Color.WHITE);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /** Whether a stroke has been drawn since the pad was last cleared. */
    public boolean getTouched() {
        return touched;
    }
}
