package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Sets the items of a horizontal list apart: each item after the first starts one item spacing after the one before. */
public final class HscrollItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (RecyclerView.A04(view) > 0) {
            outRect.left = view.getResources().getDimensionPixelSize(2132082722);
        }
    }
}
