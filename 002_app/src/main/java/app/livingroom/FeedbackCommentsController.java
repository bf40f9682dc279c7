package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLComment;

import java.util.HashSet;
import java.util.Set;

/**
 * The comment list of a feedback screen and what hangs on it: the composer and its attachments,
 * the banner and footer, the live subscriptions, the prefetcher and the load timers, and a link
 * waiting to be previewed in the composer.
 */
public final class FeedbackCommentsController {
    public final ScopeSnapshot injector;
    public final CommentListStubController bannerStubController = new CommentListStubController();
    public final CommentListStubController footerStubController = new CommentListStubController();
    public final Set composerAttachments = new HashSet<>();
    public final Set stubControllers = new HashSet<>();
    public ComposerDataManager composerDataManager;
    public ComposerManager composerManager;
    public CommentComposerView composerView;
    public ComposerKeyboardTracker keyboardTracker;
    public ComposerPropsBinder propsBinder;
    public CommentPrefetcher prefetcher;
    public ProgressTimer progressTimer;
    public TtiTimer ttiTimer;
    public FeedbackSubscriptions subscriptions;
    public CommentActionHandler navigationDelegate;
    public FeedbackLoggingParams loggingParams;
    public FeedProps storyProps;
    public Object boundProps;
    public GraphQLComment topLevelComment;
    public String groupId;
    /** A link to preview in the composer, its tracking and where it came from; linkPreviewShown once it is. */
    public String pendingLinkId;
    public String pendingLinkTracking;
    public String linkSource;
    public boolean linkPreviewShown;

    public FeedbackCommentsController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(20, injector);
    }

    public final void setLoggingParams(FeedbackLoggingParams loggingParams) {
        this.loggingParams = loggingParams;
    }

    /** Closes the keyboard over the comments; true when there was one to close. */
    public final boolean dismissVisibleUi() {
        if (this.composerView == null) {
            return false;
        }
        this.composerView.dismissKeyboard();
        return true;
    }

    /**
     * Takes the link the composer previews: while no composer is attached it waits as the pending
     * link; with a composer it counts as shown, so it is not previewed again.
     */
    public static void showLinkPreview(FeedbackCommentsController controller, String linkId, String tracking, String source) {
        controller.pendingLinkId = linkId;
        controller.pendingLinkTracking = tracking;
        controller.linkSource = source;
        controller.linkPreviewShown = controller.composerView != null;
    }
}
