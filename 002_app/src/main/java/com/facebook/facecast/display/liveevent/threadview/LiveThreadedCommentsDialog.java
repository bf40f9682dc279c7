/*
 * Shows a single comment thread on a video in a bottom-sheet dialog: a top-level comment, its
 * replies, and a composer for text or sticker replies. setup() must run first to store the comment
 * context, the starting comment or id, the size cap and the seed list. onViewCreated then hands
 * this state to the shared ThreadedCommentsLoader, and A18 starts its fetcher. Incoming events
 * arrive through addEvents, addItems, setComments and replaceComment into the synchronized mEvents
 * list, which is sorted and capped; most changes end by rebuilding the Litho component. Posted
 * replies appear at once as optimistic items, and onOptimisticReplaced later swaps in the
 * confirmed comment.
 */
package com.facebook.facecast.display.liveevent.threadview;

import com.facebook.graphservice.modelutil.GSTModel;

import app.livingroom.AnchorPosition;
import app.livingroom.LayoutBuilder2;

import app.livingroom.AnnouncementController;
import app.livingroom.BadgeRowPropsFactory;
import app.livingroom.BaseEventFetcher;
import app.livingroom.BottomSheetLayout;
import app.livingroom.ClickableView;
import app.livingroom.Clock3;
import app.livingroom.ClockFactory;
import app.livingroom.RecyclerCollectionBuilder;
import app.livingroom.CommentDialogHost;
import app.livingroom.CommentInputController;
import app.livingroom.CommentInputHost;
import app.livingroom.CommentInputLoadCallback;
import app.livingroom.CommentInputParams;
import app.livingroom.CommentInputView;
import app.livingroom.CommentItem;
import app.livingroom.CommentItemBuilder;
import app.livingroom.CommentListView;
import app.livingroom.CommentListener2;
import app.livingroom.CommentRenderLogger;
import app.livingroom.CommentPostCallback;
import app.livingroom.CommentTimeComparator;
import app.livingroom.CommenterInfo;
import app.livingroom.CommentsCloseClickListener;
import app.livingroom.CommentsFetcherFactory;
import app.livingroom.CommentsListHeightUpdater;
import app.livingroom.CommentsScrollToBottomTask;
import app.livingroom.CreationStore;
import app.livingroom.ComponentSpecFactory;
import app.livingroom.ComposerTextComparer;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.ErrorReporter;
import app.livingroom.EventBus9;
import app.livingroom.ReplaySectionHeader;
import app.livingroom.OrderedItem;
import app.livingroom.CommentModel;
import app.livingroom.EventsListCoordinator;
import app.livingroom.EventsListItem;
import app.livingroom.FeedbackController2;
import app.livingroom.FeedbackSubscriber;
import app.livingroom.InsetsUtils;
import app.livingroom.KeyboardHelper;
import app.livingroom.LayoutConfig;
import app.livingroom.ListUtil;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LiveCommentContext;
import app.livingroom.LiveCommentTracer;
import app.livingroom.LiveEvent;
import app.livingroom.LiveEventBase;
import app.livingroom.LiveEventListener;
import app.livingroom.LiveEventsListener;
import app.livingroom.LiveEventsViewHolderCreator;
import app.livingroom.LiveQuickCommentController;
import app.livingroom.LiveVideoListeners;
import app.livingroom.LiveViewListener;
import app.livingroom.LivingRoomController2;
import app.livingroom.Logger2;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.MediaAttachmentLoader;
import app.livingroom.MediaItemType;
import app.livingroom.ModelBuilderBase;
import app.livingroom.NoOpSizeListener;
import app.livingroom.NoOpTouchListener;
import app.livingroom.OptimisticCommentManager;
import app.livingroom.OptimisticReplaceListener;
import app.livingroom.OptimisticReplaceRunnable;
import app.livingroom.OverlayView;
import app.livingroom.ReactionFeedbackLogger;
import app.livingroom.SizeListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SendCallbackFactory;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareLayoutWrapper;
import app.livingroom.SheetAccessibilityDelegate;
import app.livingroom.SheetClickListener;
import app.livingroom.SheetDismissController;
import app.livingroom.SheetTouchListener;
import app.livingroom.SproutsComposerHost;
import app.livingroom.StickerCommentBuilder;
import app.livingroom.StickerContainer;
import app.livingroom.StickerEntryPoint;
import app.livingroom.StickerKeyboardType;
import app.livingroom.StickerSelectionListener;
import app.livingroom.StickerUriHelper;
import app.livingroom.StoryAttachmentHolder;
import app.livingroom.StringUtil;
import app.livingroom.TextBuilderFactory;
import app.livingroom.ThreadSetupHolder;
import app.livingroom.ThreadedCommentsFetcher;
import app.livingroom.ThreadedCommentsLoader;
import app.livingroom.ViewStubHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.core.dialogs.FacecastDelegatingBackButtonDialog;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inject.AssistedProvider;
import com.facebook.ipc.media.StickerItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.stickers.model.Sticker;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Acts as list view, dialog host, composer host and optimistic-replace listener at once, so some
 * interface methods are deliberately empty and others only report themselves through
 * reportUnsupported.
 */
