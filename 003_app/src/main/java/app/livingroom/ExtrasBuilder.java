/*
 * A mutable holder for a game launch's fields. They are public so callers can change single fields
 * after a bulk copy. copyFrom fills them all from a QuicksilverIntentExtras.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;

/** The fields of a game's intent extras, copied from other extras and changed where needed. */
public final class ExtrasBuilder {
    public String gameId;
    public String source;
    public String sourceId;
    public String contextToken;
    public GraphQLInstantGameContextType contextType;
    public String payload;
    public String contextId;
    public AnalyticsEvent4 analyticsKey;
    public boolean tabRedirection;

    /**
     * Overwrites all nine fields, discarding any earlier values. The source's appId goes into
     * gameId. A null extras throws NullPointerException at the first read.
     */
    public final void copyFrom(QuicksilverIntentExtras extras) {
        this.gameId = extras.appId;
        this.source = extras.source;
        this.sourceId = extras.sourceId;
        this.contextToken = extras.contextToken;
        this.contextType = extras.contextType;
        this.payload = extras.payload;
        this.contextId = extras.contextId;
        this.analyticsKey = extras.analyticsKey;
        this.tabRedirection = extras.tabRedirection;
    }
}
