/*
 * Builds the tip dialog from a layout resource and keeps its views for the controller to fill. It
 * also holds three strings, set by bindContent, that logEvent attaches to each analytics event.
 * The listener field carries the tip callback handed over by the manager.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class GodzillaNuxView {
    public final BaseDialog2 dialog;
    public String nuxType;
    public String nuxTypeName;
    public String actionTypeName;
    public final View container;
    public final DraweeImageView imageView;
    public final ColorableButton buttonText;
    public final ColorableButton title;
    public final ColorableButton subtitle;
    public final ColorableButton body;
    public StarsTipCallback listener;
    private final AnalyticsLoggerHolder2 logger;

    public GodzillaNuxView(Context presenceContext, AnalyticsLoggerHolder2 analyticsLogger) {
        dialog = new BaseDialog2(presenceContext);
        logger = analyticsLogger;
        dialog.setContentView(2132279576);
        dialog.setDraggable(false);

        // A dim amount of zero leaves whatever is behind the dialog undimmed.
        dialog.setDimAmount(0.0f);

        dialog.getWindow().addFlags(1024);

        // Each lookup relies on the content view set above, and the casts assume the layout's view
        // types.
        container = dialog.findViewById(2131298769);

        imageView = (DraweeImageView) dialog.findViewById(2131298772);

        buttonText = (ColorableButton) dialog.findViewById(2131298773);

        title = (ColorableButton) dialog.findViewById(2131298768);

        subtitle = (ColorableButton) dialog.findViewById(2131298771);

        body = (ColorableButton) dialog.findViewById(2131298770);
    }

    /**
     * Logs nothing unless all three strings are set. That happens only after bindContent with both
     * enum types present and a non-null footer. The sampling check can also drop the event.
     */
    public static void logEvent(GodzillaNuxView view, String n) {
        AnalyticsLoggerHolder2 loggerHolder2 = view.logger;
        String key = view.nuxType;
        String nuxType = view.nuxTypeName;
        String nuxTypeName = view.actionTypeName;

        if (key != null && nuxType != null && nuxTypeName != null) {
            AnalyticsEvent3 analyticsEvent3 = loggerHolder2.analyticsLogger.createEvent("facecast_godzilla_nux");
            final USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent3, 250);
            if (((AnalyticsEventBuilder) event).isSampled()) {
                // view.nuxTypeName and view.actionTypeName go through A0H, while view.nuxType is
                // logged as godzilla_nux_type next to the event name.
                final USLEBaseShape0S0000000 withString = event.A0H(nuxType, 6);
                ((AnalyticsEventBuilder) withString).addString("godzilla_nux_event", n);
                ((AnalyticsEventBuilder) withString).addString("godzilla_nux_type", key);
                ((AnalyticsEventBuilder) withString.A0H(nuxTypeName, 459)).log();
            }
        }
    }
}
