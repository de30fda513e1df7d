/*
 * Computes per-item insets for a grid laid out by a GridLayoutManager, using the span count, span
 * size and span index to set each item's left and right insets.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads a fixed spacing evenly between the columns of a grid and adds it above every row but the first.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private float spacing;

    public GridSpacingDecoration(float spacingInPixels) {
        spacing = spacingInPixels;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        float size = manager.getSpanSizeLookup().getSpanSize(position);
        float spanCount = manager.getSpanCount();
        float numCells = spanCount / size;
        float leftIndexFromLeft = layoutParams.getSpanIndex() / size;
        float rightIndexFromLeft = (leftIndexFromLeft + 1f);
        // Example with 3 columns, span size 1 and 30px spacing: span indexes 0, 1 and 2 get
        // left/right insets of 30/10, 20/20 and 10/30, so the outer edges and each inner gap all
        // come to 30px.
        outRect.left = (int) ((numCells - leftIndexFromLeft) / numCells * spacing);
        outRect.right = (int) (rightIndexFromLeft / numCells * spacing);

        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = (int) spacing;
        }
    }
}
