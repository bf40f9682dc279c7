package app.livingroom;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.model.GraphQLComment;

// Original class: ComponentsCommentsHelper

/**
 * The comments list of a feedback screen: the selection state it renders and the scroller that
 * keeps its place. A refresh takes the selection's primary state as the rendered one.
 */
public class CommentHost2 extends ComponentsCommentsHelper implements FetchResultListener2 {
    public final CommentSelectionState selectionState;
    public final ScrollController scroller;
    public FeedProps renderedState;
    public boolean animateRefresh;
    /** Whether the list takes input; off while another comment is being switched to. */
    public boolean enabled = true;
    public final ViewState viewState = new ViewState();
    /** Runs the actions taken on the listed comments, such as deleting one. */
    public CommentEvent actions;

    /** The cached comment the host was opened on: its feedback and tracking ids. */
    public static final class ViewState {
        public String cachedFeedbackId;
        public String cachedTrackingId;
        /** Set when the cached comment is the one the host scrolls to. */
        public boolean isCachedTarget;
        /** The comment a threaded screen shows on top, and who hears it change. */
        public GraphQLComment topLevelComment;
        public TopLevelCommentListener topLevelCommentListener;
    }

    public CommentHost2(CommentConfig config, ScrollController scroller) {
        this.selectionState = new CommentSelectionState(null, config);
        this.scroller = scroller;
    }

    /**
     * The comments list the feedback screen's load makes: of all it is given, the list keeps the
     * shared comment config its selection renders from and the scroller that keeps its place.
     */
    public CommentHost2(InjectorLike injector, FeedbackController controller, com.facebook.litho.sections.SectionContext sectionContext,
            CommentActionHandler navigationDelegate, StoryAttachmentHolder storyAttachmentHolder,
            com.facebook.api.ufiservices.common.FeedbackLoggingParams loggingParams, boolean notDefaultFeedback, boolean flag,
            FetchFunction fetchFunction, CommentFlyoutParams flyoutParams, Long timestamp, boolean isDefaultFeedback, boolean hasPostId,
            boolean autoScroll, boolean flag2, boolean flag3, ScrollController scroller, com.facebook.inject.APAProviderShape actionsProvider,
            com.facebook.inject.APAProviderShape rendererProvider, CommentConfig config, com.facebook.inject.APAProviderShape bindingsProvider,
            CommentSessionStore sessionStore) {
        this(config, scroller);
        this.injector = new ScopeSnapshot(3, injector);
        this.commentsController = new FeedbackCommentsController(injector);
        this.scrollListenerRegistry = new ScrollListenerRegistry();
        this.commentsController.composerManager = new ComposerManager();
        this.commentsController.composerManager.injector = new ScopeSnapshot(9, injector);
        this.commentsController.composerManager.gatekeeper = (GatekeeperStore) ServiceLocator.getInstance(12, 41425, injector);
        this.commentsController.composerManager.loggingParams = loggingParams;
        this.commentsController.loggingParams = loggingParams;
        this.commentsController.navigationDelegate = navigationDelegate;
        this.commentsController.ttiTimer = new TtiTimer((FunnelLogger) ServiceLocator.getInstance(49375, injector));
        this.commentsController.subscriptions = new FeedbackSubscriptions(injector);
        this.sectionsHelper = new CommentsSectionsHelper();
        this.feedbackBinder = new CommentsFeedbackBinder();
        // The screen attaches its own composer under the list, so the composer's data is not standalone.
        this.commentsController.composerDataManager = new ComposerDataManager();
    }

    /** The bound feedback is the state the list renders. */
    @Override
    public void onResult(Object data, Integer origin) {
        this.renderedState = (FeedProps) data;
    }

    public static void setEnabled(CommentHost2 host, boolean enabled) {
        host.enabled = enabled;
    }

    /** Shows the selection's comments again as the screen comes back. */
    public void resume() {
        refreshComments(this, false);
    }

    public static void refreshComments(CommentHost2 host, boolean animate) {
        host.renderedState = host.selectionState.primaryState;
        host.animateRefresh = animate;
    }

    /** The top of the first row shown, or 0 while the recycler shows none. */
    public static int measureOffset(CommentHost2 host, RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        View firstChild = recyclerView.getChildAt(0);
        return firstChild.getTop();
    }
}
