package app.livingroom;

/** The nux that teaches swiping between the live video's pages; dismissed once the viewer swipes. */
public class SwipeNuxController {
    public final NuxTooltip tooltip;
    public boolean dismissed;

    public SwipeNuxController() {
        this(null);
    }

    public SwipeNuxController(NuxTooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void dismissNux() {
        this.dismissed = true;
        if (this.tooltip != null) {
            this.tooltip.dismiss();
        }
    }
}
