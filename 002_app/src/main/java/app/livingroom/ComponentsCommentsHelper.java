package app.livingroom;

/**
 * Binds the flyout's comments to its list: the list the comments show in, the data waiting to be
 * bound once the list is attached, and the comment to scroll to. Binding and unbinding hold
 * bindLock.
 */
public class ComponentsCommentsHelper {
    public FeedbackCommentsController commentsController;
    public ScrollListenerRegistry scrollListenerRegistry;
    public ScopeSnapshot injector;
    public ScrollableListView listProxy;
    public CommentsSectionsHelper sectionsHelper;
    public CommentsFeedbackBinder feedbackBinder;
    public LoadState loadState;
    public boolean viewDestroyed;
    public boolean isBound;
    public final Object bindLock = new Object();
    public Object keyboardListener;
    /** The list adapter the comments are bound through, once attached. */
    public FeedRowState adapter;
    /** Data bound before the list was attached, kept until it is. */
    public Object pendingFeedback;
    public Object pendingProps;
    /** The comment to scroll to once it is in the list. */
    public String pendingScrollCommentId;
    public boolean pendingScrollAnimated;
    public boolean refreshRequested;

    /** Asks for the comments to be bound again; forced, even when nothing changed. */
    public static void refresh(ComponentsCommentsHelper componentsCommentsHelper, boolean force) {
        componentsCommentsHelper.refreshRequested = force || componentsCommentsHelper.isBound;
    }

    /** Coming back to the screen binds again what was asked for while it was away. */
    public void onResume() {
        this.viewDestroyed = false;
        if (this.refreshRequested) {
            refresh(this, true);
        }
    }

    public void attach(FeedRowState feedRowState) {
        synchronized (this.bindLock) {
            this.adapter = feedRowState;
            this.isBound = true;
        }
    }

    public void bindPendingData(Object feedback, Object props) {
        this.pendingFeedback = feedback;
        this.pendingProps = props;
    }

    public void scrollToComment(String commentId, boolean animated) {
        this.pendingScrollCommentId = commentId;
        this.pendingScrollAnimated = animated;
    }
}
