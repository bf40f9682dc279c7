package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

/**
 * Fills the log event of a tap on a Watch entry point: what was tapped, by the attachment's style,
 * the attachment's video, and the fields every such event carries.
 */
public final class ClickTrackingHelper {
    public final ScopeSnapshot injector;

    public ClickTrackingHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    /** The attachment's first style, lower-cased; null when the attachment has none. */
    public static String getClickTarget(ClickTrackingHelper helper, FeedProps feedProps) {
        Object attachment = feedProps == null ? null : feedProps.attachment;
        if (!(attachment instanceof GraphQLStoryAttachment)) {
            return null;
        }
        List styles = ((GraphQLStoryAttachment) attachment).getStyleList();
        if (styles == null || styles.isEmpty() || !(styles.get(0) instanceof GraphQLStoryAttachmentStyle)) {
            return null;
        }
        return ((GraphQLStoryAttachmentStyle) styles.get(0)).name().toLowerCase(java.util.Locale.US);
    }

    public static void addAttachmentData(ClickTrackingHelper helper, AnalyticsEvent2 event, FeedProps feedProps) {
        Object attachment = feedProps == null ? null : feedProps.attachment;
        GraphQLMedia media = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getMedia() : null;
        if (media != null) {
            event.putStringParam("event_target_info", media.getId());
        }
    }

    public static void addCommonData(ClickTrackingHelper helper, AnalyticsEvent2 event) {
        event.putValue("client_time_ms", System.currentTimeMillis());
    }
}
