package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times how the channel feed renders a video channel: a flow from the first marker until the first
 * result is rendered (succeeded), or until a fetch fails while the flow is active (failed). Its
 * marker has a placeholder id of its own, for no file gives one.
 */
public final class ChannelFeedRenderTracker {
    private static final int RENDER_MARKER_ID = 1900601;
    private static volatile ChannelFeedRenderTracker instance;

    private final QuickPerformanceLogger logger;
    public PerfFlow flow;
    public FlowState flowState = FlowState.IDLE;

    private ChannelFeedRenderTracker(InjectorContext injectorContext) {
        this.logger = (QuickPerformanceLogger) ServiceLocator.get(41587, injectorContext);
    }

    public static ChannelFeedRenderTracker getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ChannelFeedRenderTracker.class) {
                if (instance == null) {
                    instance = new ChannelFeedRenderTracker(injectorContext);
                }
            }
        }
        return instance;
    }

    /** Starts the flow when none is active, and marks the step's start in it. */
    public final synchronized void startMarker(String name) {
        if (this.flow == null) {
            this.flow = new PerfFlow(this.logger, RENDER_MARKER_ID);
            this.flowState = FlowState.ACTIVE;
        }
        this.flow.point(name + "_start");
    }

    public final synchronized void endMarker(String name) {
        if (this.flow != null) {
            this.flow.point(name + "_end");
        }
    }

    public final synchronized void annotate(String key, String value) {
        if (this.flow != null) {
            this.flow.annotate(key, value);
        }
    }

    /** The channel's resultCount-th result has been rendered: an active flow ends as succeeded. */
    public final synchronized void onResult(int resultCount, GraphQLResult result) {
        if (this.flow != null && this.flowState == FlowState.ACTIVE) {
            this.flow.annotate("result_count", String.valueOf(resultCount));
            this.flow.markSucceeded();
            this.flowState = FlowState.IDLE;
            this.flow = null;
        }
    }
}
