/*
 * Logs a sampled view event for an extra-life pill and then asks the controller to show it,
 * choosing between a referral variant and a plain variant by the reason. It is created by
 * GemSubscriptionCallback and run on the controller's executor. Both variants read the event id
 * and name from the controller's extraLifeModel and tag the event with the logger's session id.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLTriviaGameExtraLifeReason;

public final class GemPillRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.controllers.GemInterstitialController$1$1";
    public final String referredUserName;
    public final GraphQLTriviaGameExtraLifeReason reason;
    public final GemSubscriptionCallback callback;

    public GemPillRunnable(GemSubscriptionCallback callback1, GraphQLTriviaGameExtraLifeReason graphQLTriviaGameExtraLifeReason, String str) {
        callback = callback1;
        reason = graphQLTriviaGameExtraLifeReason;
        referredUserName = str;
    }

    @Override
    public final void run() {
        // A referral pill shows the referred user's name in its message, so the component context
        // is needed here to format that string; when the context is null, a null-client event is
        // logged and nothing is shown.
        if (reason == GraphQLTriviaGameExtraLifeReason.REFERRED_USER) {
            if (callback.controller.componentContext == null) {
                Logger2.logWarning("GemInterstitialController", "Context was null when showing pill");
                callback.controller.logger.logNullClientOnShow(callback.controller.extraLifeModel.AJK(387), callback.controller.extraLifeModel.AIg().name());
                return;
            }
            TriviaGameLogger triviaGameLogger = callback.controller.logger;
            String id = callback.controller.extraLifeModel.AJK(387);
            String name = callback.controller.extraLifeModel.AIg().name();
            USLEBaseShape0S0000000 userActionLogger = TriviaGameLogger.createEvent(triviaGameLogger);
            // Event fields are filled and logged only when the event builder reports that it is
            // sampled; the pill is shown either way.
            if (((AnalyticsEventBuilder) userActionLogger).isSampled()) {
                USLEBaseShape0S0000000 event = userActionLogger.A0H("vpv", 134);
                event.A0H(id, 175);
                event.A0H(name, 313);
                event.A0H("extra_life_pill_with_friend", 139);
                event.A0G(triviaGameLogger.mSessionHelper.getSessionId(), 97);
                ((AnalyticsEventBuilder) event).log();
            }
            // Referral pill: 6000 ms duration with an extra delay of 3000 ms.
            callback.controller.showPill(6000, Integer.valueOf(3000), callback.controller.componentContext.getString(2131825779, new Object[]{referredUserName}));
            return;
        }
        TriviaGameLogger triviaGameLogger = callback.controller.logger;
        String id = callback.controller.extraLifeModel.AJK(387);
        String name = callback.controller.extraLifeModel.AIg().name();
        USLEBaseShape0S0000000 userActionLogger = TriviaGameLogger.createEvent(triviaGameLogger);
        if (((AnalyticsEventBuilder) userActionLogger).isSampled()) {
            USLEBaseShape0S0000000 event = userActionLogger.A0H("vpv", 134);
            event.A0H(id, 175);
            event.A0H(name, 313);
            event.A0H("extra_life_pill", 139);
            event.A0G(triviaGameLogger.mSessionHelper.getSessionId(), 97);
            ((AnalyticsEventBuilder) event).log();
        }
        // Any other reason, including the unset value, gets a 3000 ms pill with no delay and no
        // message; its null checks happen inside showPill.
        callback.controller.showPill(3000, null, null);
    }
}
