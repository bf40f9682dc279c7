package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;

/** The context a ticket purchase goes to the server with: where in the app it was started. */
public final class PurchaseContextFactory {
    private PurchaseContextFactory() {
    }

    public static GQLCallInputCInputShape0S0000000 create(Context context, EventAnalyticsParams analyticsParams, Object purchaseSession) {
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(108);
        if (analyticsParams != null) {
            input.A0A("ref_module", analyticsParams.A01);
            input.A0A("ref_surface", analyticsParams.A02);
            input.A0A("ref_mechanism", analyticsParams.A00);
        }
        return input;
    }
}
