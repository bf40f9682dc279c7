package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.jalsator.runtime.OMApplication;

/**
 * Opens a playable ad once the user has agreed to the data it may use: the ad attachment's link
 * opens in the app. The log context is set by the overlay before the dialog shows.
 */
public final class PlayableAdClickHandler implements Runnable {
    public final APAProviderShape0S0000000 provider;
    public final FeedProps feedProps;
    public LogContext logContext;

    public PlayableAdClickHandler(APAProviderShape0S0000000 provider, FeedProps feedProps) {
        this.provider = provider;
        this.feedProps = feedProps;
    }

    @Override
    public final void run() {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.value;
        if (attachment == null || attachment.getUrl() == null) {
            return;
        }
        ((DonationLinkHandler) ServiceLocator.getService(2, 9766, provider.injector)).openUri(OMApplication.getApplicationContext(), attachment.getUrl());
    }
}
