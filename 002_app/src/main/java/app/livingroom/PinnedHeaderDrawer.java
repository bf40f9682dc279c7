/*
 * Draws a pinned section header onto a ListViewWithHeader's canvas, taking the header view,
 * height, color and section boundaries from a PinnedHeaderAdapter. drawHeader finds the row under
 * the adapter's top offset, then fetches or reuses that section's header view. It measures and
 * lays the view out at that offset and paints a background rect before drawing the view. When the
 * row under the header's bottom edge is itself a header row, the current header is pushed up
 * against it and faded. The cached view and its pinned position persist between draws.
 */
package app.livingroom;

import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public final class PinnedHeaderDrawer {

    /**
     * Pinned position of the cached headerView; it starts at -1, so the first draw passes no
     * cached view.
     */
    private int headerPosition = -1;

    private final ListViewWithHeader listView;

    public PinnedHeaderAdapter adapter;

    private final Paint paint = new Paint();

    /**
     * Passed back to the adapter as convertView only while headerPosition stays the same.
     */
    public View headerView;

    public boolean headerStale;

    public PinnedHeaderDrawer(final ListViewWithHeader listView, final PinnedHeaderAdapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
    }

    /**
     * @return the adapter position of the first visible child whose bottom reaches the given y,
     * found by summing up the heights of the visible children, or -1 if there is none.
     */
    private int findPositionAtY(final int targetY) {
        int y;
        final View firstChild = this.listView.getChildAt(0);
        if (firstChild == null) {
            return -1;
        } else {
            // Starts from the first child's top, which is negative when that child is partly
            // scrolled off, so the running sum is the bottom of child i.
            y = (int) firstChild.getY();
        }
        for (int i = 0, count = this.listView.getChildCount(); i < count; i++) {
            y += this.listView.getChildAt(i).getHeight();
            // With the first child at y -20 and heights 50 and 60, the bottoms are 30 and 90, so
            // target 40 returns the first visible position + 1.
            if (y >= targetY) {
                return this.listView.getFirstVisiblePosition() + i;
            }
        }
        // Reached when every child ends above targetY.
        return -1;
    }

    public final void drawHeader(final Canvas canvas) {
        if (this.adapter == null) {
            return;
        }

        final int headerTop = this.adapter.getHeaderTopOffset();
        final int position = findPositionAtY(headerTop);
        // Nothing is drawn when no child reaches the offset or the row lies past the adapter's
        // count.
        if (position >= 0 && position < this.adapter.getCount()) {
            // Reuse the previous header view only while it belongs to the same pinned position
            final int pinnedPosition = this.adapter.getHeaderId(position);
            View cachedHeaderView = null;
            // On a section change, null is passed, so the adapter gets no view to reuse from the
            // previous section.
            if (headerPosition == pinnedPosition) {
                cachedHeaderView = this.headerView;
            } else {
                headerPosition = pinnedPosition;
            }

            this.headerView = this.adapter.getPinnedHeaderView(position, cachedHeaderView, this.listView);
            View header = this.headerView;

            if (header == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                final ApplicationInfo applicationInfo = this.listView.getContext().getApplicationInfo();
                // When the application flag bit tested here is set, the header adopts the list's
                // layout direction, so its content is mirrored the same way as the list.
                if ((applicationInfo.flags & 4194304) != 0 && header.getLayoutDirection() != this.listView.getLayoutDirection()) {
                    header.setLayoutDirection(this.listView.getLayoutDirection());
                }
            }
            // Every exit below restores to saveCount, which also undoes the translate and any
            // alpha layer.
            final int saveCount = canvas.save();

            // The header spans the list's width between its horizontal paddings.
            final int width = (this.listView.getWidth() - this.listView.getPaddingLeft()) - this.listView.getPaddingRight();

            //re-measure view
            final int headerHeight = this.adapter.getHeaderHeight(position);
            final int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            final int childHeightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
            header.measure(childWidthSpec, childHeightSpec);
            // Laid out at headerTop so its height equals headerHeight; the canvas translate below
            // decides where it actually appears.
            header.layout(this.listView.getPaddingLeft(), headerTop, (width + this.listView.getPaddingLeft()), headerTop + headerHeight);

            int topMarginOffset;
            float topMarginAlpha;

            final int childCount = this.listView.getChildCount();
            // With no children, nothing is drawn, even though the header view was already fetched
            // and laid out.
            if (childCount != 0) {
                // Finds the row under the header's bottom edge to see whether the next section is
                // about to push the header.
                final int nextPosition = this.findPositionAtY(headerTop + headerHeight);
                if (nextPosition != -1 && nextPosition < this.adapter.getCount()) {
                    if (nextPosition >= 0 && this.adapter.isHeaderPosition(nextPosition)) {
                        //a pinned header is coming up, so we push the current header up and fade it out
                        final View nextHeader = this.listView.getChildAt(nextPosition - this.listView.getFirstVisiblePosition());
                        // If the next header row is not among the children, drawing is skipped for
                        // this frame.
                        if (nextHeader == null) {
                            canvas.restoreToCount(saveCount);
                            return;
                        }
                        final int headerTopY = (int) nextHeader.getY();
                        // The header's bottom sits on the next header's top. With headerTop 0,
                        // height 100 and the next header at y 60, the offset is -40 and the
                        // fraction 0.6; its square 0.36 rounds to alpha 0.4, giving layer alpha
                        // 102.
                        topMarginOffset = headerTopY - headerHeight;
                        // Cheap parabolic easing: the alpha is the square of the visible fraction,
                        // rounded to tenths.
                        final float percentVisibleMargin = ((float) (headerTopY - headerTop)) / headerHeight;
                        topMarginAlpha = Math.round(percentVisibleMargin * percentVisibleMargin * 10) / 10f;
                    } else {
                        // Nothing pushes the header, so it sits at its offset fully opaque.
                        topMarginOffset = headerTop;
                        topMarginAlpha = 1.0f;
                    }
                    canvas.translate(this.listView.getPaddingLeft(), topMarginOffset);

                    //first, clear the area under the view we're about to draw
                    this.paint.reset();
                    // The fill hides the list rows under the header; getHeaderColor supplies a
                    // resource that is resolved to a color here.
                    this.paint.setColor(ColorResolver.getColor(this.listView.getContext(), this.adapter.getHeaderColor(position)));
                    this.paint.setStyle(Paint.Style.FILL);

                    canvas.drawRect(0, 0, this.listView.getWidth(), this.headerView.getHeight(), this.paint);

                    // An alpha of 1 skips the offscreen layer; otherwise the layer is removed by
                    // the restoreToCount below.
                    if (topMarginAlpha != 1.0f) {
                        final RectF rectf = new RectF();
                        rectf.set(0, 0, this.headerView.getWidth(), this.headerView.getHeight());
                        final int alpha = (int) (255 * topMarginAlpha);
                        canvas.saveLayerAlpha(rectf, alpha, Canvas.ALL_SAVE_FLAG);
                    }

                    //then draw actual view into canvas
                    this.headerView.draw(canvas);

                    canvas.restoreToCount(saveCount);
                    return;
                }
            }
            canvas.restoreToCount(saveCount);
        }
    }
}
