/*
 * Row item that passes the story menu helper, event bus, error reporter, context, node, string,
 * feed props and click listener on to RowItemBase. It keeps the row factory, click handler and
 * layout listener in public final fields for other code to read.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLNode;

public final class GuestInviteRowItem extends RowItemBase {
    public final RowFactory rowFactory;
    public final ClickHandler clickHandler;
    public final LayoutListener layoutListener;

    public GuestInviteRowItem(RowFactory rowFactory, BaseFeedStoryMenuHelper storyMenuHelper, ActionEventBus feedEventBus, ErrorReporter fBErrorReporter, Context context, GraphQLNode graphQLNode, String str, FeedProps feedProps, View.OnClickListener onClickListener, ClickHandler clickHandler, LayoutListener layoutListener) {
        super(storyMenuHelper, feedEventBus, fBErrorReporter, context, graphQLNode, str, feedProps, onClickListener);
        this.rowFactory = rowFactory;
        this.clickHandler = clickHandler;
        this.layoutListener = layoutListener;
    }
}
