package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The gap between the columns of a horizontal list: SPACING_DIP before every item but the first. */
public final class ColumnDecoration extends RecyclerView.ItemDecoration {
    public static final float SPACING_DIP = 8.0f;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (RecyclerView.A04(view) > 0) {
            outRect.left = (int) (SPACING_DIP * view.getResources().getDisplayMetrics().density);
        }
    }
}
