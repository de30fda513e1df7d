// Stand-in for AVLoadingIndicatorView (com.wang.avi:library), which no registry here serves.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three pulsing dots, redrawn for as long as the view is shown.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is always gray and the indicator always three dots; the library reads the
        // indicatorName and indicatorColor attributes to choose them.
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float radius = Math.min(step, getHeight()) / 2f;
        float time = SystemClock.uptimeMillis() / 750f;
        for (int i = 0; i < 3; i++) {
            float phase = (time + i / 3f) % 1f;
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius * (0.4f + 0.6f * Math.abs(1 - 2 * phase)), paint);
        }
        postInvalidateOnAnimation();
    }
}
