/*
 * Pairs a rich document host with a layout manager; onLayout reads the first visible position and
 * builds the jump-to-top button on the host.
 */
package app.livingroom;

public final class ScrollTarget {
    public final RichDocumentHost host;
    public final ScrollPositionSource layoutManager;

    public ScrollTarget(RichDocumentHost host, ScrollPositionSource layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

}
