/*
 * Logs native footer impressions and clicks for rich document ads, using values from component
 * props. logFooterAction reads the props and picks the event type from the event prop. It then
 * resolves a source name and session id, fills the indexed fields and logs. resolveSourceName
 * prefers the props' source and otherwise asks a service chosen by ad type. Events other than
 * impression or click are not logged.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class NativeFooterLogger extends ScopedComponent {
    private final ComponentProps2 params;
    private ScopeSnapshot provider;

    public NativeFooterLogger(InjectorContext injector, ComponentProps2 props, TemplateContext ctx) {
        super(props, ctx);
        this.provider = new ScopeSnapshot(3, injector);
        this.params = props;
    }

    /**
     * Returns sourceFromProps when it is non-empty. Otherwise INSTANT_ARTICLE uses the style data
     * source name, ATHENS uses the session tracker's id, and any other type gives null. On that
     * path adType must be non-null because equals is called on it.
     */
    private String resolveSourceName(String adType, String sourceFromProps) {
        if (StringUtil.isNullOrEmpty(sourceFromProps)) {
            if (adType.equals("INSTANT_ARTICLE")) {
                return ((StyleDataSource) ServiceLocator.getService(1, 33554, provider)).sourceName;
            } else if (adType.equals("ATHENS")) {
                RichDocumentSessionTracker tracker = 
                    (RichDocumentSessionTracker) ServiceLocator.getService(2, 33486, provider);
                return tracker.sessionId;
            }
            return null;
        }
        return sourceFromProps;
    }

    public void logFooterAction(TemplateContext ctx) {
        this.params.getString(33);
        this.params.requireProp(45);
        this.params.requireProp(127);
        // button_position defaults to -1 when the prop is absent.
        int buttonPos = this.params.getInt(35, -1);
        String buttonTitle = this.params.getString(36);
        String buttonToggle = this.params.getString(38);
        String adType = this.params.getString(41);
        String event = this.params.getString(42);
        this.params.getString(43);
        String medium = this.params.getString(44);
        String source = this.params.getString(40);

        USLEBaseShape0S0000000 footerEvent;
        // event must be non-null because equals is called on it, and the match is case-sensitive.
        if (event.equals("impression")) {
            AnalyticsSessionHolder holder = (AnalyticsSessionHolder) ServiceLocator.getService(0, 8414, this.provider);
            String sourceName = resolveSourceName(adType, source);
            AnalyticsEvent3 base = holder.analyticsSession.newEvent("native_footer_impression");
            USLEBaseShape0S0000000 impressionEvent = new USLEBaseShape0S0000000(base, 521);
            // When the logger declines the event, the method returns before any field is set or
            // logged.
            if (!((AnalyticsEventBuilder) impressionEvent).shouldLog()) return;

            ((AnalyticsEventBuilder) impressionEvent).putString("buttons", buttonToggle);
            // A null source name is logged as an empty string.
            footerEvent = impressionEvent.withString(sourceName != null ? sourceName : "", 53)
                    .withString(adType, 54)
                    .withString(medium, 172)
                    .withString(((RichDocumentSessionTracker) ServiceLocator.getService(0, 33486, holder.services)).sessionId, 193);
        } else if (event.equals("click")) {
            AnalyticsSessionHolder holder = (AnalyticsSessionHolder) ServiceLocator.getService(0, 8414, this.provider);
            String sourceName = resolveSourceName(adType, source);
            AnalyticsEvent3 base = holder.analyticsSession.newEvent("native_footer_clicked");
            USLEBaseShape0S0000000 clickEvent = new USLEBaseShape0S0000000(base, 520);
            if (!((AnalyticsEventBuilder) clickEvent).shouldLog()) return;

            ((AnalyticsEventBuilder) clickEvent).putInt("button_position", buttonPos);
            // Clicks carry the button title and position instead of the buttons toggle string, and
            // put the session id in a different field from impressions.
            footerEvent = clickEvent.withString(buttonTitle, 44)
                    .withString(sourceName != null ? sourceName : "", 53)
                    .withString(adType, 54)
                    .withString(medium, 172)
                    .withString(((RichDocumentSessionTracker) ServiceLocator.getService(0, 33486, holder.services)).sessionId, 192);
        } else {
            return;
        }
        // Both event types end with the same constant field before logging.
        footerEvent.withString("native_article_story", 276);
        ((AnalyticsEventBuilder) footerEvent).log();
    }
}
