/*
 * Base record for one prefetchable item. It holds a fixed priority, position and surface, plus the
 * timing and progress fields that the drain task and cost models update.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class PrefetchContent {
    public long enqueueTime;
    public long estimatedTime;
    /**
     * Stays -1 until start copies estimatedTime into it; the drain task later compares it with the
     * time the content waited.
     */
    public long deadline = -1;
    public boolean consumed;
    public boolean started;

    public Integer state = -1;
    public final Integer priority;
    public final ScrollPosition position;
    public final ContentSurface surface;

    public PrefetchContent(Integer priority, ScrollPosition scrollPosition, ContentSurface contentSurface) {
        this.priority = priority;
        this.position = scrollPosition;
        this.surface = contentSurface;
        // state is 0 after construction and 2 after the base start.
        this.state = 0;
    }

    public boolean start(PrefetchContext prefetchContext) {
        // Throws for priorities outside -1 to 4 before any state changes.
        PriorityChecks.checkPriority(this.priority);
        getId();
        this.state = 2;
        // Freezes the estimate at start time; later position updates change estimatedTime but not
        // deadline.
        this.deadline = this.estimatedTime;
        return true;
    }

    public final String getId() {
        return GSTModelShape1S0000000.A3O((TreeModel) ((VideoPrefetchContent) this).model, 23);
    }
}
