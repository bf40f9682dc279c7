package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLNode;

/**
 * Base of the list row items. A row with a story menu keeps the menu helper, the event bus and the
 * error reporter its menu needs, the node and feed props it shows, its label and its click
 * listener; a plain row keeps none.
 */
public abstract class RowItemBase {
    public final BaseFeedStoryMenuHelper storyMenuHelper;
    public final ActionEventBus eventBus;
    public final ErrorReporter errorReporter;
    public final Context context;
    public final GraphQLNode node;
    public final String label;
    public final FeedProps feedProps;
    public final View.OnClickListener onClickListener;

    protected RowItemBase() {
        this(null, null, null, null, null, null, null, null);
    }

    protected RowItemBase(BaseFeedStoryMenuHelper storyMenuHelper, ActionEventBus eventBus, ErrorReporter errorReporter, Context context, GraphQLNode node, String label, FeedProps feedProps, View.OnClickListener onClickListener) {
        this.storyMenuHelper = storyMenuHelper;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
        this.context = context;
        this.node = node;
        this.label = label;
        this.feedProps = feedProps;
        this.onClickListener = onClickListener;
    }
}
