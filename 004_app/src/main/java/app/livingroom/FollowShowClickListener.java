package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Opens the show a follow-show link names, where the viewer follows it, then runs the nux callback
 * when there is one, or shows the watch tab nux.
 */
public final class FollowShowClickListener implements View.OnClickListener {
    public final FollowShowPageController controller;
    public final FeedProps holder;
    public final FeedEnvironment environment;
    public final String surface;
    /** Told of the follow, to show its nux; null for the watch tab nux. */
    public final FollowShowNuxCallback nuxCallback;

    public FollowShowClickListener(FollowShowPageController controller, FeedProps holder, FeedEnvironment environment, String surface, FollowShowNuxCallback nuxCallback) {
        this.controller = controller;
        this.holder = holder;
        this.environment = environment;
        this.surface = surface;
        this.nuxCallback = nuxCallback;
    }

    @Override
    public final void onClick(View view) {
        GraphQLStoryActionLink link = ActionLinkUtil.findActionLink(holder.value, "FollowShowActionLink");
        new ActionLinkHelper(null).createClickListener(holder, link).onClick(view);
        if (nuxCallback != null) {
            nuxCallback.run();
        } else {
            FollowShowPageController.showWatchTabInterstitial(controller, view.getContext());
        }
    }
}
