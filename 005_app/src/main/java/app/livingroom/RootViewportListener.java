package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Keeps the channel feed's empty view and popout button in step with what is in view. */
public final class RootViewportListener implements ViewportListener {
    public final ChannelFeedRootView rootView;

    public RootViewportListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onFeedUnitViewed(GraphQLFeedUnitEdge edge, FeedType feedType) {
        ChannelFeedRootView.updatePopoutButton(rootView);
    }
}
