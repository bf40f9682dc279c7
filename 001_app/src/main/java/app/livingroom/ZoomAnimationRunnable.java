package app.livingroom;

/**
 * One step of an animated zoom: scales the view to where the zoom should be by now, around the
 * target point, and posts itself again until the duration (ms) is over.
 */
public final class ZoomAnimationRunnable implements Runnable {
    public final ZoomableImageView view;
    public final float duration;
    public final long startTime;
    public final float zoomDifference;
    public final float originalZoom;
    public final float xPos;
    public final float yPos;

    public ZoomAnimationRunnable(ZoomableImageView view, float duration, long startTime, float zoomDifference, float originalZoom, float xPos, float yPos) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.zoomDifference = zoomDifference;
        this.originalZoom = originalZoom;
        this.xPos = xPos;
        this.yPos = yPos;
    }

    @Override
    public final void run() {
        float elapsed = Math.min(this.duration, (float) (System.currentTimeMillis() - this.startTime));
        float fraction = this.duration > 0.0f ? elapsed / this.duration : 1.0f;
        this.view.zoomTo(this.originalZoom + this.zoomDifference * fraction, this.xPos, this.yPos);
        if (fraction < 1.0f) {
            this.view.handler.post(this);
        }
    }
}
