/*
 * Save action link click handler that passes eight constructor arguments to its base class and
 * keeps a controller and a second set of feed props.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLNode;

public final class StoryRowWithClickListener extends SaveActionLinkClickHandler {
    public final AdBreakController3 controller;
    public final FeedProps feedProps;

    public StoryRowWithClickListener(SaveButtonUtils saveButtonUtils, SaveActionCoordinator saveActionCoordinator, ErrorReporter7 errorReporter7, Context context, GraphQLNode graphQLNode, String str, FeedProps feedProps, View.OnClickListener onClickListener, AdBreakController3 adBreakController3, FeedProps feedProps2) {
        super(saveButtonUtils, saveActionCoordinator, errorReporter7, context, graphQLNode, str, feedProps, onClickListener);
        this.controller = adBreakController3;
        // The stored props are the last argument, not the FeedProps given to the base class, and
        // onSuccess refreshes only these.
        this.feedProps = feedProps2;
    }

    /** The saved state of the story changed: its row is drawn again. */
    @Override
    public final void onSuccess() {
        this.controller.refreshFeedUnit(this.feedProps);
    }
}
