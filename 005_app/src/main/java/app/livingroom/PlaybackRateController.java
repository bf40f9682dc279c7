/*
 * Adjusts the target latency offset by how often forward seeks happen. addSample records a seek
 * time and, when enough seeks fall in the window, grows currentValue by factor up to limit ×
 * initial. The plugin shrinks the value again when seeks are rare, and copies it into the timer's
 * offset after each run. Each change waits until lastAdjustTimeMs is more than one window old.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaybackRateController {
    /**
     * Sample times in insertion order; pruneOld relies on the oldest being first.
     */
    private final List timestamps = new ArrayList();
    public long initialValue;
    public long currentValue;
    public long windowMs;
    private long minSamples;
    public long maxSamples;
    public double factor;
    private double limit;
    public long lastAdjustTimeMs;

    public PlaybackRateController(long initialValue, long windowMs, long minSamples, long maxSamples, double factor, double limit) {
        this.initialValue = initialValue;
        this.currentValue = initialValue;
        this.windowMs = windowMs;
        this.minSamples = minSamples;
        this.maxSamples = maxSamples;
        this.factor = factor;
        this.limit = limit;
        this.lastAdjustTimeMs = 0L;
    }

    /**
     * Counts samples no older than windowMs before timeMs; for example, window 10000 at time 25000
     * counts samples from 15000 on.
     */
    public static int countRecent(PlaybackRateController playbackRateController, long timeMs) {
        Iterator it = playbackRateController.timestamps.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((Long) it.next()).longValue() + playbackRateController.windowMs >= timeMs) {
                i++;
            }
        }
        return i;
    }

    /**
     * Removes only from the front, and stops at the first sample inside the window.
     */
    public static void pruneOld(PlaybackRateController playbackRateController, long timeMs) {
        while (playbackRateController.timestamps.size() > 0 && ((Long) playbackRateController.timestamps.get(0)).longValue() < timeMs - playbackRateController.windowMs) {
            playbackRateController.timestamps.remove(0);
        }
    }

    public final void addSample(long timeMs) {
        this.timestamps.add(Long.valueOf(timeMs));
        // Growth example: initial 8000, factor 1.5 and limit 3.0 give 12000, then 18000, then
        // 24000 as the cap (27000 is cut down). Pruning happens only when this outer check passes.
        if (this.lastAdjustTimeMs < timeMs - this.windowMs && this.currentValue < this.limit * this.initialValue) {
            if (countRecent(this, timeMs) >= this.minSamples) {
                this.lastAdjustTimeMs = timeMs;
                this.currentValue = Math.min(Math.round(this.currentValue * this.factor), Math.round(this.limit * this.initialValue));
            }
            pruneOld(this, timeMs);
        }
    }
}
