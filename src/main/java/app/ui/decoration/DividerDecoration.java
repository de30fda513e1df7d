/*
 * Item decoration that draws a drawable divider between adjacent rows of a vertical list.
 * getItemOffsets reserves a gap of dividerHeight dp above every item except the first. onDraw
 * paints the divider into that gap, beneath each attached child except the last, so both methods
 * rely on the same dp-to-pixel conversion. A null divider turns off both the gap and the drawing.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerHeight = 1;

    private Context context;

    public DividerDecoration(Context context, Drawable divider) {
        this.divider = divider;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        int childPosition = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views with no adapter position; position 0 gets no gap, so nothing
        // sits above the first row.
        if (childPosition == RecyclerView.NO_POSITION || childPosition == 0) {
            return;
        }
        outRect.top = (int) AppUtils.dpToPx(context, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Starts below the child's bottom margin, which is where the gap reserved on the next
            // item begins.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + (int) AppUtils.dpToPx(context, dividerHeight);

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
