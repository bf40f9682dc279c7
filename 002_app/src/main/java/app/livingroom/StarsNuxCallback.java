/*
 * Logs a sampled analytics event when the flexible stars intro NUX is shown, tagged with the NUX
 * type and the payee id it was built with. Hiding, cancelling and dismissing do nothing.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

import java.util.Locale;

public final class StarsNuxCallback implements NuxDialogListener {
    public final NuxAnalyticsLogger analyticsLogger;
    public String payeeId;

    public StarsNuxCallback(InjectorContext injectorContext, String str) {
        this.analyticsLogger = new NuxAnalyticsLogger(injectorContext);
        this.payeeId = str;
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
        NuxAnalyticsLogger nuxAnalyticsLogger = this.analyticsLogger;
        if (nuxAnalyticsLogger != null) {
            // Locale.US makes the lowercasing the same on every device locale, so the type is
            // logged as flexible_stars_introduction.
            String lowerCase = GraphQLLiveVideoGodzillaNuxType.FLEXIBLE_STARS_INTRODUCTION.name().toLowerCase(Locale.US);
            String str = this.payeeId;
            // Nothing is logged without a payee id, and the event is filled and sent only when
            // sampling selects it.
            if (lowerCase != null && str != null) {
                AnalyticsEvent analyticsEvent = nuxAnalyticsLogger.analyticsLogger.newEvent("flexible_stars_nux_display");
                StructuredLogEvent structuredEvent = new StructuredLogEvent(analyticsEvent, 303);
                if (structuredEvent.isSampled()) {
                    structuredEvent.addString("nux_type", lowerCase);
                    structuredEvent.addString("payee_id", str);
                    structuredEvent.send();
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
