package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story may be reported from its menu: it carries a report action link. */
public final class ReportStoryChecks {
    private ReportStoryChecks() {
    }

    public static boolean isReportable(GraphQLStory story) {
        return ActionLinkLookup.getActionLinkByType(story, "ReportPostActionLink") != null;
    }
}
