/*
 * Draws one dot per page in a plain Android view that Litho mounts. onMount copies the component's
 * props onto the view, sets its minimum size from them and asks for a redraw. onDraw then lays the
 * dots out across the view's actual width.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A row of dots, one for each page, the selected one drawn opaque and the others faded.
 */
public final class PageIndicator extends Component {
    @Comparable(type = 3)
    public int pageCount;
    @Comparable(type = 13)
    public Integer selectedPageIndex;
    @Comparable(type = 3)
    public int radius;

    public PageIndicator() {
        super("PageIndicator");
    }

    @Override
    public Object createMountContent(Context context) {
        return new DotsView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DotsView view = (DotsView) content;
        view.pageCount = this.pageCount;
        // With no selected index, the first dot is drawn as selected.
        view.selectedPageIndex = this.selectedPageIndex == null ? 0 : this.selectedPageIndex;
        view.radius = this.radius;
        view.setMinimumHeight(this.radius * 2);
        // Each dot takes four radii of width, so three pages with radius 5 need at least 60 px.
        view.setMinimumWidth(this.pageCount * this.radius * 4);
        // The view's fields are plain copies, so the dots are only redrawn once this invalidation
        // is requested.
        view.invalidate();
    }

    private static final class DotsView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int pageCount;
        int selectedPageIndex;
        int radius;

        DotsView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Dots are spaced two diameters apart and centered in the view.
            int step = this.radius * 4;
            // For width 60, three pages and step 20, start is (60 - 40) / 2 = 10, putting the dots
            // at 10, 30 and 50.
            float start = (getWidth() - (this.pageCount - 1) * step) / 2.0f;
            float cy = getHeight() / 2.0f;
            for (int i = 0; i < this.pageCount; i++) {
                // The alpha byte 0x66 fades the other dots; an index outside 0 to pageCount - 1
                // leaves every dot faded.
                this.paint.setColor(i == this.selectedPageIndex ? 0xFFFFFFFF : 0x66FFFFFF);
                canvas.drawCircle(start + i * step, cy, this.radius, this.paint);
            }
        }
    }
}
