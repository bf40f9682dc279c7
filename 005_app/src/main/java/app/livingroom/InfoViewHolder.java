/*
 * Ties one overlay text view to its overlay and to a removal runnable created once per holder, so
 * the same instance can be cancelled and reposted.
 */
package app.livingroom;

public final class InfoViewHolder {
    public final DebugOverlayView overlay;
    public final FadingView infoView;
    public final Runnable removeRunnable;

    public InfoViewHolder(DebugOverlayView debugOverlayView, FadingView fadingView) {
        this.overlay = debugOverlayView;
        this.infoView = fadingView;
        this.removeRunnable = new RemoveInfoRunnable(this);
    }
}
