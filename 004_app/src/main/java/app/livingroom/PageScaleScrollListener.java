package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ComponentContext;

/**
 * Scales the pages of a peeking photo scroller as it scrolls: the page in the middle at full
 * size, the others down to the scroller's factor the farther they are from it.
 */
public final class PageScaleScrollListener extends RecyclerScrollListener {
    private final float minScale;
    private final ComponentContext context;
    private final FeedProps props;

    public PageScaleScrollListener(float minScale, ComponentContext context, FeedProps props) {
        this.minScale = minScale;
        this.context = context;
        this.props = props;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.minScale >= 1.0F) {
            return;
        }
        float middle = recyclerView.getWidth() / 2.0F;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View page = recyclerView.getChildAt(i);
            float pageMiddle = (page.getLeft() + page.getRight()) / 2.0F;
            float distance = Math.min(1.0F, Math.abs(pageMiddle - middle) / Math.max(1.0F, page.getWidth()));
            float scale = 1.0F - (1.0F - this.minScale) * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
