package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Sends an event's guest status mutations through graphServiceClient; its helpers build the
 * logging context such a mutation carries and the status value it sends.
 */
public final class GuestStatusMutator {
    public final GraphServiceClient graphServiceClient;

    public GuestStatusMutator(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    /**
     * The context logged with a status mutation: the screen's module, mechanism and referrer from
     * the params, then the change's own mechanism (lower-cased) and object type.
     */
    public static GQLCallInputCInputShape0S0000000 createLoggingContext(String mechanism, EventAnalyticsParams analyticsParams, String objectType) {
        GQLCallInputCInputShape0S0000000 analyticsData = new GQLCallInputCInputShape0S0000000(99);
        analyticsData.A0G(analyticsParams.A01, 141);
        if (analyticsParams.A00 != null) {
            analyticsData.A0G(analyticsParams.A00, 74);
        }
        if (!StringUtil.isNullOrEmpty(analyticsParams.A03)) {
            analyticsData.A0G(analyticsParams.A03, 47);
        }
        GQLCallInputCInputShape0S0000000 actionInfo = new GQLCallInputCInputShape0S0000000(99);
        actionInfo.A0G(analyticsParams.A02, 141);
        actionInfo.A0G(mechanism.toLowerCase(Locale.US), 74);
        if (!StringUtil.isNullOrEmpty(objectType)) {
            actionInfo.A0G(objectType, 47);
        }
        GQLCallInputCInputShape0S0000000 context = new GQLCallInputCInputShape0S0000000(101);
        context.A0H(ImmutableList.of(analyticsData, actionInfo), 11);
        return context;
    }

    /** The value the mutation sends for a status: its name, or null for none or an unknown one. */
    public static String guestStatusToString(GraphQLEventGuestStatus status) {
        if (status == null || status == GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return null;
        }
        return status.name();
    }
}
