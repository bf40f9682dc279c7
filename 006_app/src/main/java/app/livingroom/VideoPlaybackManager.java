/*
 * Chooses which one item in the visible range should autoplay and tells components when that
 * choice changes. Callers report the visible range through setVisibleRange. A changed range runs
 * selectPlayingPosition, which picks a position from componentsByPosition using priorities looked
 * up through keysByPosition. It then turns autoplay off for the old item and on for the new one
 * through MediaComponent.notifyAutoPlayChanged. getInstance hands out the context-scoped instance.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class VideoPlaybackManager {
    public static final int NO_POSITION;
    private static ContextScopedInjection instanceHolder;
    public int firstVisiblePosition = NO_POSITION;
    public int lastVisiblePosition = NO_POSITION;
    public int currentPosition = NO_POSITION;
  /**
   * Priorities are read by key, so an item's priority counts only when keysByPosition maps its
   * position to that key.
   */
  public volatile Map<String, Integer> priorityByKey = new HashMap();
  public final Map<Integer, ComponentHolder6> componentsByPosition = new HashMap();
  public final Map<Integer, String> keysByPosition = new HashMap();
    public boolean playbackEnabled = true;

    static {
        NO_POSITION = -1;
    }

    /**
     * Does nothing for NO_POSITION or for a position with no registered component; otherwise it
     * passes z as the autoplay flag, along with playbackEnabled.
     */
    public static void updateItemPlayback(VideoPlaybackManager videoPlaybackManager, boolean z, int i) {
        ComponentHolder6 componentHolder6;
        if (i != NO_POSITION && videoPlaybackManager.componentsByPosition.containsKey(Integer.valueOf(i))) {
            componentHolder6 = videoPlaybackManager.componentsByPosition.get(Integer.valueOf(i));
        } else {
            return;
        }
        MediaComponent.notifyAutoPlayChanged(componentHolder6.component, z, videoPlaybackManager.playbackEnabled);
    }

    public final void selectPlayingPosition() {
        boolean z;
        // Selection waits until both ends of the visible range are known.
        if (this.firstVisiblePosition != NO_POSITION && this.lastVisiblePosition != NO_POSITION) {
            // Picks the visible item with the highest priority, or else the lowest visible position.
            int i = NO_POSITION;
            int i2 = i;
            for (Integer num : this.componentsByPosition.keySet()) {
                if (num.intValue() >= this.firstVisiblePosition && num.intValue() <= this.lastVisiblePosition) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // Example: the range is 3..6, components sit at 2, 4 and 5, and only 5's key
                    // has priority 7. Position 2 is out of range. Position 4 has no priority, so
                    // while i is NO_POSITION it becomes the fallback. Position 5's priority beats
                    // -1, so 5 wins, in either order. A priority of -1 or lower never wins, and
                    // among equal priorities the first one met in the map's order is kept.
                    if (!this.priorityByKey.containsKey(this.keysByPosition.get(num)) || this.priorityByKey.get(this.keysByPosition.get(num)).intValue() <= i) {
                        if (i == NO_POSITION) {
                            i2 = i2 != NO_POSITION ? Math.min(i2, num.intValue()) : num.intValue();
                        }
                    } else {
                        i = this.priorityByKey.get(this.keysByPosition.get(num)).intValue();
                        i2 = num.intValue();
                    }
                }
            }
            int i3 = this.currentPosition;
            // If no visible item is registered, i2 stays NO_POSITION, so the current item's
            // autoplay is turned off and no other item is started.
            if (i2 != i3) {
                updateItemPlayback(this, false, i3);
                this.currentPosition = i2;
                if (this.componentsByPosition.containsKey(Integer.valueOf(i2))) {
                    ComponentHolder6 componentHolder6 = this.componentsByPosition.get(Integer.valueOf(this.currentPosition));
                    MediaComponent.notifyAutoPlayChanged(componentHolder6.component, true, this.playbackEnabled);
                }
            }
        }
    }

    public final synchronized void setVisibleRange(int i, int i2) {
        boolean z;
        // Reporting the same range again does not rerun selection.
        if (i == this.firstVisiblePosition && this.lastVisiblePosition == i2) {
            z = false;
        } else {
            z = true;
        }
        this.firstVisiblePosition = i;
        this.lastVisiblePosition = i2;
        if (z) {
            selectPlayingPosition();
        }
    }

    public static final VideoPlaybackManager getInstance(InjectorContext injectorContext) {
        VideoPlaybackManager videoPlaybackManager;
        synchronized (VideoPlaybackManager.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // A new manager is built only when enter returns true; release runs in the finally
                // block even if construction throws.
                if (instanceHolder.enter(injectorContext)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new VideoPlaybackManager();
                }
                videoPlaybackManager = (VideoPlaybackManager) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
        return videoPlaybackManager;
    }
}
