/*
 * Opens the reply thread of a comment in a feedback flyout. openReplies starts a load marker on
 * the shared FeedbackCommentManager and prepares the threaded comments surface on the
 * FeedbackAnimator. It stops early, failing both marker and data holder, if the comment's feedback
 * lacks an id. Otherwise it rebuilds the given feedback, fills a FeedbackParamsBuilder and
 * optional FetchSingleCommentParams, and launches either a single comment surface or the general
 * feedback surface depending on one config flag. Finally it creates a FeedbackController for the
 * built params and registers it as the listener of the host component.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Context;
import android.os.Bundle;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

import java.util.concurrent.TimeUnit;

public class FeedbackCommentNavigationDelegate extends CommentActionHandler implements CallerContextable {

    /**
     * Shared by the feedback surface props and the FeedbackController that openReplies creates, so
     * both carry the same caller context.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(FeedbackCommentNavigationDelegate.class);
    /** The flyout display the delegate opens replies in unless the params give another. */
    public static final FeedbackDisplayMode DEFAULT_CONFIG = FeedbackDisplayMode.THREADED_FEEDBACK;
    public final CommentEventListener listener;
    /**
     * Looked up by story id in openReplies; a found entry can supply the viewer context for the
     * general feedback surface.
     */
    public final ViewportStateRegistry viewportStateRegistry;
    public final CommentGatekeepers commentGatekeepers;
    private final FeedbackAnimator feedbackAnimator;
    public final TaggableComponent feedbackHost;
    public final FeedbackParams feedbackParams;
    public final SecureContextHelper secureContextHelper;
    private final Context context;
    public final UriIntentResolver uriIntentResolver;
    /**
     * Gives the current viewer context for the single comment surface, and the logged-in viewer
     * context as the fallback for the feedback surface.
     */
    public final ViewerContextSupplier viewerContextProvider;
    /**
     * Holds the load marker and the cache, network and render flags that openReplies resets before
     * starting a marker; this state outlives one call, so a marker still active from an earlier
     * call is kept rather than restarted.
     */
    private final FeedbackCommentManager replyNumberGenerator;
    private final ErrorReporter errorLogger;

    public FeedbackCommentNavigationDelegate(Context context, TaggableComponent taggableComponent, FeedbackParams feedbackParams,
                                             FeedbackAnimator feedbackAnimator, SecureContextHelper secureContextHelper,
                                             UriIntentResolver uriIntentResolver, ViewerContextSupplier viewerContextProvider,
                                             CommentActionConfig commentActionConfig,
                                             AnalyticsProvider analyticsProvider, ReplyResolver feedbackEventBus,
                                             CommentServicesHolder commentServicesHolder,
                                             FeedbackCommentManager replyNumberGenerator,
                                             CommentEventListener listener, ErrorReporter errorReporter,
                                             ViewportStateRegistry viewportStateRegistry,
                                             CommentGatekeepers commentGatekeepers) {
        // The superclass gets the logging params' nectarModule as its module name, or "unknown"
        // when the params carry no logging params; the same possibly null logging params are
        // passed on as the last argument.
        super(context, feedbackParams.feedbackLoggingParams == null ? "unknown" : feedbackParams.feedbackLoggingParams.nectarModule, taggableComponent, commentActionConfig, analyticsProvider, commentServicesHolder, feedbackEventBus, feedbackParams.feedbackLoggingParams);
        this.context = context;
        this.feedbackAnimator = feedbackAnimator;
        this.feedbackHost = taggableComponent;
        this.feedbackParams = feedbackParams;
        this.secureContextHelper = secureContextHelper;
        this.uriIntentResolver = uriIntentResolver;
        this.viewerContextProvider = viewerContextProvider;
        this.replyNumberGenerator = replyNumberGenerator;
        this.listener = listener;
        this.errorLogger = errorReporter;
        this.viewportStateRegistry = viewportStateRegistry;
        this.commentGatekeepers = commentGatekeepers;
    }

    /**
     * Static, so the delegate comes in as an argument; str becomes the logging category and z
     * decides whether the composer shows. graphQLFeedback is the feedback rebuilt below, while the
     * comment's own feedback only feeds the id check and the visibility flag.
     */
    public static void openReplies(FeedbackCommentNavigationDelegate feedbackCommentNavigationDelegate, GraphQLComment graphQLComment, String str, GraphQLFeedback graphQLFeedback, boolean z, TaggingProfile taggingProfile, FeedProps storyAttachmentHolder, FeedbackLoggingParams feedbackLoggingParams) {
        GraphQLFeedback graphQLFeedback2;
        FeedbackCommentManager feedbackCommentManager = feedbackCommentNavigationDelegate.replyNumberGenerator;
        // Start a comment load marker unless one is already running.
        if (!feedbackCommentManager.active) {
            // These flags are cleared only when a fresh marker starts, so a running marker keeps
            // the state it has gathered so far.
            feedbackCommentManager.loadedFromCache = false;
            feedbackCommentManager.loadedFromNetwork = false;
            feedbackCommentManager.rendered = false;
            feedbackCommentManager.loadSource = null;
            PerformanceMarker marker = feedbackCommentManager.markerFactory.startMarker(feedbackCommentManager.getMarkerName());
            feedbackCommentManager.marker = marker;
            // The new marker gets a load_comments timeout of 259200 seconds.
            marker.addTimeout("load_comments", 259200L, TimeUnit.SECONDS);
        }
        FeedbackAnimator feedbackAnimator = feedbackCommentNavigationDelegate.feedbackAnimator;
        FeedbackSurface surface = FeedbackSurface.THREADED_COMMENTS_FLYOUT;
        // The surface is prepared and its data holder made current before the id check, so even
        // the failure path below has a holder to mark failed.
        FeedbackAnimator.prepareSurface(feedbackAnimator, surface, null, null, null);
        FeedbackDataHolder dataHolder = feedbackAnimator.getDataHolder(surface);
        feedbackAnimator.currentDataHolder = dataHolder;
        GraphQLFeedback feedback = graphQLComment.AHa();
        // Strings.isNullOrEmpty treats null and an empty string alike: a comment whose feedback
        // AI0 is either gets no flyout.
        if (Strings.isNullOrEmpty(feedback.AI0())) {
            FeedbackCommentManager feedbackCommentManager2 = feedbackCommentNavigationDelegate.replyNumberGenerator;
            PerformanceMarker performanceMarker = feedbackCommentManager2.marker;
            if (performanceMarker != null) {
                // The marker, the data holder and the error report all get the same reason before
                // the early return, so nothing is launched and no controller is registered.
                performanceMarker.fail("CANNOT_SHOW_REPLIES_FOR_COMMENT_WITHOUT_ID");
                feedbackCommentManager2.marker = null;
            }
            dataHolder.markFailed("CANNOT_SHOW_REPLIES_FOR_COMMENT_WITHOUT_ID", null);
            feedbackCommentNavigationDelegate.errorLogger.report("feedback", "Cannot show replies for comment without an ID");
            return;
        }
        // Rebuilds the AHu model of the given feedback: a builder seeded from it gets an empty
        // list in slot 14 and A1k(null). Its own AJI(366) child, or null when the model is null,
        // goes into slot 15, and A1B(65) then yields the nested model.
        GQLTypeModelWTreeShape1S0000000 canViewerComment = graphQLFeedback.AHu();
        GQLTypeModelMBuilderShape0S0000000 gQLTypeModelMBuilderShape0S0000000 = GQLTypeModelMBuilderShape0S0000000.A0F(canViewerComment, 21);
        gQLTypeModelMBuilderShape0S0000000.A2I(EmptyLists.EMPTY_LIST, 14);
        gQLTypeModelMBuilderShape0S0000000.A1k(null);
        gQLTypeModelMBuilderShape0S0000000.A2D(canViewerComment == null ? null : canViewerComment.AJI(366), 15);
        GQLTypeModelWTreeShape1S0000000 nestedModel = gQLTypeModelMBuilderShape0S0000000.A1B(65);
        // The nested model goes into slot 17 of a builder seeded from the given feedback;
        // graphQLFeedback2 is the result, and it is the feedback read by every later step here.
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = GQLTypeModelMBuilderShapeCommon.A01(graphQLFeedback);
        gQLTypeModelMBuilderShape0S0100000.A1C(nestedModel, 17);
        graphQLFeedback2 = gQLTypeModelMBuilderShape0S0100000.A0o();
        // The fragment config fixes threaded display, the threaded comments animation id, a theme
        // style and state flag 1. Only displayType and the theme style are recorded in
        // requiredKeys; the animation id is set without being recorded.
        FeedbackFragmentConfigBuilder feedbackFragmentConfigBuilder = new FeedbackFragmentConfigBuilder();
        FeedbackDisplayMode feedbackDisplayMode = FeedbackDisplayMode.THREADED_FEEDBACK;
        ArgumentChecks.checkNotNull(feedbackDisplayMode, "feedbackDisplayType");
        feedbackFragmentConfigBuilder.requiredKeys.add("feedbackDisplayType");
        feedbackFragmentConfigBuilder.displayType = feedbackDisplayMode;
        String str2 = "flyout_threaded_comments_feedback_animation_perf";
        feedbackFragmentConfigBuilder.animationPerfId = str2;
        ArgumentChecks.checkNotNull(str2, "animationPerfId");
        feedbackFragmentConfigBuilder.contextThemeWrapperStyleId = 2132410728;
        feedbackFragmentConfigBuilder.requiredKeys.add("contextThemeStyleId");
        feedbackFragmentConfigBuilder.stateFlags = 1;
        FeedbackFragmentConfigParams feedbackFragmentConfigParams = new FeedbackFragmentConfigParams(feedbackFragmentConfigBuilder);
        FeedbackParamsBuilder feedbackParamsBuilder = new FeedbackParamsBuilder();
        // allowReplies is forced true and the comment becomes parentComment, so the new params
        // carry this comment as the parent of the thread they open.
        feedbackParamsBuilder.parentComment = graphQLComment;
        feedbackParamsBuilder.allowReplies = true;
        feedbackParamsBuilder.fragmentConfigParams = feedbackFragmentConfigParams;
        feedbackParamsBuilder.loggingCategory = str;
        feedbackParamsBuilder.storyProps = storyAttachmentHolder;
        // Visibility comes from the comment's own feedback, not from the rebuilt graphQLFeedback2.
        feedbackParamsBuilder.feedbackVisible = StoryFeedbackHelper.isFeedbackVisible(feedback);
        feedbackParamsBuilder.loggingParams = feedbackLoggingParams;
        feedbackParamsBuilder.commentFeedback = graphQLFeedback2;
        feedbackParamsBuilder.showComposer = z;
        feedbackParamsBuilder.taggingProfile = taggingProfile;
        FeedbackParams feedbackParams2 = feedbackCommentNavigationDelegate.feedbackParams;
        // The delegate's own params pass their timestamp and scroll offset on to the reply params.
        // A null timestamp is skipped, leaving the builder's start time at 0; the scroll offset is
        // copied as is.
        Long startTime = feedbackParams2.timestamp;
        if (startTime != null) {
            feedbackParamsBuilder.timeSpentWritingStartTime = startTime;
        }
        feedbackParamsBuilder.scrollOffset = feedbackParams2.scrollOffset;
        // Ordering stays null unless graphQLFeedback2 has an AHu model with an AJI(366) child;
        // then that child's AIe value is used.
        GraphQLTopLevelCommentsOrdering graphQLTopLevelCommentsOrdering = null;
        GQLTypeModelWTreeShape1S0000000 canViewerComment2 = graphQLFeedback2.AHu();
        if (canViewerComment2 != null) {
            GQLTypeModelWTreeShape1S0000000 orderingModel = canViewerComment2.AJI(366);
            if (orderingModel != null) {
                graphQLTopLevelCommentsOrdering = orderingModel.AIe();
            }
        }
        feedbackParamsBuilder.commentOrdering = graphQLTopLevelCommentsOrdering;
        String commentId = graphQLComment.AHx();
        String feedbackId;
        FetchSingleCommentParams fetchSingleCommentParams;
        // Fetch params need both the comment's AHx id and the rebuilt feedback's AI1 id. With
        // either one null they stay null, and the single comment surface cannot be chosen.
        if (commentId != null && (feedbackId = graphQLFeedback2.AI1()) != null) {
            GQLTypeModelWTreeShape1S0000000 canViewerComment3 = graphQLFeedback2.AHu();
            GQLTypeModelWTreeShape1S0000000 shouldModel;
            GraphQLTopLevelCommentsOrdering requestedOrdering;
            String str3;
            // The ordering name prefers the toString of the AId value from the same AJI(366)
            // child; if the model, the child or the value is missing, it falls back to the
            // feedback's AHz string.
            if (canViewerComment3 != null && (shouldModel = canViewerComment3.AJI(366)) != null && (requestedOrdering = shouldModel.AId()) != null) {
                str3 = requestedOrdering.toString();
            } else {
                str3 = graphQLFeedback2.AHz();
            }
            FetchSingleCommentParamsBuilder fetchParamsBuilder = new FetchSingleCommentParamsBuilder();
            fetchParamsBuilder.comment = graphQLComment;
            fetchParamsBuilder.commentId = commentId;
            fetchParamsBuilder.feedbackId = feedbackId;
            fetchParamsBuilder.orderingName = str3;
            fetchSingleCommentParams = new FetchSingleCommentParams(fetchParamsBuilder);
        } else {
            fetchSingleCommentParams = null;
        }
        // Fetch params are attached only with this flag on. So feedbackParams3.fetchSingleCommentParams is non-null
        // only then, and the same flag decides the surface below.
        if (feedbackCommentNavigationDelegate.commentGatekeepers.config.getBoolean(285752764143189L) && fetchSingleCommentParams != null) {
            feedbackParamsBuilder.fetchSingleCommentParams = fetchSingleCommentParams;
        }
        FeedbackParams feedbackParams3 = feedbackParamsBuilder.build();
        Context context2 = feedbackCommentNavigationDelegate.context;
        Bundle bundle = new Bundle();
        ViewportState2 viewerContextHolder = null;
        // Viewport state is looked up only when the built params carry a story id, and it is used
        // only for the feedback surface's viewer context.
        if (feedbackParams3.storyId != null) {
            viewerContextHolder = feedbackCommentNavigationDelegate.viewportStateRegistry.get(feedbackParams3.storyId);
        }
        FetchSingleCommentParams singleCommentParams = feedbackParams3.fetchSingleCommentParams;
        SingleCommentSurfaceProps singleCommentProps;
        if (singleCommentParams == null) {
            singleCommentProps = null;
        } else {
            // Each required single comment prop sets its bit in required, from 0 for commentId to
            // 3 for requestId. checkArgs(4, ...) then checks that all four bits are set, while
            // feedbackId is optional and has no bit.
            SingleCommentSurfacePropsBuilder propsBuilder = SingleCommentSurfaceProps.create(new SurfaceContext(context2));
            propsBuilder.props.commentId = singleCommentParams.commentId;
            propsBuilder.required.set(0);
            propsBuilder.props.feedbackVisible = feedbackParams3.feedbackVisible;
            propsBuilder.required.set(1);
            ViewerContext currentViewerContext = feedbackCommentNavigationDelegate.viewerContextProvider.getCurrentViewerContext();
            SingleCommentSurfaceProps props = propsBuilder.props;
            props.viewerContext = currentViewerContext;
            // queryParams takes commentRootId from the fetch params; the viewer context here is
            // the current one, not one from viewport state.
            props.queryParams = singleCommentParams.commentRootId;
            propsBuilder.required.set(2);
            propsBuilder.props.requestId = feedbackParams3.requestId;
            propsBuilder.required.set(3);
            String singleCommentFeedbackId = singleCommentParams.feedbackId;
            if (singleCommentFeedbackId != null) {
                propsBuilder.props.feedbackId = singleCommentFeedbackId;
            }
            com.facebook.litho.Component.Builder.checkArgs(4, propsBuilder.required, propsBuilder.requiredNames);
            singleCommentProps = propsBuilder.props;
        }
        // The flag is read again. With it on and props built, the single comment surface is
        // launched, otherwise the general feedback surface is. Example: flag on but no comment id
        // gives null fetch params and null props, and so the feedback surface.
        if (feedbackCommentNavigationDelegate.commentGatekeepers.config.getBoolean(285752764143189L) && singleCommentProps != null) {
            ActivityLauncher.launch(context2, singleCommentProps, bundle);
        } else {
            // Bits 1 and 0 mark feedbackParams and callerContext, and checkArgs(2, ...) requires
            // both; viewerContext carries no bit.
            FeedbackSurfacePropsBuilder surfacePropsBuilder = FeedbackSurfaceProps.create(new SurfaceContext(context2));
            surfacePropsBuilder.props.feedbackParams = feedbackParams3;
            surfacePropsBuilder.required.set(1);
            surfacePropsBuilder.props.callerContext = CALLER_CONTEXT;
            surfacePropsBuilder.required.set(0);
            ViewerContext viewerContext;
            // The viewer context comes from the viewport state when both the state and its context
            // exist, otherwise from the logged-in viewer context.
            if (viewerContextHolder == null || (viewerContext = viewerContextHolder.viewerContext) == null) {
                viewerContext = feedbackCommentNavigationDelegate.viewerContextProvider.getLoggedInViewerContext();
            }
            surfacePropsBuilder.props.viewerContext = viewerContext;
            com.facebook.litho.Component.Builder.checkArgs(2, surfacePropsBuilder.required, surfacePropsBuilder.requiredNames);
            ActivityLauncher.launch(context2, surfacePropsBuilder.props, bundle);
        }

        // The controller gets the same bundle that was passed to the launch, plus the instance key
        // of the ttrc marker of the data holder prepared at the start; it then becomes the host's
        // listener.
        FeedbackController feedbackFragment = FeedbackController.newInstance(feedbackParams3, bundle, CALLER_CONTEXT, dataHolder.ttrcMarker.getInstanceKey());
        feedbackCommentNavigationDelegate.feedbackHost.setListener(feedbackFragment);
        graphQLComment.AHx();
    }
}
