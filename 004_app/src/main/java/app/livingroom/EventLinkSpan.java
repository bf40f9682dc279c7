/*
 * A clickable text span that logs and opens a link. A click logs the action with the event id and
 * the raw URL, then opens the URL, formatted through StorefrontUrls.SECONDARY_URL_FORMAT, through
 * the link navigator. When drawn, the span appears as bold text in the BLACK_FIX_ME color with no
 * underline.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class EventLinkSpan extends ClickableSpan {
    public final EventAnalyticsParams analyticsParams;
    public final ComponentContext componentContext;
    public final String eventId;
    public final LinkNavigator linkNavigator;
    public final EventsLogger logger;
    public final String url;

    public EventLinkSpan(EventsLogger logger, String eventId, String url, EventAnalyticsParams analyticsParams, LinkNavigator linkNavigator, ComponentContext componentContext) {
        this.logger = logger;
        this.eventId = eventId;
        this.url = url;
        this.analyticsParams = analyticsParams;
        this.linkNavigator = linkNavigator;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        // Logging comes before navigation, so the click is recorded even if opening the URI
        // throws.
        this.logger.logAction(this.eventId, this.url, GraphQLEventsLoggerActionType.A05, GraphQLEventsLoggerActionTarget.A2q, this.analyticsParams, GraphQLEventsLoggerActionMechanism.A2B, 0);
        LinkNavigator linkNavigator = this.linkNavigator;
        ComponentContext componentContext = this.componentContext;
        linkNavigator.navigator.openUri(componentContext.context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, this.url));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass first applies ClickableSpan's default link color and underline; the lines
        // below then override both.
        super.updateDrawState(textPaint);
        textPaint.setColor(ColorResolver2.getColor(this.componentContext.context, ColorToken.BLACK_FIX_ME));
        // setFakeBoldText thickens the current typeface as it is drawn, rather than switching to a
        // bold font.
        textPaint.setFakeBoldText(true);
        textPaint.setUnderlineText(false);
    }
}
