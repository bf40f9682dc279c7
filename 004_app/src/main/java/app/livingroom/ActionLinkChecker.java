package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class ActionLinkChecker {
    /**
     * Whether a stories action link handles the story itself; a link that can't be checked is
     * reported and leaves the story to the extras.
     */
    public static boolean check(GraphQLStoryActionLink link, AdsFeatureCheck experiments, DeviceCapabilities deviceCapabilities, ErrorReporter errorReporter) {
        if (link == null || experiments == null || deviceCapabilities == null) {
            if (errorReporter != null) {
                errorReporter.report(new IllegalStateException("FBStoriesActionLink can't be checked"));
            }
            return false;
        }
        return deviceCapabilities.isSupported();
    }
}
