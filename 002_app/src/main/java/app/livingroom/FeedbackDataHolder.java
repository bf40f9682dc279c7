package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One feedback load as a screen tracks it: the traces to time-to-render (ttrcMarker) and
 * time-to-interaction (ttiMarker), whose instance key is the load's token, the feedback and the last comment loaded, the extras logged
 * with the traces, and the filter the shown comments go through.
 */
public final class FeedbackDataHolder {
    public final PerformanceMarker ttrcMarker;
    public final PerformanceMarker ttiMarker;
    public final Map<String, Object> extras = new LinkedHashMap<>();
    public GraphQLFeedback feedback;
    public GraphQLFeedback filteredFeedback;
    public GraphQLComment lastComment;
    public boolean keyboardOnFirstLoad;
    public boolean failed;
    /** The network's answer: its summary and the feedback it brought. */
    public Summary networkSummary;
    public GraphQLFeedback networkFeedback;
    /** The ids of the comments the filter leaves out. */
    public Set<String> filterState = new HashSet<>();
    /** The order the filtered comments are shown in; null keeps the loaded order. */
    public Comparator filterOrder;

    public FeedbackDataHolder(PerformanceMarker ttrcMarker, PerformanceMarker ttiMarker) {
        this.ttrcMarker = ttrcMarker;
        this.ttiMarker = ttiMarker;
    }

    /** A holder whose traces drop every mark, for loads nobody times. */
    public FeedbackDataHolder() {
        this(new NoOpTtiLogger(), new NoOpTtiLogger());
    }

    public static void onEvent(FeedbackDataHolder holder, String event) {
        if (holder != null) {
            holder.ttrcMarker.markEvent(event);
        }
    }

    public final void addExtra(String key, String value) {
        this.extras.put(key, value);
        this.ttrcMarker.annotate(key, value);
    }

    public final void addExtra(String key, ArrayNode value) {
        this.extras.put(key, value);
        this.ttrcMarker.annotate(key, value == null ? null : value.toString());
    }

    public final void onCacheFeedbackLoaded(GraphQLFeedback cachedFeedback) {
        this.ttrcMarker.markEvent(cachedFeedback == null ? "CACHE_FEEDBACK_MISSING" : "CACHE_FEEDBACK_LOADED");
        if (cachedFeedback != null) {
            this.feedback = cachedFeedback;
        }
    }

    /** The cache read failed; the network load goes on. */
    public final void onCacheError(Throwable error) {
        addExtra("cache_error", String.valueOf(error));
        this.ttrcMarker.markEvent("CACHE_FEEDBACK_FAILED");
    }

    public final void onCachedFeedback(GraphQLFeedback cachedFeedback) {
        this.feedback = cachedFeedback;
        this.ttrcMarker.markEvent("FEEDBACK_FROM_CACHE");
    }

    public final void onNetworkFeedback(boolean fromNetwork) {
        this.ttrcMarker.markEvent(fromNetwork ? "FEEDBACK_FROM_NETWORK" : "FEEDBACK_NOT_FROM_NETWORK");
    }

    /** Takes the loaded feedback and marks the load on the render trace with where it came from. */
    public final void reportFeedback(GraphQLFeedback loadedFeedback, Integer source) {
        this.feedback = loadedFeedback;
        addExtra("feedback_source", String.valueOf(source));
        this.ttrcMarker.markEvent("FEEDBACK_LOADED");
    }

    /** Fails both traces with the reason and the error's message. */
    public final void reportFailure(String reason, ServiceException exception) {
        if (exception != null) {
            addExtra("error", exception.getMessage());
        }
        markFailed(reason, null);
    }

    public final void markFailed(String reason, String detail) {
        this.failed = true;
        if (detail != null) {
            addExtra(reason, detail);
        }
        this.ttrcMarker.fail(reason);
        this.ttiMarker.fail(reason);
    }

    /** Takes a newly loaded feedback; direction says where its comments went (VisibilityState.PREPEND or APPEND). */
    public final void update(GraphQLFeedback loadedFeedback, Integer direction) {
        this.feedback = loadedFeedback;
        this.ttrcMarker.markEvent(direction == VisibilityState.PREPEND ? "LOADED_PREVIOUS_COMMENTS" : "LOADED_MORE_COMMENTS");
    }

    public final void setFeedback(GraphQLFeedback newFeedback) {
        this.feedback = newFeedback;
    }

    public final void setFilteredFeedback(GraphQLFeedback newFilteredFeedback) {
        this.filteredFeedback = newFilteredFeedback;
    }
}
