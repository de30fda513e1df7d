// Stand-in for imagezoomcrop's PhotoView (io.togoto:imagezoomcrop), which no registry here serves.
package io.togoto.imagezoomcrop.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that one finger moves and two fingers zoom, first fitted to cover the crop bounds that
 * its listener gives (in this view's coordinates), and cut to them by getCroppedImage.
 */
public class PhotoView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private IGetImageBounds boundsListener;
    private boolean fitted;
    private int pointerId;
    private float lastX;
    private float lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // No lower or upper zoom limit is applied here, unlike the library, which keeps
                // the scale within its minimum and maximum.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setImageBoundsListener(IGetImageBounds listener) {
        boundsListener = listener;
    }

    /**
     * The part of the image inside the crop bounds, at the image's own resolution.
     */
    public Bitmap getCroppedImage() {
        Rect bounds = boundsListener.getImageBounds();
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        Bitmap bitmap = Bitmap.createBitmap(Math.round(bounds.width() / scale), Math.round(bounds.height() / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-bounds.left, -bounds.top);
        canvas.concat(matrix);
        getDrawable().draw(canvas);
        return bitmap;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitted = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && event.getPointerId(0) == pointerId) {
            // Nothing stops a drag or zoom from moving the image off the crop bounds, unlike the
            // library, which keeps the image covering them; double-tap and fling are not handled
            // either.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        pointerId = event.getPointerId(0);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * Fits the image once everything is laid out, so that the crop bounds are known.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (!fitted && drawable != null && boundsListener != null) {
            Rect bounds = boundsListener.getImageBounds();
            float scale = Math.max((float) bounds.width() / drawable.getIntrinsicWidth(), (float) bounds.height() / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.exactCenterX() - drawable.getIntrinsicWidth() * scale / 2, bounds.exactCenterY() - drawable.getIntrinsicHeight() * scale / 2);
            setImageMatrix(matrix);
            fitted = true;
        }
        super.onDraw(canvas);
    }

    public interface IGetImageBounds {
        Rect getImageBounds();
    }
}
