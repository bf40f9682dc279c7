/*
 * Holds everything one feed photo needs to open the gallery, in twelve final fields that the
 * constructor sets once. openGallery logs the tap with the action logger. It then hands the photo
 * dispatcher a ClickParams built from the stored attachment, image request, story, media list,
 * host, analytics id and log context, along with the stored controller.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/** What the view-and-more popover of a feed photo opens the gallery with. */
public final class ViewAndMoreCallbacks {
    public final ImmutableList mediaList;
    public final String analyticsId;
    public final ComponentHost2 host;
    public final ImageRequest2 imageRequest;
    public final StoryAttachmentHolder attachment;
    public final GraphQLStory story;
    public final LogContext logContext;
    public final PhotoClickDispatcher dispatcher;
    public final DraweeController controller;
    public final ActionLogger2 actionLogger;
    public final ImpressionLogger2 impressionLogger;
    public final CallerContext callerContext;

    /**
     * Stores each argument as given, with no checks and no copies.
     */
    public ViewAndMoreCallbacks(ImmutableList mediaList, String analyticsId, ComponentHost2 host, ImageRequest2 imageRequest,
            StoryAttachmentHolder attachment, GraphQLStory story, LogContext logContext, PhotoClickDispatcher dispatcher,
            DraweeController controller, ActionLogger2 actionLogger, ImpressionLogger2 impressionLogger, CallerContext callerContext) {
        this.mediaList = mediaList;
        this.analyticsId = analyticsId;
        this.host = host;
        this.imageRequest = imageRequest;
        this.attachment = attachment;
        this.story = story;
        this.logContext = logContext;
        this.dispatcher = dispatcher;
        this.controller = controller;
        this.actionLogger = actionLogger;
        this.impressionLogger = impressionLogger;
        this.callerContext = callerContext;
    }

    /** Logs the tap and opens the photo in the gallery from the view tapped. */
    public void openGallery(View view) {
        // Logging runs before the dispatch, so the tap is already recorded if the dispatch throws.
        this.actionLogger.log(this.attachment);
        // The tapped view is the only input that changes per tap; every other value comes from the
        // fields, and the host is wrapped in a new FeedSource on each call.
        this.dispatcher.dispatch(new ClickParams(this.attachment, this.imageRequest, null, view, false, true, false, true, 0, null, null,
                this.story, this.mediaList, new FeedSource(this.host), this.analyticsId, null, null, this.logContext, false), this.controller);
    }
}
