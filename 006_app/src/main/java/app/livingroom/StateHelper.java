package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The capture nux tooltip of the camera footer: the composer it is shown for (held weakly), the
 * tooltip once built, whether it shows now and whether one was ever built.
 */
public final class StateHelper {
    public final WeakReference modelRef;
    public Tooltip tooltip;
    public boolean tooltipShown;
    public boolean tooltipPending;

    public StateHelper(ComposerModelHolder holder) {
        this.modelRef = new WeakReference(holder);
    }
}