public class LiveThreadedCommentsDialog extends FacecastDelegatingBackButtonDialog implements CommentListView,
        CommentDialogHost, LiveViewListener, LiveEventListener, CommentInputHost, OptimisticReplaceListener,
        CallerContextable {
    /**
     * Shared by every list build in buildComponent, so all thread lists use the same recycler
     * configuration instance.
     */
    private static final LayoutConfig LAYOUT_CONFIG = new ComponentSpecFactory(1, false, Integer.MIN_VALUE);
    /**
     * Playback position when the dialog was set up; postReply truncates it to an int before using
     * it as the reply's offset, so 12.9 becomes 12.
     */
    public float mVideoTime;
    /** The opacity the dialog is shown at while the video beside it splits the screen. */
    public float mAlpha = 1.0f;
    /**
     * Upper bound on mEvents. addEvents trims the oldest entries beyond it, and the loader
     * receives it as its maxComments.
     */
    public int mMaxComments;
    /**
     * Both offsets are reset to zero each time the view is created.
     */
    public int mTopOffset;
    public int mBottomOffset;
    /**
     * Called from onDismiss after the superclass has handled the dismissal.
     */
    public DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Header bar that takes the sheet's touch listener; setStartExpanded and onCreateView schedule
     * the height update only once it exists.
     */
    public View mButtonLayout;
    public FeedbackLoggingParams mFeedbackLoggingParams;
    public LiveEventsViewHolderCreator mViewHolderCreator;
    /**
     * When present, setup copies the new comment context into it.
     */
    public ThreadSetupHolder mSetupHolder;
    /**
     * Author that new replies are addressed to. It drives the header title and input hint, and
     * while it is null updateHeader keeps the input disabled.
     */
    public CommenterInfo mReplyTarget;
    public EventsListItem mEventsListItem;
    public LiveCommentContext mCommentContext;
    /**
     * Receives a copy of each optimistic reply so the main comment surface shows it too.
     */
    public AnnouncementController mAnnouncementController;
    public BottomSheetLayout mBottomSheet;
    /**
     * Root of the thread, taken from the starting comment's parent (or the comment itself) or from
     * the first non-reply in a batch. Replies are submitted to its feedback, and the list is only
     * built once it is known.
     */
    public GraphQLComment mTopLevelComment;
    /**
     * Created in A1J. Every ServiceLocator lookup in the dialog passes it, so it must exist before
     * any other callback runs.
     */
    public ScopeSnapshot mScope;
    public LithoView mLithoView;
    public StickerKeyboardPrefs mStickerKeyboardPrefs;
    /**
     * Boxed so null means no choice has been made yet; the height updater is scheduled only once a
     * value is set.
     */
    public Boolean mStartExpanded;
    /**
     * Non-null while a scroll task is pending, which stops scheduleScrollToBottom from posting a
     * second one; A19 cancels it and clears it.
     */
    public Runnable mScrollToBottomTask;
    /**
     * When true, buildComponent shows a notice in place of the list and updateHeader disables the
     * input field.
     */
    public boolean mCommentingDisabled;
    /**
     * Set at the end of A18 and cleared in A19.
     */
    public boolean mStarted;
    /**
     * Created lazily by getThemedContext and reused after that.
     */
    private Context mThemedContext;
    private TextView mHeaderTitle;
    private StickerContainer mStickerContainer;
    private SproutsComposerHost mStickerKeyboard;
    /**
     * Id the loader fetches from when no top-level comment is known; setup fills it from the
     * starting comment when one is given.
     */
    private String mStartingCommentId;
    /**
     * Passed to the loader in onViewCreated, which rejects null.
     */
    private List mSeedComments;
    /**
     * False until the whole list has been reported to the tracer once; after that only newly added
     * batches are reported.
     */
    private boolean mViewsTracked;
    private boolean mLiveUpdates;
    /**
     * Thread events in display order. The list is wrapped as synchronized, so single calls made
     * from loader or manager callbacks are atomic.
     */
    public final List mEvents = Collections.synchronizedList(new ArrayList<>());
    /**
     * Its useCommentTime flag is switched per sort in addEvents.
     */
    public final CommentTimeComparator mComparator = new CommentTimeComparator();
    public final SparseArray mSavedStates = new SparseArray<>();
    public final SizeListener mRowRenderer = new NoOpSizeListener();
    /**
     * Makes only the first sort in addEvents order by comment time; every later sort runs with
     * useCommentTime false.
     */
    public boolean mFirstSort = true;
    /**
     * Guards the sticker picker against being opened twice, and is also what isKeyboardVisible
     * reports.
     */
    public boolean mStickerKeyboardShown = false;
    /** The comment pinned above the list, kept apart from it; null when none is. */
    private CommentModel mPinnedComment;

    /**
     * Wraps the fragment's context in the dialog theme on first use and caches the result, so each
     * dialog builds at most one wrapper.
     */
    public static Context getThemedContext(LiveThreadedCommentsDialog dialog) {
        if (dialog.mThemedContext == null) {
            dialog.mThemedContext = new ContextThemeWrapper(((Fragment) dialog).getContext(), 2132410682);
        }
        return dialog.mThemedContext;
    }

    /**
     * Picks one of three screens: a notice when commenting is disabled, the comment list once
     * context, item and top-level comment are all known, and otherwise a full-height progress
     * placeholder. All three set the same background attribute so switching between them does not
     * flash.
     */
    private Component buildComponent() {
        if (mCommentingDisabled) {
            // Commenting is off: show a centered notice instead of the thread
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
                    TextBuilderFactory.create(new ComponentContext(getThemedContext(this)));
            textBuilder.A29(2131827383, 57);
            ((LayoutBuilder2) textBuilder).alignSelf(YogaAlign.A03);
            ((LayoutBuilder2) textBuilder).paddingRes(YogaEdge.A08, 2132082719);
            ((LayoutBuilder2) textBuilder).paddingRes(YogaEdge.A04, 2132082696);
            textBuilder.A2H(Layout.Alignment.ALIGN_CENTER);
            textBuilder.A29(178, 71);
            ((LayoutBuilder2) textBuilder).backgroundAttr(2130969540);
            return textBuilder.A1v();
        }
        if (mCommentContext != null && mEventsListItem != null && mTopLevelComment != null) {
            // The list is built from a snapshot, so later changes to mEvents only appear after the
            // next rebuild.
            ImmutableList events = ImmutableList.copyOf(mEvents);
            CommentsFetcherFactory fetcherFactory = new CommentsFetcherFactory(this, events);
            RecyclerCollectionBuilder listBuilder =
                    ((CreationStore) ServiceLocator.getService(2, 9735, mScope)).newListBuilder(fetcherFactory);
            listBuilder.recyclerConfiguration(LAYOUT_CONFIG);
            listBuilder.nestedScrollingEnabled(true);
            listBuilder.emptyComponent(null);
            ((LayoutBuilder2) listBuilder).backgroundAttr(2130969540);
            return listBuilder.build();
        }
        // Still waiting for the thread: show a progress indicator
        ComponentBuilderCBuilderShape0_0S0100000 progressBuilder =
                BadgeRowPropsFactory.create(new ComponentContext(getThemedContext(this)));
        ((LayoutBuilder2) progressBuilder).heightPercent(100.0F);
        ((BadgeRowPropsFactory) progressBuilder.A00).styleRes = 2132082719;
        ((LayoutBuilder2) progressBuilder).backgroundAttr(2130969540);
        // The props object is returned as the component, not the builder.
        return (BadgeRowPropsFactory) progressBuilder.A00;
    }

    /**
     * Unsupported interface calls are reported as errors instead of throwing, so the caller keeps
     * running.
     */
    private void reportUnsupported() {
        ((ErrorReporter) ServiceLocator.getService(4, 16967, mScope)).report("LiveThreadedCommentsDialog",
                "This function is not supported.");
    }

    /**
     * Does nothing before onCreateView creates the LithoView or after A16 nulls it; the component
     * is swapped in asynchronously.
     */
    private void updateComponent() {
        if (((Fragment) this).BTK()) {
            LithoView lithoView = mLithoView;
            if (lithoView != null) {
                lithoView.setComponentAsync(buildComponent());
            }
        }
    }

    /**
     * Synchronized on the dialog, like A19's cancel block, so posting and cancelling cannot
     * interleave. A task is posted only when the view exists, events are present and no task is
     * pending, and it runs after a 250 ms delay.
     */
    private synchronized void scheduleScrollToBottom() {
        if (((Fragment) this).BTK() && mLithoView != null
                && (CreationStore) ServiceLocator.getService(2, 9735, mScope) != null && !mEvents.isEmpty()
                && mScrollToBottomTask == null) {
            CommentsScrollToBottomTask task =
                    (CommentsScrollToBottomTask) (mScrollToBottomTask = new CommentsScrollToBottomTask(this));
            ((MainThreadExecutor2) ServiceLocator.getService(9, 17994, mScope)).postDelayed(task, 250L);
        }
    }

    /**
     * Brings the header title, input enabled state and hint in line with the current reply target,
     * then rebuilds the component. With a target, the broadcaster gets strings without a name: if
     * broadcasterId is "42" and the target's id is "42", the broadcaster variants are used.
     * Without a target the generic title and hint are shown and the input stays disabled until a
     * thread root is found.
     */
    public static void updateHeader(LiveThreadedCommentsDialog dialog) {
        if (((Fragment) dialog).BTK()) {
            if (dialog.mCommentingDisabled) {
                EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, dialog.mScope)).inputField;
                if (input != null) {
                    input.setEnabled(false);
                }
            } else {
                CommenterInfo replyTarget = dialog.mReplyTarget;
                EventsListItem eventsListItem;
                if (replyTarget != null && (eventsListItem = dialog.mEventsListItem) != null) {
                    boolean isBroadcaster = Objects.equal(eventsListItem.broadcasterId, replyTarget.id);
                    if (dialog.mHeaderTitle != null) {
                        Resources resources = ((Fragment) dialog).getResources();
                        String title = isBroadcaster ? resources.getString(2131827388)
                                : resources.getString(2131827385, dialog.mReplyTarget.name);
                        dialog.mHeaderTitle.setText(title);
                    }
                    EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, dialog.mScope)).inputField;
                    if (input != null) {
                        input.setEnabled(true);
                    }
                    Resources resources = ((Fragment) dialog).getResources();
                    String hint = isBroadcaster ? resources.getString(2131827387)
                            : resources.getString(2131827384, dialog.mReplyTarget.name);
                    EditText hintInput = ((CommentInputController) ServiceLocator.getService(1, 25062, dialog.mScope)).inputField;
                    if (hintInput != null) {
                        hintInput.setHint(hint);
                    }
                    // Covers events that arrived before the reply target was known; the flag makes
                    // this full report happen once per setup.
                    if (!dialog.mViewsTracked && !dialog.mEvents.isEmpty()) {
                        dialog.mViewsTracked = true;
                        trackViewedComments(dialog, dialog.mEvents);
                    }
                } else {
                    TextView headerTitle = dialog.mHeaderTitle;
                    if (headerTitle != null) {
                        headerTitle.setText(((Fragment) dialog).getResources().getString(2131827386));
                    }
                    EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, dialog.mScope)).inputField;
                    if (input != null) {
                        input.setEnabled(false);
                    }
                    CommentInputController inputController =
                            (CommentInputController) ServiceLocator.getService(1, 25062, dialog.mScope);
                    String hint = ((Fragment) dialog).getResources().getString(2131824918);
                    EditText hintInput = inputController.inputField;
                    if (hintInput != null) {
                        hintInput.setHint(hint);
                    }
                }
            }
            dialog.updateComponent();
        }
    }

    /**
     * Exactly one of startingComment and startingCommentId must be given. With both null the
     * checkNotNull throws a NullPointerException; with both set it throws IllegalStateException.
     * It drops the previous thread, stores the new parameters and refreshes the header.
     * commentContext is dereferenced for the logging params, so it must be non-null.
     */
    public static void setup(LiveThreadedCommentsDialog dialog, LiveCommentContext commentContext,
            EventsListItem eventsListItem, CommentItem startingComment, String startingCommentId,
            AnnouncementController announcementController, int maxComments, float videoTime, List seedComments,
            boolean liveUpdates) {
        if (startingComment == null) {
            Preconditions.checkNotNull(startingCommentId);
        } else {
            if (startingCommentId != null) {
                throw new IllegalStateException("Do not specify both startingComment and startingCommentId");
            }
            Preconditions.checkNotNull(startingComment);
        }
        // Old items have their events view cleared before the list is emptied, so none of them
        // still points at this dialog.
        for (LiveEvent event : (List<LiveEvent>) dialog.mEvents) {
            if (event instanceof CommentListener2) {
                ((CommentListener2) event).setEventsView(null);
            }
        }
        dialog.mEvents.clear();
        dialog.mTopLevelComment = null;
        dialog.mReplyTarget = null;
        dialog.mCommentContext = commentContext;
        dialog.mEventsListItem = eventsListItem;
        ThreadSetupHolder setupHolder = dialog.mSetupHolder;
        if (setupHolder != null) {
            setupHolder.commentContext = commentContext;
        }
        // The starting comment is rebuilt at position 0 without a highlight, and it becomes the
        // only event until the loader adds more.
        if (startingComment != null) {
            CommentItemBuilder builder = CommentItemBuilder.from(startingComment);
            builder.position = 0;
            builder.highlighted = false;
            CommentItem comment = builder.build();
            Preconditions.checkNotNull(comment.comment);
            // The thread is rooted at the parent comment when the starting comment is a reply
            if ((dialog.mTopLevelComment = comment.comment.getParentComment()) == null) {
                dialog.mTopLevelComment = comment.comment;
            }
            CommenterInfo displayAuthor = comment.displayAuthor;
            // Falls back to the comment's own data when it carries no separate display author.
            dialog.mReplyTarget = displayAuthor == null ? ((LiveEventBase) comment).data : displayAuthor;
            dialog.mEvents.add(comment);
            if (comment instanceof CommentListener2) {
                comment.setEventsView(dialog);
            }
            // The id is read from the rebuilt comment, so the loader always gets an id whichever
            // way the caller identified the thread.
            startingCommentId = comment.commentId;
            Preconditions.checkNotNull(startingCommentId);
        }
        dialog.mStartingCommentId = startingCommentId;
        dialog.mAnnouncementController = announcementController;
        dialog.mMaxComments = maxComments;
        dialog.mVideoTime = videoTime;
        dialog.mSeedComments = seedComments;
        dialog.mLiveUpdates = liveUpdates;
        dialog.mFeedbackLoggingParams = new FeedbackLoggingParams(commentContext.getFeedbackParams(),
                "video_fullscreen_ufi", "video_fullscreen_player");
        // Cleared so the new thread is reported to the tracer in full and its input starts
        // enabled.
        dialog.mViewsTracked = false;
        dialog.mCommentingDisabled = false;
        updateHeader(dialog);
    }

    /**
     * Reports each CommentItem that has an id as viewed; optimistic items have a null id and are
     * skipped. The media type is PREMIERE when premiereInfo is set, otherwise LIVE or VOD
     * depending on isLive. Nothing is reported until both the events item and the comment context
     * are set.
     */
    public static void trackViewedComments(LiveThreadedCommentsDialog dialog, List events) {
        if (dialog.mEventsListItem != null && dialog.mCommentContext != null) {
            for (LiveEvent event : (List<LiveEvent>) events) {
                if (event instanceof CommentItem) {
                    CommentItem comment = (CommentItem) event;
                    String commentId = comment.commentId;
                    if (commentId != null) {
                        LiveCommentTracer tracer = (LiveCommentTracer) ServiceLocator.getService(8, 24991, dialog.mScope);
                        boolean isReply = comment.isReply();
                        EventsListItem eventsListItem = dialog.mEventsListItem;
                        GSTModel premiereInfo = eventsListItem.premiereInfo;
                        tracer.trackView(commentId, false, isReply,
                                premiereInfo != null ? MediaItemType.PREMIERE
                                        : eventsListItem.isLive ? MediaItemType.LIVE : MediaItemType.VOD,
                                MediaItemType.LIVE, dialog.mCommentContext.getFeedbackParams());
                    }
                }
            }
        }
    }

    /**
     * Submits a reply to the top-level comment's feedback and, when viewer, root and reply target
     * are all known, shows it at once as an optimistic comment. Missing content, missing setup or
     * missing feedback is logged as a failure on perfMarkers. For text " hi " the server gets the
     * serialized original, while the optimistic item shows "hi".
     */
    private void postReply(GraphQLTextWithEntities text, StickerItem stickerItem, CommentRenderLogger perfMarkers) {
        String failure;
        if (text == null && stickerItem == null) {
            Logger2.error("LiveThreadedCommentsDialog", "Cannot post reply comment without any content.");
            failure = "Missing comment content";
        } else if (mCommentContext != null && mEventsListItem != null) {
            GraphQLComment topLevelComment = mTopLevelComment;
            if (topLevelComment != null && mAnnouncementController != null && mFeedbackLoggingParams != null) {
                GraphQLFeedback feedback = topLevelComment.getFeedback();
                if (feedback != null) {
                    int videoTime = (int) mVideoTime;
                    CommentInputParams params = new CommentInputParams();
                    params.feedbackId = feedback.getId();
                    params.legacyApiPostId = feedback.getLegacyApiPostId();
                    params.isThreaded = true;
                    params.isLiveVideo = mEventsListItem.isLive;
                    params.videoTimeOffset = videoTime;
                    params.videoId = mCommentContext.videoInfo.videoId;
                    // Stays empty for a sticker-only reply, so the optimistic item then has empty
                    // text.
                    String commentText = "";
                    if (text != null) {
                        params.textInput = ComposerTextComparer.serialize(text);
                        commentText = text.getText();
                    }
                    if (stickerItem != null) {
                        params.stickerItem = stickerItem;
                    }
                    ((FeedbackController2) ServiceLocator.getService(3, 17542, mScope)).submitComment(
                            new PendingCommentInputEntry(params), feedback, null, mFeedbackLoggingParams, null,
                            perfMarkers);
                    EventsListItem eventsListItem = mEventsListItem;
                    if (eventsListItem != null) {
                        CommenterInfo viewer = eventsListItem.viewer;
                        if (viewer != null && mTopLevelComment != null && mReplyTarget != null) {
                            // Show the reply right away as an optimistic comment
                            String trimmedText = !TextUtils.isEmpty(commentText) ? commentText.trim() : commentText;
                            // A sticker reply starts from a model built out of the sticker item; a
                            // text reply starts from an empty comment model.
                            GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.from(stickerItem != null
                                    ? StickerCommentBuilder.buildStickerComment(stickerItem,
                                            (StickerUriHelper) ServiceLocator.getService(10, 25494, mScope))
                                    : GraphQLComment.newBuilder().build());
                            ((ModelBuilderBase) commentBuilder).setField(-31654262, mTopLevelComment);
                            GraphQLComment optimisticComment = commentBuilder.buildComment();
                            CommentItem comment =
                                    CommentItem.create(viewer, trimmedText, videoTime, mReplyTarget, optimisticComment);
                            addComment(comment);
                            OptimisticCommentManager commentManager =
                                    (OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope);
                            // The optimistic item is stored as pending under its client id, and
                            // any earlier failure for that id is dropped, before the manager
                            // starts tracking it.
                            String clientId = comment.getClientId();
                            commentManager.pendingComments.put(clientId, comment);
                            commentManager.failedComments.remove(clientId);
                            commentManager.trackComment(comment);
                            // Mirrors the reply into the announcement controller; quick comments
                            // are reset first unless that item hides them.
                            AnnouncementController announcementController = mAnnouncementController;
                            if (announcementController != null) {
                                EventsListItem announcementItem = announcementController.eventsListItem;
                                if (announcementItem != null) {
                                    if (!announcementItem.quickCommentsHidden) {
                                        ((LiveQuickCommentController) ServiceLocator.getService(11, 61108,
                                                announcementController.scope)).reset();
                                    }
                                    AnnouncementController.addComment(announcementController, comment);
                                }
                            }
                            ((ReactionFeedbackLogger) ServiceLocator.getService(12, 25154, mScope))
                                    .logEvent("reply_comment_sent");
                            // Scrolls after the add so the new reply is in view.
                            scheduleScrollToBottom();
                            return;
                        }
                    }
                    return;
                }
                failure = "Missing top level comment feedback";
            } else {
                failure = "Missing setup params";
            }
        } else {
            failure = "Missing setup params";
        }
        perfMarkers.logFailure("LiveThreadedCommentsDialog", failure);
    }

    /**
     * Inflates the sheet, wires header touch and close clicks, and creates the LithoView from the
     * current state, so a thread set up earlier shows at once. The logging configuration is set
     * before createLithoView so it applies to the new view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2132279794, container, false);
        mBottomSheet = (BottomSheetLayout) view.findViewById(2131300662);
        mHeaderTitle = (TextView) view.findViewById(2131300666);
        (mButtonLayout = view.findViewById(2131300668)).setOnTouchListener(new SheetTouchListener(this));
        ((ClickableView) view.findViewById(2131300664)).setOnClickListener(new CommentsCloseClickListener(this));
        mTopOffset = 0;
        mBottomOffset = 0;
        ((CreationStore) ServiceLocator.getService(2, 9735, mScope))
                .setLoggingConfiguration(LoggingConfiguration.A00("live_threaded_comments").A00());
        mLithoView = ((CreationStore) ServiceLocator.getService(2, 9735, mScope)).createLithoView(buildComponent());
        ((OverlayView) view.findViewById(2131300667)).addView(mLithoView, new ViewGroup.LayoutParams(-1, -1));
        ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).host = this;
        BottomSheetLayout bottomSheet = mBottomSheet;
        // Whichever of this and setStartExpanded runs second schedules the height update once the
        // sheet has been laid out.
        if (bottomSheet != null && mButtonLayout != null && mStartExpanded != null) {
            InsetsUtils.runWhenLaidOut(bottomSheet, new CommentsListHeightUpdater(this));
        }
        ViewGroup root = (ViewGroup) view;
        new ShareLayoutWrapper(root);
        return view;
    }

    /**
     * After the superclass call, releases the shared creation store.
     */
    @Override
    public final void A15() {
        super.A15();
        ((CreationStore) ServiceLocator.getService(2, 9735, mScope)).release();
    }

    /**
     * Undoes view-scoped state: unloads the composer view, clears the store, detaches and drops
     * all events and resets the loader. Nulling the view fields makes updateComponent and
     * scheduleScrollToBottom do nothing afterwards.
     */
    @Override
    public final void A16() {
        super.A16();
        ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).unloadView();
        ((CreationStore) ServiceLocator.getService(2, 9735, mScope)).clear();
        for (LiveEvent event : (List<LiveEvent>) mEvents) {
            if (event instanceof CommentListener2) {
                ((CommentListener2) event).setEventsView(null);
            }
        }
        mEvents.clear();
        ((ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope)).reset();
        mBottomSheet = null;
        mHeaderTitle = null;
        mLithoView = null;
    }

    /**
     * Requires setup to have run, since context and item are checked non-null. It re-enables
     * commenting, then starts the loader's fetch only if onViewCreated marked it set up, and
     * otherwise reports an error. Last it starts the optimistic comment manager against the loader
     * and binds it to this dialog for the current video.
     */
    @Override
    public final void A18() {
        super.A18();
        Preconditions.checkNotNull(mCommentContext);
        Preconditions.checkNotNull(mEventsListItem);
        mCommentingDisabled = false;
        updateHeader(this);
        ThreadedCommentsLoader loader = (ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope);
        if (!loader.isSetUp) {
            ((ErrorReporter) ServiceLocator.getService(0, 16967, loader.scope))
                    .report(loader.getClass().getSimpleName(), "You must setup before loading.");
        } else {
            // A fetcher left from an earlier start is cancelled before a new one replaces it.
            BaseEventFetcher currentFetcher = loader.fetcher;
            if (currentFetcher != null) {
                currentFetcher.cancelFetch();
            }
            if (loader.commentContext != null) {
                GraphQLComment topLevelComment = loader.topLevelComment;
                String commentId;
                // Fetching is keyed on the root's id when the root is known, otherwise on the
                // starting id; with neither, no fetcher starts.
                if (topLevelComment != null) {
                    commentId = topLevelComment.getId();
                } else {
                    commentId = loader.startingCommentId;
                }
                if (commentId != null) {
                    // One below the cap, so a cap of 50 asks for 49.
                    int fetchCount = loader.maxComments - 1;
                    AssistedProvider provider = loader.provider;
                    ScheduledExecutorService executor =
                            (ScheduledExecutorService) ServiceLocator.getService(4, 33964, loader.scope);
                    LiveCommentContext commentContext = loader.commentContext;
                    boolean subscribe;
                    // Subscribe is true only when the video is neither live now nor marked live in
                    // its state; for example isLiveNow false with state.isLive false gives true,
                    // and either being true gives false.
                    if (!commentContext.isLiveNow()) {
                        subscribe = !commentContext.state.isLive;
                    } else {
                        subscribe = false;
                    }
                    ThreadedCommentsFetcher fetcher;
                    try {
                        fetcher = new ThreadedCommentsFetcher(provider, executor, fetchCount, subscribe,
                                ClockFactory.getInstance());
                    } catch (Throwable e) {
                        throw e;
                    }
                    loader.fetcher = fetcher;
                    fetcher.setListener(loader);
                    loader.fetcher.setCommentId(commentId);
                    ThreadedCommentsFetcher startedFetcher = loader.fetcher;
                    ((Clock3) ServiceLocator.getService(2, 17468, loader.scope)).now();
                    synchronized (startedFetcher) {}
                    ThreadedCommentsFetcher liveFetcher = loader.fetcher;
                    liveFetcher.liveUpdates = loader.liveUpdates;
                    liveFetcher.start();
                }
            }
            // Runs whether or not a comment id was found.
            ThreadedCommentsLoader.notifyListener(loader);
        }
        ((OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope)).start(null,
                mEventsListItem.getFeedback(), (ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope));
        OptimisticCommentManager commentManager = (OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope);
        // start() must have given the manager a loader before setup is called on it.
        Preconditions.checkState(commentManager.loader != null);
        commentManager.setup(mCommentContext.videoInfo.videoId, this);
        mStarted = true;
    }

    /**
     * Stops every source of new events: the fetcher is cancelled before its listener is cleared,
     * then both feedback subscribers and the optimistic manager stop. The pending scroll is
     * cancelled under the same lock scheduleScrollToBottom takes.
     */
    @Override
    public final void A19() {
        super.A19();
        ThreadedCommentsLoader loader = (ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope);
        BaseEventFetcher fetcher = loader.fetcher;
        if (fetcher != null) {
            fetcher.cancelFetch();
            loader.fetcher.setListener(null);
            loader.fetcher = null;
        }
        FeedbackSubscriber newCommentsSubscriber = loader.newCommentsSubscriber;
        if (newCommentsSubscriber != null) {
            newCommentsSubscriber.stop();
            loader.newCommentsSubscriber = null;
        }
        FeedbackSubscriber updatesSubscriber = loader.updatesSubscriber;
        if (updatesSubscriber != null) {
            updatesSubscriber.stop();
            loader.updatesSubscriber = null;
        }
        ((OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope)).stop();
        mCommentingDisabled = false;
        mStarted = false;
        synchronized (this) {
            Runnable task = mScrollToBottomTask;
            if (task != null) {
                ((MainThreadExecutor2) ServiceLocator.getService(9, 17994, mScope)).cancel(task);
                mScrollToBottomTask = null;
            }
        }
    }

    /**
     * Creates the lookup scope before anything else, since every following service call needs it.
     * It initializes the creation store with the themed context and registers a live events
     * listener with the video listeners unless an equal one is already there. Composer options are
     * applied only if setup has already stored an events item.
     */
    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator locator = ServiceLocator.get(((Fragment) this).getContext());
        ScopeSnapshot scope = mScope = new ScopeSnapshot(13, locator);
        ((DialogFragmentCompat) this).setStyle(2, 2132410691);
        ((CreationStore) ServiceLocator.getService(2, 9735, scope)).init(getThemedContext(this));
        LiveVideoListeners videoListeners = (LiveVideoListeners) ServiceLocator.getService(5, 25085, mScope);
        LiveEventsListener eventsListener = new LiveEventsListener(this);
        if (!videoListeners.listeners.contains(eventsListener)) {
            videoListeners.listeners.add(eventsListener);
        }
        EventsListItem eventsListItem = mEventsListItem;
        if (eventsListItem != null) {
            CommentInputController inputController =
                    (CommentInputController) ServiceLocator.getService(1, 25062, mScope);
            ImmutableList experiments = eventsListItem.commentExperiments;
            // Stickers are offered only when the item's experiment list is present and contains
            // the sticker experiment; media attachments are always turned off here.
            boolean stickersEnabled = experiments != null
                    && experiments.contains(GraphQLLiveVideoViewerCommentExperiments.PRODUCE_STICKER_COMMENT);
            inputController.hasStickers = stickersEnabled;
            inputController.mediaEnabled = false;
            CommentInputController.refresh(inputController);
            ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).composerConfig =
                    mEventsListItem.composerConfig;
        }
    }

    /**
     * Binds the composer view, optionally loads media attachments, configures sheet dismissal, and
     * finally hands the dialog's state to the loader. A18 checks the isSetUp flag set at the end,
     * so this has to run before it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommentInputView inputView = (CommentInputView) view.findViewById(2131300665);
        ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).setView(inputView);
        LiveCommentContext commentContext = mCommentContext;
        // Attachments load only when the context has an attachment, the feedback has an id and an
        // owner, and the composer view is bound.
        if (commentContext != null && commentContext.attachment != null) {
            EventsListItem eventsListItem = mEventsListItem;
            if (eventsListItem != null && eventsListItem.getFeedback() != null
                    && mEventsListItem.getFeedback().getId() != null
                    && mEventsListItem.getFeedback().getOwner() != null) {
                CommentInputController inputController =
                        (CommentInputController) ServiceLocator.getService(1, 25062, mScope);
                GraphQLFeedback feedback = mEventsListItem.getFeedback();
                CommentPostCallback postCallback = new CommentPostCallback(this);
                if (((LivingRoomController2) inputController).view != null) {
                    MediaAttachmentLoader attachmentLoader =
                            (MediaAttachmentLoader) ServiceLocator.getService(1, 24614, inputController.scope);
                    String feedbackId = feedback.getId();
                    CommentInputLoadCallback loadCallback =
                            new CommentInputLoadCallback(inputController, feedback, postCallback);
                    ((CommentInputView) ((LivingRoomController2) inputController).view).getContext();
                    attachmentLoader.load(feedbackId, loadCallback);
                }
            }
        }
        EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField;
        if (input != null) {
            input.setOnTouchListener(new NoOpTouchListener());
        }
        SheetDismissController dismissController = (SheetDismissController) ServiceLocator.getService(0, 25064, mScope);
        BottomSheetLayout bottomSheet = mBottomSheet;
        Preconditions.checkNotNull(bottomSheet);
        Dialog dialog = ((DialogFragmentCompat) this).dialog;
        Preconditions.checkNotNull(dialog);
        dismissController.sheet = bottomSheet;
        dismissController.dialog = dialog;
        dismissController.sheetLocked = false;
        // Two anchors, dismissed and shown, with shown as the default, so the sheet opens shown
        // and can be dragged to the dismissed anchor.
        AnchorPosition[] anchors = new AnchorPosition[2];
        anchors[0] = SheetDismissController.dismissAction;
        AnchorPosition defaultAnchor = anchors[1] = SheetDismissController.showAction;
        bottomSheet.setAnchors(anchors);
        BottomSheetLayout sheet = dismissController.sheet;
        sheet.setOnOuterAreaClickListener(new SheetClickListener(dismissController));
        sheet.setPositionChangeListener(new SheetAccessibilityDelegate(dismissController));
        sheet.setStickyChild(true);
        dismissController.sheet.setDefaultAnchor(defaultAnchor);
        dismissController.sheet.setDimAlpha(0.3F);
        ArrayList commentIds = new ArrayList<>();
        // Collects ids of events already shown. Optimistic items have no id yet, so they are
        // logged and left out.
        for (LiveEvent event : (List<LiveEvent>) mEvents) {
            CommentItem comment = (CommentItem) event;
            String commentId = comment.commentId;
            if (commentId == null) {
                Logger2.warn("LiveThreadedCommentsDialog",
                        "Optimistic comment found in initial setup.  We are not equipped to handle this comment: %s",
                        new Object[]{comment.text});
                continue;
            }
            commentIds.add(commentId);
        }
        // Context, item and seed list are checked before loader.reset(), but the videoInfo check
        // comes after it.
        ThreadedCommentsLoader loader = (ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope);
        LiveCommentContext loaderContext = mCommentContext;
        Preconditions.checkNotNull(loaderContext);
        EventsListItem loaderItem = mEventsListItem;
        Preconditions.checkNotNull(loaderItem);
        GraphQLComment topLevelComment = mTopLevelComment;
        String startingCommentId = mStartingCommentId;
        int maxComments = mMaxComments;
        boolean liveUpdates = mLiveUpdates;
        List seedComments = mSeedComments;
        Preconditions.checkNotNull(seedComments);
        loader.reset();
        Preconditions.checkNotNull(loaderContext.videoInfo);
        loader.listener = this;
        loader.commentContext = loaderContext;
        loader.eventsListItem = loaderItem;
        loader.topLevelComment = topLevelComment;
        loader.startingCommentId = startingCommentId;
        loader.maxComments = maxComments;
        loader.liveUpdates = liveUpdates;
        loader.seedComments.addAll(seedComments);
        // Ids already on screen are recorded in the loader's knownIds, the same set
        // onOptimisticReplaced adds confirmed ids to.
        loader.knownIds.addAll(commentIds);
        loader.isSetUp = true;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces two bit fields of softInputMode and keeps the rest: the 0xf0 field becomes
            // 0x10 and the 0x0f field becomes 3. For 0x25 the steps give 0x05, 0x15, 0x10 and
            // finally 0x13.
            window.setSoftInputMode((window.getAttributes().softInputMode & ~0xf0 | 0x10) & ~0xf | 3);
        }
        return dialog;
    }

    /**
     * Stores the choice and schedules the height update right away when the sheet views exist;
     * otherwise onCreateView schedules it later.
     */
    public final void setStartExpanded(boolean startExpanded) {
        Boolean expanded = mStartExpanded = startExpanded;
        BottomSheetLayout bottomSheet = mBottomSheet;
        if (bottomSheet != null && mButtonLayout != null && expanded != null) {
            InsetsUtils.runWhenLaidOut(bottomSheet, new CommentsListHeightUpdater(this));
        }
    }

    @Override
    public final void addComment(LiveEvent event) {
        addEvents(ListUtil.newArrayList(new LiveEvent[]{event}));
    }

    /**
     * Appends the batch, sorts, trims to the cap, then either adopts a thread root from the batch
     * or reports the views and rebuilds. Trim example with a cap of 50 and 53 events: end is 3; if
     * the first event is not a reply, start becomes 1 and end 4, so indices 1 to 3 are removed and
     * the root stays first, leaving 50.
     */
    public final void addEvents(List events) {
        for (int i = 0; i < events.size(); i++) {
            LiveEvent event = (LiveEvent) events.get(i);
            mEvents.add(event);
            if (event instanceof CommentListener2) {
                ((CommentListener2) event).setEventsView(this);
            }
        }
        int start = 0;
        if (!mEvents.isEmpty()) {
            CommentTimeComparator comparator = mComparator;
            comparator.useCommentTime = mFirstSort;
            // The first sort orders by comment time and every later sort runs with useCommentTime
            // false.
            Collections.sort(mEvents, comparator);
            mFirstSort = false;
            int end = mEvents.size() - mMaxComments;
            if (end > 0) {
                // Keep the top-level comment at the head while trimming the oldest replies
                if (!((CommentItem) mEvents.get(0)).isReply()) {
                    start = 1;
                    end++;
                }
                // Removed items have their events view cleared before the sublist is cleared.
                for (int i = start; i < end; i++) {
                    LiveEvent removed = (LiveEvent) mEvents.get(i);
                    if (removed instanceof CommentListener2) {
                        ((CommentListener2) removed).setEventsView(null);
                    }
                }
                mEvents.subList(start, end).clear();
            }
        }
        boolean foundTopLevel = false;
        // A root is adopted only when none is known, taking the first non-reply in the incoming
        // batch; its data becomes the reply target.
        if (((Fragment) this).BTK() && mTopLevelComment == null) {
            for (LiveEvent event : (List<LiveEvent>) events) {
                if (event instanceof CommentItem) {
                    CommentItem comment = (CommentItem) event;
                    if (!comment.isReply()) {
                        mTopLevelComment = comment.comment;
                        mReplyTarget = ((LiveEventBase) comment).data;
                        foundTopLevel = true;
                        break;
                    }
                }
            }
        }
        // updateHeader already does the first-time view report and the rebuild, so the method
        // returns here.
        if (foundTopLevel) {
            updateHeader(this);
            return;
        }
        // After the one full report, only the new batch is reported, so earlier comments are not
        // counted again.
        if (mViewsTracked) {
            trackViewedComments(this, events);
        } else {
            mViewsTracked = true;
            trackViewedComments(this, mEvents);
        }
        updateComponent();
    }

    /**
     * Clears only the events; the root, reply target and tracking flag stay as they were.
     */
    @Override
    public final void clearComments() {
        for (LiveEvent event : (List<LiveEvent>) mEvents) {
            if (event instanceof CommentListener2) {
                ((CommentListener2) event).setEventsView(null);
            }
        }
        mEvents.clear();
        updateComponent();
    }

    @Override
    public final void reset() {
        reportUnsupported();
    }

    /**
     * An item with no id is optimistic and is removed by its index in the list. An item with an id
     * is removed together with every reply whose parent has that id; the loop walks backwards so
     * removals do not shift entries not yet visited. If the thread ends up empty, the sheet is
     * dismissed instead of rebuilt.
     */
    public final void removeComment(CommentItem comment) {
        if (StringUtil.isNullOrEmpty(comment.commentId)) {
            int index = mEvents.indexOf(comment);
            if (index >= 0) {
                if (comment instanceof CommentListener2) {
                    comment.setEventsView(null);
                }
                mEvents.remove(index);
            }
        } else {
            for (int i = mEvents.size() - 1; i >= 0; i--) {
                LiveEvent event = (LiveEvent) mEvents.get(i);
                if (event instanceof CommentItem) {
                    CommentItem existing = (CommentItem) event;
                    if (!Objects.equal(comment.commentId, existing.commentId)) {
                        // Otherwise only replies to the removed comment go as well
                        if (!existing.isReply()) {
                            continue;
                        }
                        GraphQLComment backingComment = existing.comment;
                        if (backingComment == null) {
                            continue;
                        }
                        GraphQLComment parentComment = backingComment.getParentComment();
                        if (parentComment == null || !Objects.equal(comment.commentId, parentComment.getId())) {
                            continue;
                        }
                    }
                    if (existing instanceof CommentListener2) {
                        existing.setEventsView(null);
                    }
                    mEvents.remove(i);
                }
            }
        }
        if (mEvents.isEmpty()) {
            ((SheetDismissController) ServiceLocator.getService(0, 25064, mScope)).dismissSheet();
            return;
        }
        updateComponent();
    }

    /**
     * Synchronized with onStickerPickerShown. It acts only while the sticker keyboard is visible,
     * tearing it down, returning focus to the text input and clearing the shown flag.
     */
    @Override
    public final synchronized void onCloseStickers() {
        SproutsComposerHost stickerKeyboard = mStickerKeyboard;
        if (stickerKeyboard != null && stickerKeyboard.getVisibility() == View.VISIBLE) {
            mStickerKeyboard.cleanup();
            mStickerKeyboard.setVisibility(View.GONE);
            mStickerContainer.removeView(mStickerKeyboard);
            mStickerKeyboard = null;
            ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField.requestFocus();
            mStickerKeyboardShown = false;
        }
    }

    @Override
    public final int getCommentCount() {
        // Counts every event, not just comment items.
        return mEvents.size();
    }

    /**
     * Off the main thread it reports an error but still returns; an empty list gives null.
     */
    public final LiveEvent getLastEvent() {
        ScopeSnapshot scope = mScope;
        if (!((MainThreadExecutor2) ServiceLocator.getService(9, 17994, scope)).isMainThread()) {
            ((ErrorReporter) ServiceLocator.getService(4, 16967, scope)).report("LiveThreadedCommentsDialog",
                    "getLastEvent() called on non UI thread");
        }
        if (mEvents.isEmpty()) {
            return null;
        }
        List events = mEvents;
        return (LiveEvent) events.get(events.size() - 1);
    }

    /**
     * Walks from the newest event backwards and returns up to count comment items, newest first.
     * For events [c1, header, c2, c3] and count 2 it returns [c3, c2]; a count of zero or less
     * returns an empty list.
     */
    public final List getLatestComments(int count) {
        ArrayList comments = new ArrayList<>();
        if (count > 0) {
            for (int i = mEvents.size() - 1; i >= 0 && comments.size() < count; i--) {
                if (mEvents.get(i) instanceof CommentItem) {
                    comments.add((CommentItem) mEvents.get(i));
                }
            }
        }
        return comments;
    }

    /**
     * Same main-thread check as getLastEvent; a position out of range throws from List.get.
     */
    @Override
    public final LiveEvent getCommentAt(int position) {
        ScopeSnapshot scope = mScope;
        if (!((MainThreadExecutor2) ServiceLocator.getService(9, 17994, scope)).isMainThread()) {
            ((ErrorReporter) ServiceLocator.getService(4, 16967, scope)).report("LiveThreadedCommentsDialog",
                    "getCommentAt() called on non UI thread");
        }
        return (LiveEvent) mEvents.get(position);
    }

    /**
     * Read from the attached story when there is one, otherwise null.
     */
    @Override
    public final GraphQLPrivacyScope getPrivacyScope() {
        LiveCommentContext commentContext = mCommentContext;
        if (commentContext != null) {
            StoryAttachmentHolder attachment = commentContext.attachment;
            if (attachment != null) {
                return ((GraphQLStory) attachment.story).getPrivacyScope();
            }
        }
        return null;
    }

    public final boolean scrollToLatest() {
        reportUnsupported();
        return false;
    }

    /**
     * Always reports that the list is not scrolled up.
     */
    public final boolean isScrolledUp() {
        return false;
    }

    public final void requestScrollToBottom() {
        scheduleScrollToBottom();
    }

    /**
     * Returns whatever the dismiss controller returns for the dismissal.
     */
    public final boolean handleBackPressed() {
        return ((SheetDismissController) ServiceLocator.getService(0, 25064, mScope)).dismissSheet();
    }

    public final void onMediaPickerCancelled() {}

    @Override
    public final void onMediaSelected(MediaResource resource) {}

    public final void onEventAdded(LiveEvent event) {
        addComment(event);
    }

    @Override
    public final void addItems(List events) {
        addEvents(events);
    }

    @Override
    public final void clearItems() {
        clearComments();
    }

    @Override
    public final void onCommentBarShown() {}

    /**
     * Always hands the comment to the manager for tracking, but resubmits it only while the video
     * is live by either check; otherwise it returns false.
     */
    public final boolean trackOptimisticComment(CommentItem comment) {
        ((OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope)).trackComment(comment);
        LiveCommentContext commentContext = mCommentContext;
        if (commentContext != null && (commentContext.state.isLive || commentContext.isLiveNow())) {
            return ((OptimisticCommentManager) ServiceLocator.getService(6, 25065, mScope)).resubmit(comment);
        }
        return false;
    }

    @Override
    public final void onEventUpdated(LiveEvent oldEvent, LiveEvent newEvent) {
        replaceComment(oldEvent, newEvent);
    }

    /**
     * Records the confirmed id in the loader at once, on the calling thread, then posts the list
     * swap to the main thread.
     */
    @Override
    public final void onOptimisticReplaced(CommentItem optimisticComment, CommentItem confirmedComment) {
        ((ThreadedCommentsLoader) ServiceLocator.getService(7, 24928, mScope)).knownIds.add(confirmedComment.commentId);
        ((MainThreadExecutor2) ServiceLocator.getService(9, 17994, mScope))
                .post(new OptimisticReplaceRunnable(this, confirmedComment, optimisticComment));
    }

    @Override
    public final void onStickerPickerHidden() {
        onCloseStickers();
    }

    /**
     * Posts a text reply, then hides the soft keyboard.
     */
    @Override
    public final void onCommentSubmitted(GraphQLTextWithEntities text, CommentRenderLogger perfMarkers) {
        postReply(text, null, perfMarkers);
        EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField;
        if (input != null) {
            getThemedContext(this);
            KeyboardHelper.hideSoftKeyboard(input);
        }
    }

    @Override
    public final void onStickerListChanged(ImmutableList packs) {}

    /**
     * Posts a sticker reply only when the sticker has a large image URI, and otherwise logs
     * "Invalid sticker" as a failure. The sticker id is parsed as a long, so a non-numeric id
     * throws NumberFormatException. Any typed text is cleared after a sticker is sent.
     */
    @Override
    public final void onStickerSelected(Sticker sticker, StickerSelectionListener selectionListener) {
        CommentRenderLogger perfMarkers = ((SendCallbackFactory) ServiceLocator.getService(11, 25279, mScope))
                .create(StickerEntryPoint.LIVE_THREADED_COMMENTS_STICKER);
        if (((StickerUriHelper) ServiceLocator.getService(10, 25494, mScope)).getLargeUri(sticker) != null) {
            long stickerId = Long.parseLong(sticker.id);
            String stickerUri =
                    ((StickerUriHelper) ServiceLocator.getService(10, 25494, mScope)).getLargeUri(sticker).toString();
            StickerItem stickerItem = new StickerItem(stickerId, stickerUri, null);
            stickerItem.sticker = sticker;
            postReply(null, stickerItem, perfMarkers);
            ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField.setText("");
            return;
        }
        perfMarkers.logFailure("LiveThreadedCommentsDialog", "Invalid sticker");
    }

    public final void onComposerExpanded() {}

    public final void onComposerCollapsed() {}

    /**
     * Finds the first event with the same comment id and swaps in a merged copy: it is built from
     * the update, merged with the existing item, keeps the existing metadata, and keeps the
     * existing display author when the update has none. With no match nothing changes and nothing
     * is rebuilt.
     */
    public final void updateComment(CommentItem updatedComment) {
        for (LiveEvent event : (List<LiveEvent>) mEvents) {
            CommentItem existing = (CommentItem) event;
            if (!Objects.equal(updatedComment.commentId, existing.commentId)) {
                continue;
            }
            CommentItemBuilder builder = CommentItemBuilder.from(updatedComment);
            builder.mergeFrom(existing);
            builder.metadata = existing.metadata;
            CommenterInfo displayAuthor = updatedComment.displayAuthor;
            builder.displayAuthor = displayAuthor == null ? existing.displayAuthor : displayAuthor;
            replaceComment(existing, builder.build());
            break;
        }
    }

    public final void onComposerHeightChanged(int height) {}

    @Override
    public final void setVisibleCount(int count) {
        reportUnsupported();
    }

    /**
     * The coordinator is ignored.
     */
    @Override
    public final void setListener(EventsListCoordinator coordinator) {}

    @Override
    public final void bindState(EventsListItem eventsListItem, LiveCommentContext commentContext) {
        reportUnsupported();
    }

    @Override
    public final void setAdapter(EventBus9 adapter) {
        reportUnsupported();
    }

    @Override
    public final void setPosition(int position) {
        reportUnsupported();
    }

    @Override
    public final void setEndPadding(int endPadding) {
        reportUnsupported();
    }

    /**
     * Synchronized and guarded by the shown flag so the picker opens once. It hides the soft
     * keyboard, inflates the container from its stub on first use, then adds a fresh sticker
     * keyboard each time with search off and the stored preferences, if any. Both views are
     * brought to the front and laid out before the keyboard takes focus.
     */
    @Override
    public final synchronized void onStickerPickerShown() {
        if (!mStickerKeyboardShown) {
            EditText input = ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField;
            if (input != null) {
                getThemedContext(this);
                KeyboardHelper.hideSoftKeyboard(input);
            }
            if (mStickerContainer == null) {
                mStickerContainer = (StickerContainer) new ViewStubHolder(
                        (ViewStub) ((ListenerDialogFragment) this).findViewById2(2131298012)).get();
            }
            (mStickerKeyboard = new SproutsComposerHost(getThemedContext(this), null))
                    .setInterface(StickerKeyboardType.COMMENTS);
            SproutsComposerHost stickerKeyboard = mStickerKeyboard;
            stickerKeyboard.listener = this;
            stickerKeyboard.searchEnabled = false;
            StickerKeyboardPrefs prefs = mStickerKeyboardPrefs;
            if (prefs != null) {
                stickerKeyboard.setStickerKeyboardPrefs(prefs);
            }
            mStickerContainer.addView(mStickerKeyboard);
            mStickerContainer.bringToFront();
            mStickerKeyboard.bringToFront();
            mStickerKeyboard.requestLayout();
            mStickerContainer.requestLayout();
            mStickerKeyboard.setVisibility(View.VISIBLE);
            mStickerKeyboard.requestFocus();
            mStickerKeyboardShown = true;
        }
    }

    /**
     * Swaps the item at the old event's index and moves the events-view link from old to new. If
     * the old event is not in the list nothing is swapped, but the component is still rebuilt.
     */
    @Override
    public final void replaceComment(LiveEvent oldEvent, LiveEvent newEvent) {
        int index = mEvents.indexOf(oldEvent);
        if (index >= 0) {
            mEvents.set(index, newEvent);
            if (oldEvent instanceof CommentListener2) {
                ((CommentListener2) oldEvent).setEventsView(null);
            }
            if (newEvent instanceof CommentListener2) {
                ((CommentListener2) newEvent).setEventsView(this);
            }
        }
        updateComponent();
    }

    public final void onCommentUpdated(CommentItem comment) {
        updateComment(comment);
    }

    @Override
    public final void setTitle(String text) {}

    /**
     * The superclass runs first, then the external listener, if any, is told.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener listener = mOnDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((CreationStore) ServiceLocator.getService(2, 9735, mScope)).pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStickerSearch(String query, StickerSelectionListener selectionListener) {}

    /**
     * Both calls rebuild the component. Because mViewsTracked is not reset here, only the new list
     * is reported, as a batch.
     */
    @Override
    public final void setComments(List comments) {
        clearComments();
        addEvents(comments);
    }

    /**
     * Compares by reference, so unpinning a model other than the current pin is ignored.
     */
    @Override
    public final void unpinComment(CommentModel stored) {
        if (mPinnedComment == stored) {
            mPinnedComment = null;
        }
    }

    @Override
    public final void hide() {
        ((SheetDismissController) ServiceLocator.getService(0, 25064, mScope)).dismissSheet();
    }

    @Override
    public final boolean hasPinnedComment() {
        // Reports whether a pinned model is held; the pin itself is kept outside mEvents.
        return mPinnedComment != null;
    }

    @Override
    public final void setPinnedComment(CommentModel model) {
        mPinnedComment = model;
    }

    @Override
    public final LiveEvent getFirstComment() {
        // Returns the head of the sorted list, or null when it is empty.
        return mEvents.isEmpty() ? null : (LiveEvent) mEvents.get(0);
    }

    @Override
    public final List getCommentsFrom(int index) {
        // Returns a copy of the tail, so later changes to mEvents do not reach the caller; an
        // index past the size throws.
        return new ArrayList<>(mEvents.subList(index, mEvents.size()));
    }

    @Override
    public final void addItem(OrderedItem item) {
        addComment(item);
    }

    /** The threaded dialog shows no section headers. */
    @Override
    public final void addHeader(ReplaySectionHeader header) {
        reportUnsupported();
    }

    @Override
    public final boolean isBlocked(CommentItem comment) {
        // No comment is treated as blocked in this dialog.
        return false;
    }

    /**
     * Only the events are cleared; the root and reply target stay until the next setup.
     */
    @Override
    public final void onVideoChanged() {
        clearComments();
    }

    /**
     * Only requests focus for the text input.
     */
    @Override
    public final void showKeyboard() {
        ((CommentInputController) ServiceLocator.getService(1, 25062, mScope)).inputField.requestFocus();
    }

    @Override
    public final boolean isKeyboardVisible() {
        // Reflects the sticker keyboard flag, not the system soft keyboard.
        return mStickerKeyboardShown;
    }

    @Override
    public final void hideStickerPicker() {
        onCloseStickers();
    }

    /**
     * Mode changes are ignored.
     */
    @Override
    public final void onModeChanged(int mode) {
    }
}
