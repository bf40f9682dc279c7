/*
 * Handles the result of the query started by GameShowResultCardView.setMetadata. When the result
 * value and two top-level models are all present, it pulls out header texts, counts, the amount
 * and currency, status flags, theme colors and an item list. Any field that is missing falls back
 * to null, 0 or false. It then logs a sampled analytics event and posts a ResultCardRunnable with
 * the extracted values to the card's LithoView.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class ResultCardDataCallback implements FutureCallback {
    public final GameShowResultCardView mCardView;

    public ResultCardDataCallback(GameShowResultCardView gameShowResultCardView) {
        this.mCardView = gameShowResultCardView;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, a null value, or either of the two top-level models missing ends the
        // method without posting anything.
        if (graphQLResult != null) {
            Object value = ((GraphQLResultWrapper) (Object) graphQLResult).value;
            if (value != null) {
                GameShowResultCardView gameShowResultCardView = this.mCardView;
                GraphQLModel rootModel = (GSTModelShape1S0000000) value;
                GSTModelShape1S0000000 gSTModelShape1S00000002 = rootModel.getModel(1334901806, GSTModelShape1S0000000.class, -2020997078);
                GSTModelShape1S0000000 gSTModelShape1S00000003 = rootModel.getModel(106164915, GSTModelShape1S0000000.class, -470893889);
                if (gSTModelShape1S00000002 != null && gSTModelShape1S00000003 != null) {
                    GSTModelShape1S0000000 gSTModelShape1S00000004 = ((GraphQLModel) gSTModelShape1S00000003).getModel(1782764648, GSTModelShape1S0000000.class, 1137073337);
                    String headerText = gSTModelShape1S00000004 != null ? gSTModelShape1S00000004.A8i(538) : null;
                    GSTModelShape1S0000000 gSTModelShape1S00000005 = ((GraphQLModel) gSTModelShape1S00000002).getModel(1710353215, GSTModelShape1S0000000.class, -1112952973);
                    // count is 0 when the model is missing; the same field is read again below for
                    // the multi-entry flag.
                    int count = gSTModelShape1S00000005 != null ? gSTModelShape1S00000005.A4U(90) : 0;
                    GSTModelShape1S0000000 gSTModelShape1S00000006 = ((GraphQLModel) gSTModelShape1S00000002).getModel(-995205722, GSTModelShape1S0000000.class, 848439040);
                    String amount = gSTModelShape1S00000006 != null ? gSTModelShape1S00000006.A8i(198) : null;
                    String currency = gSTModelShape1S00000006 != null ? gSTModelShape1S00000006.A8i(122) : null;
                    // The amount and currency are joined with a space separator; either may be
                    // null when the money model is missing.
                    String join = StringUtil.join(amount, " ", currency);
                    // True only for the exact string "USD"; a null currency gives false.
                    boolean equals = "USD".equals(currency);
                    // True when the model exists and either its count is above 1 or its boolean
                    // flag is set. For example, count 3 gives true, while count 1 with the flag
                    // false gives false.
                    boolean z = gSTModelShape1S00000005 != null && (gSTModelShape1S00000005.A4U(90) > 1 || ((TreeJNI) gSTModelShape1S00000005).getBooleanValue(1029152926));
                    GSTModelShape1S0000000 gSTModelShape1S00000007 = ((GraphQLModel) gSTModelShape1S00000002).getModel(-495607195, GSTModelShape1S0000000.class, 1977959496);
                    // True only when the player status equals A01; a missing player model gives
                    // false.
                    boolean z2 = gSTModelShape1S00000007 != null && gSTModelShape1S00000007.A5u() == GraphQLTriviaGamePlayerStatus.A01;
                    // Walks from the player model to its nested model and reads the number, giving
                    // 0 if either link is null.
                    int playerNumber = (gSTModelShape1S00000007 == null || (gSTModelShape1S0000000 = ((GraphQLModel) gSTModelShape1S00000007).getModel(304741792, GSTModelShape1S0000000.class, -21671389)) == null) ? 0 : gSTModelShape1S0000000.A4U(22);
                    GSTModelShape1S0000000 gSTModelShape1S00000008 = ((GraphQLModel) gSTModelShape1S00000002).getModel(-816631278, GSTModelShape1S0000000.class, -479976357);
                    GraphQLModel gSTModelShape1S000000010;
                    GSTModelShape1S0000000 gSTModelShape1S000000011;
                    // Each link of the chain is checked in turn, so any null along the way gives a
                    // null second header instead of an exception.
                    String secondHeaderText = (gSTModelShape1S00000008 != null && (gSTModelShape1S000000010 = gSTModelShape1S00000008.A8R(24)) != null && (gSTModelShape1S000000011 = gSTModelShape1S000000010.getModel(1782764648, GSTModelShape1S0000000.class, 983353744)) != null) ? gSTModelShape1S000000011.A8i(538) : null;
                    GSTModelShape1S0000000 gSTModelShape1S000000012 = ((GraphQLModel) gSTModelShape1S00000002).getModel(-1312746381, GSTModelShape1S0000000.class, -1886293839);
                    boolean booleanValue = gSTModelShape1S000000012 != null ? ((TreeJNI) gSTModelShape1S000000012).getBooleanValue(4592845) : false;
                    GSTModelShape1S0000000 gSTModelShape1S000000013;
                    GraphQLModel gSTModelShape1S000000014;
                    GSTModelShape1S0000000 gSTModelShape1S000000018;
                    // Same chain as the second header but one level deeper; any missing link gives
                    // 0.
                    int secondNumber = (gSTModelShape1S00000008 != null && (gSTModelShape1S000000013 = gSTModelShape1S00000008.A8R(24)) != null && (gSTModelShape1S000000014 = gSTModelShape1S000000013.A8R(1619)) != null && (gSTModelShape1S000000018 = gSTModelShape1S000000014.getModel(1701582872, GSTModelShape1S0000000.class, 1312841403)) != null) ? gSTModelShape1S000000018.A4U(22) : 0;
                    GraphQLModel gSTModelShape1S000000015 = rootModel.getModel(-431408892, GSTModelShape1S0000000.class, 1258797771);
                    // items is null when its parent model is missing; it is passed as is to the
                    // runnable.
                    ImmutableList items = gSTModelShape1S000000015 != null ? gSTModelShape1S000000015.getModelList(104993457, GSTModelShape1S0000000.class, 538508864) : null;
                    // z3 guards both color reads, so both color strings are null when the theme
                    // model or its color node is missing.
                    boolean z3 = gSTModelShape1S000000012 != null && gSTModelShape1S000000012.A8R(1618) != null;
                    String primaryColorText = z3 ? ((GraphQLModel) gSTModelShape1S000000012.A8R(1618)).getString(-2041981733) : null;
                    String secondaryColorText = z3 ? ((GraphQLModel) gSTModelShape1S000000012.A8R(1618)).getString(386687892) : null;
                    // Each color starts from a resource color and is replaced by the parsed theme
                    // color when that string parses; the Integer result is unboxed into an int.
                    int primaryColor = GameShowResultCardView.parseColorOrDefault(ColorResolver.resolve(gameShowResultCardView.getContext(), 2131100324), primaryColorText);
                    int secondaryColor = GameShowResultCardView.parseColorOrDefault(ColorResolver.resolve(gameShowResultCardView.getContext(), 2131100323), secondaryColorText);
                    // Rebuilds the first two links of the second-number chain; the result may be
                    // null and is passed on that way.
                    GSTModelShape1S0000000 gSTModelShape1S000000016 = gSTModelShape1S00000008 != null ? gSTModelShape1S00000008.A8R(24) : null;
                    GSTModelShape1S0000000 gSTModelShape1S000000017 = gSTModelShape1S000000016 != null ? gSTModelShape1S000000016.A8R(1619) : null;
                    TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator.getService(3, 33211, gameShowResultCardView.mInjector);
                    String entityId = gSTModelShape1S00000002.A8i(231);
                    USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(triviaGameLogger);
                    // The event is filled in and logged only when sampled, with "vpv", the entity
                    // id, a null field, "video_context_card" and the current session id.
                    if (((AnalyticsEventBuilder) event).isSampled()) {
                        USLEBaseShape0S0000000 loggedEvent = event.A0H("vpv", 134);
                        loggedEvent.A0H(entityId, 175);
                        loggedEvent.A0H(null, 313);
                        loggedEvent.A0H("video_context_card", 139);
                        loggedEvent.A0G(triviaGameLogger.mSessionHelper.getSessionId(), 97);
                        ((AnalyticsEventBuilder) loggedEvent).log();
                    }
                    // Read from the same model as the boolean above; 0 when that model is missing.
                    int intValue = gSTModelShape1S000000012 != null ? ((TreeJNI) gSTModelShape1S000000012).getIntValue(-795067657) : 0;
                    // Posting to the LithoView queues the build on the view's UI thread instead of
                    // the executor thread this callback runs on. The argument order must match
                    // ResultCardRunnable's constructor.
                    gameShowResultCardView.mLithoView.post(new ResultCardRunnable(gameShowResultCardView, gSTModelShape1S00000003, headerText, join, z, gSTModelShape1S00000002, count, secondHeaderText, z2, equals, booleanValue, playerNumber, secondNumber, primaryColor, secondaryColor, items, intValue, gSTModelShape1S000000017));
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
