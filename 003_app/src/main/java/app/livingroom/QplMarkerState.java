/*
 * Marker bookkeeping for one QplPerfLogger: the QPL logger, the marker ids selected by tags 0, -1,
 * -2 and so on, the index of the started marker (-1 for none), and an instance key.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class QplMarkerState {
    /**
     * A shared atomic counter starting at 1 gives each state its own instance key, even when
     * states are created on different threads.
     */
    private static final AtomicInteger NEXT_INSTANCE_KEY = new AtomicInteger(1);
    public final int instanceKey;
    public int activeIndex = -1;
    public final QuickPerformanceLogger logger;
    public final int[] qplIds;

    public QplMarkerState(QuickPerformanceLogger quickPerformanceLogger, int... iArr) {
        this.logger = quickPerformanceLogger;
        // The id array is stored as passed, not copied.
        this.qplIds = iArr;
        this.instanceKey = NEXT_INSTANCE_KEY.getAndIncrement();
    }

    public int getInstanceKey() {
        return this.instanceKey;
    }
}
