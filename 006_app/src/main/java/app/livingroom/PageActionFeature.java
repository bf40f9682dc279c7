package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

/**
 * The page actions of the page screen that hosts the tabs: which are offered, and the handler that
 * performs one.
 */
public final class PageActionFeature {
    public final PageActionFilter actionFilter = new PageActionFilter();
    public PageActionListener listener;

    /** Performs an offered action through the listener, when one is set. */
    public final void performAction(GraphQLPageActionType actionType) {
        if (this.listener != null && this.actionFilter.isEnabled(actionType)) {
            this.listener.onAction(actionType);
        }
    }

    /** Performs a page action the screen offers. */
    public interface PageActionListener {
        void onAction(GraphQLPageActionType actionType);
    }
}
