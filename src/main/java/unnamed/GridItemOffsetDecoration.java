package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: every item gets the horizontal and vertical offsets the two
 * dimension resources give, on each side.
 */
public class GridItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalOffset;
    public final int verticalOffset;

    public GridItemOffsetDecoration(Context context, int horizontalOffsetId, int verticalOffsetId) {
        horizontalOffset = context.getResources().getDimensionPixelSize(horizontalOffsetId);
        verticalOffset = context.getResources().getDimensionPixelSize(verticalOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
    }
}
