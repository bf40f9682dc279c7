package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Reads the page a page-like attachment is about and makes the event its click logs. */
public final class PageLikeHelper {

    /** The page of the attachment's like-page link; null when the attachment has none. */
    public static GraphQLPage getPage(FeedProps props) {
        if (props == null || !(props.payload instanceof GraphQLStoryAttachment)) {
            return null;
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findNamedActionLink((GraphQLStoryAttachment) props.payload, "LikePageActionLink");
        return link == null ? null : link.getPage();
    }

    /**
     * The click event of the attachment, carrying the story's tracking codes; null when the story
     * has none, as the click then has nothing to be logged against.
     */
    public AnalyticsEvent2 createEvent(FeedProps props, View view) {
        Object unit = props == null ? null : props.getFeedUnit();
        String tracking = unit instanceof FeedUnit ? ((FeedUnit) unit).getTracking() : null;
        if (tracking == null) {
            return null;
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("cta_click");
        event.addParameter("tracking", tracking);
        event.addParameter("cta_type", "LIKE_PAGE");
        return event;
    }
}
