// Stand-in for AvatarImageView (cn.carbs.android:AvatarImageView), which no registry here serves.
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round avatar: its picture cut to a circle, or while it has none, its text on a coloured disc.
 */
public class AvatarImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private String text;
    private int color;

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Text (the initials) and the colour of the disc drawn while there is no picture.
     */
    public void setTextAndColor(String text, int color) {
        this.text = text;
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(x, y);
        if (getDrawable() != null) {
            circle.reset();
            circle.addCircle(x, y, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(circle);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
        if (text != null) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius * 0.8f);
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
