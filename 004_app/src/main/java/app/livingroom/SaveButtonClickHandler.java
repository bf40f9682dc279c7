package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLNode;

/**
 * The tap on an attachment's save button: it opens the save link of the attachment, where the
 * node is saved or taken back out, tells the bus which surface saved it and then the callbacks.
 */
public final class SaveButtonClickHandler {
    public final ActionLinkHelper saveController;
    public final ErrorReporter saveLogger;
    public final ActionEventBus saveNotifier;
    public final Context context;
    /** The node the save link names; null when the attachment has none. */
    public final GraphQLNode node;
    public final String surface;
    public final StoryAttachmentHolder parentHolder;
    public final Runnable saveCallbacks;
    public final FeedEnvironment environment;
    public final StoryAttachmentHolder holder;
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            save(view);
        }
    };

    public SaveButtonClickHandler(ActionLinkHelper saveController, ErrorReporter saveLogger, ActionEventBus saveNotifier, Context context, GraphQLNode node, String surface, StoryAttachmentHolder parentHolder, Runnable saveCallbacks, FeedEnvironment environment, StoryAttachmentHolder holder) {
        this.saveController = saveController;
        this.saveLogger = saveLogger;
        this.saveNotifier = saveNotifier;
        this.context = context;
        this.node = node;
        this.surface = surface;
        this.parentHolder = parentHolder;
        this.saveCallbacks = saveCallbacks;
        this.environment = environment;
        this.holder = holder;
    }

    private void save(View view) {
        if (node == null) {
            saveLogger.softReport("SaveButtonClickHandler", "the save link names no node");
            return;
        }
        saveController.createClickListener(holder, ActionLinkUtil.findActionLink(holder.value, "SaveActionLink")).onClick(view);
        saveNotifier.postAction(surface);
        if (saveCallbacks != null) {
            saveCallbacks.run();
        }
    }
}
