package app.livingroom;

import android.view.View;
import android.view.ViewParent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Tags views with the tracking node of the part of the screen they show, and puts the nodes of a
 * view and of the views around it into the analytics events logged from it. An event carries the
 * nodes once: an event already marked is left as it is.
 */
public final class ViewLoggingHelper {
    private static final String TRACKING_NODES_KEY = "tn";

    private ViewLoggingHelper() {
    }

    public static void setTrackingNode(View view, int node) {
        if (view != null) {
            view.setTag(R.id.view_tracking_node, node);
        }
    }

    public static void setTrackingTag(View view, int node) {
        setTrackingNode(view, node);
    }

    public static void setLoggingSurface(View view, int node) {
        setTrackingNode(view, node);
    }

    /** Marks the view clicked as the given node, for the events logged from the click. */
    public static void logView(View view, int node) {
        setTrackingNode(view, node);
    }

    public static void logClick(View view, int node) {
        setTrackingNode(view, node);
    }

    /** The view's own tracking node, or null when it has none. */
    public static Integer getTag(View view) {
        Object tag = view == null ? null : view.getTag(R.id.view_tracking_node);
        return tag instanceof Integer ? (Integer) tag : null;
    }

    /** The tracking nodes of the view and of the views it lies in, innermost first. */
    public static JsonNode getViewNode(AnalyticsEvent event, View view) {
        ArrayNode nodes = JsonNodeFactory.instance.arrayNode();
        Object current = view;
        while (current instanceof View) {
            Integer node = getTag((View) current);
            if (node != null) {
                nodes.add(node.intValue());
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return nodes;
    }

    public static boolean isLogged(AnalyticsEvent event) {
        return event != null && event.extras.containsKey(TRACKING_NODES_KEY);
    }

    /** Whether the event needs no nodes: there is none, or it carries them already. */
    public static boolean skipsViewNode(AnalyticsEvent event) {
        return event == null || isLogged(event);
    }

    public static void logImpression(AnalyticsEvent event, View view) {
        if (!skipsViewNode(event)) {
            event.put(TRACKING_NODES_KEY, getViewNode(event, view));
        }
    }

    public static void logView(AnalyticsEvent event, View view) {
        logImpression(event, view);
    }
}
