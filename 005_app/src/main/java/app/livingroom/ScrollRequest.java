/*
 * Scroll command for RichDocumentRecyclerView: a target position, where -1 is ignored, an optional
 * alignment offset, and the target used once scrolling completes.
 */
package app.livingroom;

public final class ScrollRequest {
    public int position;
    public Integer alignment;
    public ScrollTarget target;

    public ScrollRequest(int position, Integer alignment, ScrollTarget target) {
        this.position = position;
        this.alignment = alignment;
        this.target = target;
    }
}
