package app.livingroom;

import com.facebook.graphql.model.NegativeFeedbackActionsUnit;

/** Decides, for one placement, whether an action of a negative feedback unit is left out. */
public interface FeedFilter {
    VideoPlayerType getPlacement();

    boolean shouldFilter(NegativeFeedbackActionsUnit unit, Object action);
}
