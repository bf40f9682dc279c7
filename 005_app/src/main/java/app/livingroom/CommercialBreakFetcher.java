package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;

/**
 * What an ad break fetch sends its query with: the GraphQL client, the gate of the query's ad
 * flag, the session the query belongs to, the time the app last came to the foreground and the
 * scope its gatekeepers are looked up in.
 */
public final class CommercialBreakFetcher {
    public final GraphServiceClient taskFetcher;
    public final AdGatekeeper flags;
    public final ClientInfoProvider sessionProvider;
    public final Clock4 clock;
    public final ScopeSnapshot scope;
    /** When the app last came to the foreground, in the clock's milliseconds; null before it did. */
    public Long lastForegroundTime;

    public CommercialBreakFetcher(InjectorContext injectorContext) {
        this.taskFetcher = GraphServiceClient.getInstance(injectorContext);
        this.flags = AdGatekeeper.getInstance(injectorContext);
        this.sessionProvider = ClientInfoProvider.getInstance(injectorContext);
        this.clock = (Clock4) ClockProvider.getClock(injectorContext);
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    /** The input that asks for image ads alongside the video ads of the break. */
    public final GQLCallInputCInputShape0S0000000 buildImageAdsInput() {
        return new GQLCallInputCInputShape0S0000000(0);
    }

    /** Logs that an ad break query was sent. */
    public final void logQuery(GQSQStringShape1S0000000_1 query) {
        AnalyticsEvent event = new AnalyticsEvent("commercial_break_ads_query");
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putInt("query_index", query.queryIndex);
        event.log();
    }
}
