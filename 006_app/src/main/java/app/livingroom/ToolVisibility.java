package app.livingroom;

/**
 * An item of the camera toolbar: whether it shows, whether it can be used, and the tool that runs
 * when it is tapped. shouldRefresh tells the toolbar when the item must be drawn again.
 */
public abstract class ToolVisibility {
    public boolean selected;
    private int lastVisibility = -1;
    private boolean lastEnabled;

    public abstract ComposerTool getListener();

    public abstract int getVisibility();

    public abstract boolean isEnabled();

    /**
     * True the first time, and afterwards whenever the visibility or the enabled state changed since
     * the previous call.
     */
    public boolean shouldRefresh() {
        int visibility = getVisibility();
        boolean enabled = isEnabled();
        boolean changed = visibility != this.lastVisibility || enabled != this.lastEnabled;
        this.lastVisibility = visibility;
        this.lastEnabled = enabled;
        return changed;
    }
}
