/*
 * Gives every item the same offset on all four sides, so two neighbouring items end up twice the
 * spacing apart while edge items keep a single spacing.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UniformSpacingDecoration extends AbstractItemDecoration {
    public final int spacing;

    public UniformSpacingDecoration(int i) {
        this.spacing = i;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        rect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
