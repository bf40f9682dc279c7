package app.livingroom;

import java.util.Map;

/** A screen that gives the analytics parameters logged when it is left for another. */
public interface RedirectAnalyticsProvider {
    Map getAnalyticsParams();
}
