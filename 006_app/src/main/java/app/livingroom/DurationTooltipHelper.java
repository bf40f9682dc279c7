package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * The tooltip that tells the viewer a video is longer than a story takes: the composer it is shown
 * for (held weakly), the tooltip once built, and whether it was shown.
 */
public final class DurationTooltipHelper {
    public final ScopeSnapshot scope;
    public final WeakReference hostRef;
    public Tooltip tooltip;
    public boolean tooltipShown;

    public DurationTooltipHelper(InjectorContext injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    /** The longest video a story takes, in ms: the camera's duration limit, given in seconds. */
    public static long getMaxDurationMs(DurationTooltipHelper helper) {
        return TimeUnit.SECONDS.toMillis(((InspirationQuickExperiments) ServiceLocator.get(0, 18120, helper.scope)).durationLimit());
    }
}
