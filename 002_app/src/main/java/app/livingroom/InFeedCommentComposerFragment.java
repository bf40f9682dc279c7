/*
 * Shows an inline comment composer for a feed story in a non-cancelable, undimmed dialog and
 * scrolls the feed so the composer stays in view. onCreate reads the story and feedback props from
 * the arguments and builds logging params. onCreateView builds and shows the dialog, onViewCreated
 * creates the comments session and wires listeners and subscriptions, and onDestroyView tears all
 * of that down. Keyboard events and feed-height events both lead into scrollFeed, which publishes
 * a scroll event. Missing props or a missing session end in close.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

public final class InFeedCommentComposerFragment extends BaseFragment implements ChannelRequestListener {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.composer.infeed.InFeedCommentComposerFragment";
    /**
     * The visible bottom edge of this view is sent with each scroll event; scrollFeed logs an
     * error and does nothing while it is null.
     */
    public View anchorView;
    public FeedbackLoggingParams feedbackLoggingParams;
    public ErrorReporter7 errorReporter;
    public BaseDialog2 dialog;
    public FeedProps feedbackProps;
    public FeedProps storyProps;
    public MediaPickerGate mediaPickerGate;
    public CommentsFunnelSession composerSession;
    public CommentComposerView composerView;
    public FeedbackDismissSubscriber dismissSubscriber;
    public APAProviderShape0S0000000 composerSessionProvider;
    public APAProviderShape0S0000000 loggerProvider;
    /**
     * Service scope created in onCreate. Every ServiceLocator lookup in this class goes through
     * it, so those lookups rely on onCreate having run first.
     */
    public ScopeSnapshot instance;
    public AttachmentInfo attachmentInfo;
    /**
     * Read by MediaPickerOpenListener; when it is true, the picker flag passed to the helper is
     * false.
     */
    public Boolean mediaPickerDisabled;
    /**
     * Set by the dialog's dismiss listener and cleared by its show listener; onEvent scrolls only
     * while it is false.
     */
    public boolean isDismissed;
    /**
     * Created on first use and reused by every scrollFeed call instead of allocating a new Rect
     * each time.
     */
    private Rect visibleRect;
    /**
     * Added to the attachment info in onViewCreated and removed in onDestroyView.
     */
    public final SoftKeyboardStateListener keyboardListener = new KeyboardListener(this);

    /**
     * Callable from any lifecycle point. It dismisses the dialog only when one exists, and it
     * removes the fragment only when a host fragment manager is available.
     */
    public static void close(InFeedCommentComposerFragment fragment) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        FragmentManager manager = fragment.getHostFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // Without a context, no dialog is made and null is returned, so the dialog field stays
        // null for later checks.
        if (context == null) {
            return null;
        }
        // The layout is inflated with a themed context, while the dialog itself is built on the
        // plain context.
        Context themedContext = new ContextThemeWrapper(context, 2132410727);
        View inflate = LayoutInflater.from(themedContext).inflate(2132214800, container, false);
        this.dialog = new BaseDialog2(context);
        // A dim amount of 0 keeps the feed behind the dialog fully visible. Being non-cancelable
        // leaves closing to explicit paths such as close, the keyboard listener and dismiss
        // events.
        this.dialog.setDimAmount(0.0f);
        this.dialog.setContentView(inflate);
        this.dialog.setCancelable(false);
        this.dialog.contentContainer.setAnimateLayoutChanges(false);
        // The show listener is set before show() so that it also runs for this first display.
        this.dialog.setOnShowListener(new DialogShowListener2(this));
        this.dialog.show();
        // The same inflated view is both the dialog's content and this fragment's view, which
        // onViewCreated then receives.
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Listeners are cleared before dismiss so that none of them calls back into this
        // half-destroyed fragment from this dismissal.
        if (this.dialog != null) {
            BaseDialog2 et = this.dialog;
            et.commitListener = null;
            et.dismissListener = null;
            et.setOnShowListener(null);
            et.dismiss();
            // Nulling the field makes later close, onEvent and FeedbackDismissSubscriber calls
            // skip the dialog.
            this.dialog = null;
        }
        // Teardown mirrors onViewCreated. The keyboard listener, session and composer view are
        // released and their fields nulled, so a later onViewCreated builds them again.
        if (this.attachmentInfo != null) {
            this.attachmentInfo.removeListener(this.keyboardListener);
            this.attachmentInfo.release();
            this.attachmentInfo = null;
        }
        if (this.composerSession != null) {
            this.composerSession.release();
            this.composerSession = null;
        }
        if (this.composerView != null) {
            this.composerView.destroy();
            this.composerView = null;
        }
        ((ActionEventBus) ServiceLocator.getService(1, 9139, this.instance)).unsubscribe(this.dismissSubscriber);
        ((EventBus) ServiceLocator.getService(2, 25708, this.instance)).unregister(this);
        // The unsubscribe above needs this same subscriber object, so the field is cleared only
        // afterwards.
        this.dismissSubscriber = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive when there is no composer view; it is then ignored. Otherwise the
        // returned intent is parsed into place recommendations for the composer.
        if (this.composerView != null) {
            this.composerView.setPlaceRecommendations(PlaceRecommendationParser.parse(data));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.composerView = (CommentComposerView) findViewById(2131297569);
        // Attachment info and session are kept when they still exist from an earlier view, and
        // only the missing ones are built.
        if (this.attachmentInfo == null) {
            this.attachmentInfo = new AttachmentInfo(view, false, false);
        }
        this.attachmentInfo.addListener(this.keyboardListener);
        if (this.composerSession == null) {
            CommentsFunnelSession boundSession = null;
            APAProviderShape0S0000000 provider = this.composerSessionProvider;
            FeedProps props = this.storyProps;
            // The story id comes from the story props when they are present, and is null
            // otherwise; it is passed to the session provider with the logging params.
            CommentsFunnelSession session = provider.createSession(props != null ? StoryUtil.getStoryId((GraphQLStory) props.model) : null, this.feedbackLoggingParams, false);
            // The session is anchored at the bottom and given listeners that open the media picker
            // and the place picker from this fragment.
            session.anchorType = CommentPosition.BOTTOM;
            MediaPickerOpenListener mediaPickerListener = new MediaPickerOpenListener(this, session);
            session.mediaPickerListener = mediaPickerListener;
            InlineComposer composer = session.composer;
            // Each listener is stored on the session and is also pushed to the session's composer
            // when one already exists.
            if (composer != null) {
                composer.setMediaPickerListener(mediaPickerListener);
            }
            PlaceRecommendationButtonListener placeListener = new PlaceRecommendationButtonListener(this);
            session.placeRecommendationButtonListener = placeListener;
            InlineComposer placeComposer = session.composer;
            if (placeComposer != null) {
                placeComposer.setPlaceRecommendationButtonListener(placeListener);
            }
            GraphQLFeedback graphQLFeedback = this.feedbackProps != null ? (GraphQLFeedback) this.feedbackProps.model : null;
            // Without feedback, the error is logged and the new session is dropped.
            // composerSession stays null, so the check below closes the fragment when a composer
            // view was found.
            if (graphQLFeedback == null) {
                this.errorReporter.logError(StringConstants5.$const$string(655), StringConstants5.$const$string(425));
            } else {
                session.bindFeedback(graphQLFeedback);
                boundSession = session;
            }
            this.composerSession = boundSession;
        }
        // The dialog is null when onCreateView had no context.
        if (this.dialog != null) {
            this.dialog.commitListener = new ComposerCommitListener(this);
            this.dialog.dismissListener = new DialogDismissListener10(this);
        }
        // Paired with the unsubscribe and unregister calls in onDestroyView.
        this.dismissSubscriber = new FeedbackDismissSubscriber(this);
        ((ActionEventBus) ServiceLocator.getService(1, 9139, this.instance)).subscribe(this.dismissSubscriber);
        ((EventBus) ServiceLocator.getService(2, 25708, this.instance)).register(this);
        // With a session, the composer view gets the session, the logging params and the feedback
        // props, and switches to in-feed mode. Without a session, the error is logged and the
        // fragment closes.
        if (this.composerView != null) {
            if (this.composerSession != null) {
                this.composerView.setCommentComposerManager(this.composerSession);
                this.composerView.setFeedbackLoggingParams(this.feedbackLoggingParams);
                CommentComposerView commentComposerView = this.composerView;
                commentComposerView.inFeedMode = true;
                commentComposerView.setStoryProps(this.feedbackProps);
                return;
            }
            this.errorReporter.logError("InFeedCommentComposerFragment", "comment composer manager is null");
            close(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String message;
        super.onCreate(savedInstanceState);
        // All dependencies are resolved before the arguments are checked, so error logging and
        // close work even when the arguments are bad.
        ServiceLocator service = ServiceLocator.get(getContext());
        this.instance = new ScopeSnapshot(4, service);
        this.composerSessionProvider = new APAProviderShape0S0000000(service, 742);
        this.errorReporter = LoggerProvider2.get(service);
        this.mediaPickerDisabled = BooleanProvider.getBoolean(service);
        this.mediaPickerGate = MediaPickerGate.get(service);
        this.loggerProvider = new APAProviderShape0S0000000(service, 753);
        Bundle arguments = super.getArguments();
        // The checks run in order (bundle, then story props, then feedback props), and the first
        // one missing decides the logged message.
        if (arguments == null) {
            message = "cannot open in-feed comment composer due to missing bundle.";
        } else {
            FeedProps story = BundleHelper.get(arguments, StringConstants5.$const$string(1049));
            if (story == null) {
                message = "cannot open in-feed comment composer due to null story props.";
            } else {
                this.storyProps = story;
                FeedProps feedback = BundleHelper.get(arguments, StringConstants5.$const$string(777));
                if (feedback != null) {
                    this.feedbackProps = feedback;
                    // The logging params are built from the story props plus a fixed source name
                    // for the in-feed composer.
                    this.feedbackLoggingParams = new FeedbackLoggingParams(ArrayNodeFactory.create(this.storyProps), "feed_inline_comment_composer", StringConstants5.$const$string(835));
                    ActionLogger3 actionLogger = this.loggerProvider.createLogger(this.feedbackLoggingParams.funnelInstanceId);
                    // When the logger created for this funnel instance decides to log at the
                    // default comment level, its logging state is copied into rebuilt params;
                    // otherwise the original params are kept.
                    if (actionLogger.shouldLog(this.feedbackLoggingParams, CommentLevel.DEFAULT, 0)) {
                        FeedbackLoggingParamsBuilder builder = FeedbackLoggingParamsBuilder.from(this.feedbackLoggingParams);
                        builder.loggingState = actionLogger.loggingState;
                        this.feedbackLoggingParams = builder.build();
                    }
                    // This is the success path; the error logging and close below run only when a
                    // prop is missing.
                    return;
                }
                message = "cannot open in-feed comment composer due to null feedback props.";
            }
        }
        this.errorReporter.logError("InFeedCommentComposerFragment", message);
        close(this);
    }

    /**
     * The published scroll event carries the anchor's visible bottom edge in screen coordinates
     * and the requested extra height. For example, an anchor bottom at 1200 px, an 800 px keyboard
     * and a 120 px composer (summed by KeyboardListener) give FeedScrollEvent(1200, 920).
     */
    public final void scrollFeed(int delta) {
        if (this.visibleRect == null) {
            this.visibleRect = new Rect();
        }
        View view = this.anchorView;
        if (view == null) {
            this.errorReporter.logError("InFeedCommentComposerFragment", "cannot scroll feed as inline comment composer anchor view is null");
            return;
        }
        // Fills the reused rect with the anchor's visible area in global screen coordinates.
        view.getGlobalVisibleRect(this.visibleRect);
        ((ActionEventBus) ServiceLocator.getService(1, 9139, this.instance)).publish(new FeedScrollEvent(this.visibleRect.bottom, delta));
    }

    @Override
    public final void registerEvents(EventRegistrar eventRegistrar) {
        // Type 91 is the only event type that onEvent acts on.
        eventRegistrar.addType(91);
    }

    @Override
    public final void onEvent(Event2 event) {
        // Type 91 events are cast to FeedHeightEvent. The feed scrolls by their delta only while
        // the dialog exists, is showing, and has not been marked dismissed.
        if (event.getType() == 91) {
            int delta = ((FeedHeightEvent) event).delta;
            if (this.dialog != null && this.dialog.isShowing() && !this.isDismissed) {
                scrollFeed(delta);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change dismisses the dialog but leaves the fragment attached.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((CommentRenderTracker) ServiceLocator.getService(3, 9900, this.instance)).mark("InFeedCommentComposerFragment.onPause");
    }
}
