package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

/**
 * Asks whether the page may be offered the inbox upsell once an appointment is saved, for the
 * page and the surface the creation came from.
 */
public final class UpsellEligibilityCall implements Callable {
    /** The upsell eligibility query, under an index of its own. */
    public static final int UPSELL_ELIGIBILITY_QUERY = "thread_intent_upsell_eligibility".hashCode();

    public final BookingUpsellHelper helper;
    public final String pageId;
    public final String referrerComponent;

    public UpsellEligibilityCall(BookingUpsellHelper helper, String pageId, String referrerComponent) {
        this.helper = helper;
        this.pageId = pageId;
        this.referrerComponent = referrerComponent;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(UPSELL_ELIGIBILITY_QUERY);
        query.putStringVariable("page_id", this.pageId);
        query.putStringVariable("referrer_ui_component", this.referrerComponent);
        GraphQLRequest request = GraphQLRequest.forQuery(query);
        request.setPriority(RequestPriority.INTERACTIVE);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return this.helper.client.execute(request);
    }
}
