/*
 * Sends interactive poll analytics events. Each of the three log methods first handles a null poll
 * id by reporting an error and returning. Otherwise it builds an event from the resolved factory
 * and writes the poll id and an action name, but only when the event is sampled. The methods
 * differ only in the extra fields they add.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class InteractivePollLogger {
    /**
     * Scope from which the error reporter and the event factory are resolved on every call.
     */
    private ScopeSnapshot dependencies;

    private InteractivePollLogger(InjectorContext injectorContext) {
        this.dependencies = new ScopeSnapshot(2, injectorContext);
    }

    public static final InteractivePollLogger create(InjectorContext injectorContext) {
        return new InteractivePollLogger(injectorContext);
    }

    /**
     * Adds is_correct_vote to the action; the caller works out z, for example by comparing the
     * clicked id to the correct one.
     */
    public final void logVoteResult(String str, InteractivePollEvent interactivePollEvent, boolean z) {
        if (str == null) {
            ((ErrorReporter7) ServiceLocator.resolve(1, 16967, this.dependencies)).report("instant_games_interactive_poll", "Attempted to log without initializing logger.");
            return;
        }
        USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.resolve(0, 33628, this.dependencies), 35);
        if (((AnalyticsEventBuilder) create).isSampled()) {
            AnalyticsEventBuilder withString = create.A0H(str, 371);
            withString.putString("action", interactivePollEvent.mValue);
            withString.putBoolean("is_correct_vote", z);
            withString.log();
        }
    }

    public final void logPlayClick(String str, Integer num) {
        if (str == null) {
            ((ErrorReporter7) ServiceLocator.resolve(1, 16967, this.dependencies)).report("instant_games_interactive_poll", "Attempted to log without initializing logger.");
            return;
        }
        USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.resolve(0, 33628, this.dependencies), 35);
        if (((AnalyticsEventBuilder) create).isSampled()) {
            AnalyticsEventBuilder withString = create.A0H(str, 371);
            withString.putString("action", InteractivePollEvent.PLAY_CLICK.mValue);
            String buttonType;
            if (num != null) {
                // Maps button types: 1 to slide_up_bar, 2 to tos, any other number to loading, and
                // null to the string null. For example, logPlayClick(id, 3) logs loading.
                switch (num) {
                    case 1:
                        buttonType = "slide_up_bar";
                        break;
                    case 2:
                        buttonType = "tos";
                        break;
                    default:
                        buttonType = "loading";
                        break;
                }
            } else {
                buttonType = "null";
            }
            withString.putString("play_button_type", buttonType);
            withString.log();
        }
    }

    public final void logImpression(String str, String str2, String str3, InteractivePollEvent interactivePollEvent) {
        if (str == null) {
            ((ErrorReporter7) ServiceLocator.resolve(1, 16967, this.dependencies)).report("instant_games_interactive_poll", "Attempted to log without initializing logger.");
            return;
        }
        USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.resolve(0, 33628, this.dependencies), 35);
        if (((AnalyticsEventBuilder) create).isSampled()) {
            // With an app id, the id is parsed as a long into ig_app_id, and a non-numeric value
            // makes Long.parseLong throw NumberFormatException before the event logs. Without one,
            // the same fields go out minus ig_app_id.
            if (str2 != null) {
                USLEBaseShape0S0000000 withString = create.A0H(str, 371);
                ((AnalyticsEventBuilder) withString).putString("action", interactivePollEvent.mValue);
                withString.A0H(str3, 95);
                ((AnalyticsEventBuilder) withString).putLong("ig_app_id", Long.parseLong(str2));
                ((AnalyticsEventBuilder) withString).log();
            } else {
                USLEBaseShape0S0000000 withString2 = create.A0H(str, 371);
                ((AnalyticsEventBuilder) withString2).putString("action", interactivePollEvent.mValue);
                withString2.A0H(str3, 95);
                ((AnalyticsEventBuilder) withString2).log();
            }
        }
    }
}
