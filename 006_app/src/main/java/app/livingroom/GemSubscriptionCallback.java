/*
 * Receives subscription results for GemInterstitialController and turns a complete result into a
 * GemPillRunnable on the controller's executor. A result is walked three nested model levels deep:
 * the reason comes from the second level and the referred user's name from the third. Any missing
 * level produces a warning and an invalid-response event, while a failure produces an error log
 * and a sampled error event. Results are ignored entirely while a pill is showing.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLTriviaGameExtraLifeReason;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GemSubscriptionCallback implements ResultCallback6 {
    public final GemInterstitialController controller;
    public GemSubscriptionCallback(GemInterstitialController controller1) {
        controller = controller1;
    }

    @Override
    public final void onResult(Object obj) {
        String str;
        GraphQLModel gstModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        // While a pill is up, the result is dropped without any logging, so results do not replace
        // a pill already on screen.
        if (!controller.isPillShowing) {
            if (gstModelShape1S0000000 == null) {
                str = "Subscription gave null response";
            } else {
                GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) gstModelShape1S0000000.A4K(-470815970, GSTModelShape1S0000000.class, -2002486754);
                if (gSTModelShape1S00000002 != null) {
                    GSTModelShape1S0000000 gSTModelShape1S00000003 = (GSTModelShape1S0000000) gSTModelShape1S00000002.A4K(747625931, GSTModelShape1S0000000.class, 92881468);
                    if (gSTModelShape1S00000003 != null) {
                        GSTModelShape1S0000000 gSTModelShape1S00000004 = (GSTModelShape1S0000000) gSTModelShape1S00000003.A4K(88138541, GSTModelShape1S0000000.class, -2059500146);
                        if (gSTModelShape1S00000004 != null) {
                            // An unrecognized reason falls back to
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which GemPillRunnable treats as a
                            // plain pill.
                            controller.executor.execute(new GemPillRunnable(this, (GraphQLTriviaGameExtraLifeReason) gSTModelShape1S00000003.A4P(-971878132, GraphQLTriviaGameExtraLifeReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), gSTModelShape1S00000004.A8i(310)));
                            return;
                        }
                        str = "Referral User is null";
                    } else {
                        str = "Extra Life is null";
                    }
                } else {
                    str = "Extra Life is null";
                }
            }
            // Every failure branch reaches this point; a missing first or second level shares the
            // same message, so the log alone does not tell them apart.
            Logger2.logWarning("GemInterstitialController", str);
            controller.logger.logInvalidSubscriptionResponse(controller.extraLifeModel.AJK(387), controller.extraLifeModel.AIg().name());
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError("GemInterstitialController", "Subscription failed to get a result. ", th);
        TriviaGameLogger triviaGameLogger = controller.logger;
        String id = controller.extraLifeModel.AJK(387);
        String name = controller.extraLifeModel.AIg().name();
        USLEBaseShape0S0000000 userActionLogger = TriviaGameLogger.createEvent(triviaGameLogger);
        // Only sampled events get their fields and are logged; the error log above is written
        // every time.
        if (((AnalyticsEventBuilder) userActionLogger).isSampled()) {
            USLEBaseShape0S0000000 withString = userActionLogger.A0H("error", 134);
            withString.A0H(id, 175);
            withString.A0H(name, 313);
            withString.A0H("subscription_fire_failure", 139);
            withString.A0G(triviaGameLogger.mSessionHelper.getSessionId(), 97);
            ((AnalyticsEventBuilder) withString).log();
        }
    }
}
