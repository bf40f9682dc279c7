/*
 * Shows the live-video comment input as a dialog fragment and passes what the user sends to a
 * ComposerActionListener2. onAttach builds a ScopeSnapshot, and most methods use it to look up one
 * CommentInputController and helper services. Settings given before that point are kept in fields
 * and pushed to the controller in onCreate and onViewCreated. onViewCreated hands the inflated
 * input view to the controller, sizes the root view and hooks up the listeners; A16 undoes this. A
 * submitted comment or a sticker with a large image goes to the listener, and the dialog then
 * dismisses itself.
 */
package com.facebook.facecast.display.feedback.flyout;

import app.livingroom.CommentDialogHost;
import app.livingroom.CommentDismissListener;
import app.livingroom.CommentEditText;
import app.livingroom.CommentEntityRange;
import app.livingroom.CommentFeatureGate;
import app.livingroom.CommentFocusListener;
import app.livingroom.CommentInputController;
import app.livingroom.CommentInputHost;
import app.livingroom.CommentInputView;
import app.livingroom.CommentRenderLogger;
import app.livingroom.CommentTouchListener;
import app.livingroom.ComposerActionListener2;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.EventBus8;
import app.livingroom.ExperimentGate6;
import app.livingroom.FeatureGate8;
import app.livingroom.InsetsUtils;
import app.livingroom.KeyboardHeightListener2;
import app.livingroom.KeyboardHelper;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LiveCommentContext;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenWidthCalculator;
import app.livingroom.SendCallbackFactory;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareLayoutWrapper;
import app.livingroom.ShowKeyboardRunnable2;
import app.livingroom.SoftInputListener;
import app.livingroom.SproutsComposerHost;
import app.livingroom.StickerContainer;
import app.livingroom.StickerEntryPoint;
import app.livingroom.StickerErrorRunnable;
import app.livingroom.StickerSelectionListener;
import app.livingroom.StickerUriHelper;
import app.livingroom.TextChangeListener;
import app.livingroom.ViewVisibilityRunnable;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.media.StickerItem;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

public class LiveEventCommentDialogFragment extends ListenerDialogFragment implements CommentDialogHost, CommentInputHost, CallerContextable, CommentDismissListener {
    /**
     * Mode pushed to the controller in onCreate. onModeChanged updates it, so a recreated
     * controller gets the latest mode.
     */
    public int currentMode;
    public StickerKeyboardPrefs keyboardPrefs;
    public ComposerActionListener2 listener;
    private View rootView;
    /**
     * While true, showKeyboard and the focus step in onStart are skipped. showKeyboard sets it
     * when inputState is 0, and A16 clears it.
     */
    public volatile boolean keyboardPending;
    /**
     * Read by onViewCreated to decide whether to call showKeyboard. Both showKeyboard and A16
     * reset it to false.
     */
    public volatile boolean keyboardVisible;
    public LiveCommentContext commentContext;
    private CommentEntityRange commentCallbacks;
    private CommentEditText commentEditText;
    /**
     * Created once per fragment, attached to the edit text in onViewCreated and detached in A16.
     */
    private final TextChangeListener textChangeListener = new CommentFocusListener(this);
    private Runnable showKeyboardTask;
    /**
     * hasStickers and hasCommentBar keep the values from setCommentFlags so onCreate can push them
     * to a controller that did not exist yet.
     */
    private boolean hasStickers;
    private boolean hasCommentBar;
    public boolean isAttached;
    private final SoftInputListener softInputListener = new KeyboardHeightListener2(this);
    public int layoutWidth;
    /**
     * Starts at 1. A value of 0 makes showKeyboard mark the keyboard as pending and makes A16 call
     * onComposerReset and set the value back to 1.
     */
    public int inputState = 1;
    /**
     * Null until onAttach. setCommentCallbacks and setCommentFlags check it and only store their
     * values while it is null.
     */
    public ScopeSnapshot componentScope;
    public StickerContainer stickerContainer;
    public SproutsComposerHost stickerPicker;

    /**
     * Sets the view's width and right gravity. If the view has no layout params yet, defer=true
     * retries through a ViewVisibilityRunnable once it is laid out; defer=false does nothing.
     * Existing params must be FrameLayout params, or the cast throws. Example: width 600 makes the
     * view 600 pixels wide, anchored to the right.
     */
    public static void applyLayoutWidth(View view, boolean defer, int width) {
        ViewGroup.LayoutParams src = view.getLayoutParams();
        if (src == null) {
            if (defer) {
                InsetsUtils.runWhenLaidOut(view, new ViewVisibilityRunnable(view, width));
                return;
            }
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) src;
        params.width = width;
        // Gravity.RIGHT
        params.gravity = 5;
        view.setLayoutParams(params);
    }

    /**
     * Reuses one ShowKeyboardRunnable2 per fragment so that A16 can remove that same instance from
     * the main-thread executor.
     */
    public static void postShowKeyboard(LiveEventCommentDialogFragment liveEventCommentDialogFragment) {
        if (liveEventCommentDialogFragment.showKeyboardTask == null) {
            liveEventCommentDialogFragment.showKeyboardTask = new ShowKeyboardRunnable2(liveEventCommentDialogFragment);
        }
        ((MainThreadExecutor2) ServiceLocator.getService(6, 17994, liveEventCommentDialogFragment.componentScope)).post(liveEventCommentDialogFragment.showKeyboardTask);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132215021, container, false);
    }

    // Releases view references and pending keyboard work.
    @Override
    public final void A16() {
        if (this.stickerContainer != null) {
            this.stickerContainer.removeView(this.stickerPicker);
            this.stickerContainer = null;
            this.stickerPicker = null;
        }
        if (this.showKeyboardTask != null) {
            ((MainThreadExecutor2) ServiceLocator.getService(6, 17994, this.componentScope)).remove(this.showKeyboardTask);
        }
        this.keyboardVisible = false;
        this.keyboardPending = false;
        ((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).unloadView();
        if (this.commentEditText != null) {
            this.commentEditText.textChangeListener = null;
            this.commentEditText = null;
        }
        if (this.rootView != null) {
            this.rootView.setOnClickListener(null);
            this.rootView = null;
        }
        // Only a composer left in input state 0 is reset. Afterwards inputState is 1, so a second
        // teardown does not reset the composer again.
        if (this.listener != null && this.inputState == 0) {
            this.listener.onComposerReset();
            this.inputState = 1;
        }
        this.layoutWidth = 0;
        super.A16();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must run before any service lookup in this class, since every lookup goes through this
        // scope.
        this.componentScope = new ScopeSnapshot(12, ServiceLocator.get(getContext()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentInputController controller = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
        // The controller calls back into this fragment as its host from here on.
        controller.host = this;
        ((DialogFragmentCompat) this).setStyle(2, 2132410691);
        boolean z = this.hasStickers;
        boolean z2 = this.hasCommentBar;
        controller.hasStickers = z;
        controller.hasCommentBar = z2;
        // Applies the flags stored from a setCommentFlags call made before attach.
        CommentInputController.refresh(controller);
        LiveCommentContext liveCommentContext = this.commentContext;
        if (liveCommentContext != null) {
            CommentInputController commentInputController = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
            commentInputController.source = liveCommentContext;
            commentInputController.attached = this.isAttached;
        }
        ((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).mode = this.currentMode;
        // Re-applies callbacks stored before the scope existed. setCommentCallbacks also keeps
        // them for later.
        setCommentCallbacks(this.commentCallbacks);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The draft is saved trimmed, so leading and trailing spaces are lost.
        outState.putString("facecast_comment_draft_saved_tag", getCommentText());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wrapper is not kept; it only carries softInputListener for the root view group.
        new ShareLayoutWrapper((ViewGroup) view).listener = this.softInputListener;
        this.rootView = findViewById2(2131300585);
        CommentInputView inputView = (CommentInputView) findViewById2(2131300592);
        if (((FeatureGate8) ServiceLocator.getService(2, 8524, this.componentScope)).isEnabled()) {
            inputView.setBackgroundResource(2132150374);
        }
        if (this.rootView != null) {
            boolean isAttached = this.isAttached;
            boolean isLandscape = getResources().getConfiguration().orientation == 2;
            boolean isBroadcasting = this.commentContext != null && this.commentContext.isBroadcasting();
            // The width is applied only when CommentFeatureGate allows input for this attached,
            // landscape and broadcasting combination. defer is true so a root view without layout
            // params still gets its width after layout.
            if (CommentFeatureGate.isInputAllowed(isAttached, isLandscape, isBroadcasting)) {
                applyLayoutWidth(this.rootView, true, ((ScreenWidthCalculator) ServiceLocator.getService(4, 25187, this.componentScope)).getRemainingWidth(this.rootView.getContext()));
            }
        }
        if (this.keyboardPrefs != null) {
            CommentInputController commentInputController = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
            commentInputController.keyboardPrefs = this.keyboardPrefs;
        }
        ((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).setView(inputView);
        this.commentEditText = ((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).inputField;
        if (this.commentEditText != null) {
            this.commentEditText.textChangeListener = this.textChangeListener;
            boolean z = true;
            // The flag is true only when attached, a comment context exists and it is not
            // broadcasting. The experiment gate then decides whether the edit text gets the extra
            // IME option.
            if (!this.isAttached || this.commentContext == null || this.commentContext.isBroadcasting()) {
                z = false;
            }
            if (((ExperimentGate6) ServiceLocator.getService(3, 25125, this.componentScope)).isEnabled(z)) {
                this.commentEditText.setImeOptions(33554432);
            }
        }
        if (this.rootView != null) {
            this.rootView.setOnTouchListener(new CommentTouchListener(this));
        }
        // A keyboard request made before the view existed is honoured here.
        if (this.keyboardVisible) {
            showKeyboard();
        }
    }

    // Hides the status bar and focuses the comment field unless the sticker picker is shown.
    @Override
    public final void onStart() {
        super.onStart();
        // setSystemUiVisibility needs API 16. onStop undoes this by passing 0.
        if (Build.VERSION.SDK_INT >= 16 && this.rootView != null) {
            this.rootView.setSystemUiVisibility(4);
        }
        // Focus and soft input mode are applied only when no keyboard show is pending and the
        // sticker picker is absent or not VISIBLE.
        if (!this.keyboardPending && (this.stickerPicker == null || this.stickerPicker.getVisibility() != View.VISIBLE)) {
            EditText editText = ((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).inputField;
            // The soft input mode changes only after focus is actually taken. The dialog or its
            // window can still be null, so both are checked.
            if (editText != null && editText.requestFocus()) {
                if (((DialogFragmentCompat) this).dialog != null) {
                    Window window = ((DialogFragmentCompat) this).dialog.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(21);
                    }
                }
            }
        }
    }

    // Restores the system UI visibility.
    @Override
    public final void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= 16 && this.rootView != null) {
            this.rootView.setSystemUiVisibility(0);
        }
    }

    /**
     * Returns "" when the controller or its field is missing; otherwise the text is trimmed, so "
     * hi " becomes "hi".
     */
    public final String getCommentText() {
        EditText editText;
        CommentInputController commentInputController = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
        return (commentInputController == null || (editText = commentInputController.inputField) == null) ? "" : editText.getText().toString().trim();
    }

    /**
     * The callbacks are always stored. They reach the controller now only if onAttach has run, and
     * otherwise in onCreate.
     */
    public final void setCommentCallbacks(CommentEntityRange callbacks) {
        CommentInputController inputController = this.componentScope == null ? null : (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
        if (inputController != null) {
            inputController.callbacks = callbacks;
            CommentInputController.applyCallbacks(inputController);
        }
        this.commentCallbacks = callbacks;
    }

    /**
     * Like setCommentCallbacks, this may be called before attach; onCreate then applies the stored
     * flags.
     */
    public final void setCommentFlags(boolean hasStickers, boolean hasCommentBar) {
        this.hasStickers = hasStickers;
        this.hasCommentBar = hasCommentBar;
        if (this.componentScope == null) {
            return;
        }
        CommentInputController commentInputController = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
        commentInputController.hasStickers = hasStickers;
        commentInputController.hasCommentBar = hasCommentBar;
        CommentInputController.refresh(commentInputController);
    }

    @Override
    public final void onStickerListChanged(ImmutableList stickerOptions) {
    }

    @Override
    public final void onStickerSelected(Sticker sticker, StickerSelectionListener callback) {
        // The logger is made before the URI check, so it exists even when the sticker is rejected.
        CommentRenderLogger logger = ((SendCallbackFactory) ServiceLocator.getService(11, 25279, this.componentScope)).create(StickerEntryPoint.LIVE_EVENT_COMMENT_STICKER);
        // With no large image URI, an error runnable is posted on the event bus and the dialog
        // stays open.
        if (((StickerUriHelper) ServiceLocator.getService(5, 25494, this.componentScope)).getLargeUri(sticker) == null) {
            ((EventBus8) ServiceLocator.getService(8, 17171, this.componentScope)).post(new StickerErrorRunnable(this));
            return;
        }
        if (this.listener != null) {
            // The sticker id must be numeric, or parseLong throws before anything is sent.
            long stickerId = Long.parseLong(sticker.id);
            StickerItem item = new StickerItem(stickerId, ((StickerUriHelper) ServiceLocator.getService(5, 25494, this.componentScope)).getLargeUri(sticker).toString(), null);
            item.sticker = sticker;
            this.listener.onStickerSend(item, logger);
        }
        // The field is cleared and the dialog dismissed even when no listener is set.
        CommentInputController commentInputController = (CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope);
        if (commentInputController.inputField != null) {
            commentInputController.inputField.setText("");
        }
        dismissAllowingStateLoss();
    }

    @Override
    public final void onMediaSelected(MediaResource mediaItem) {
    }

    @Override
    public final void onStickerPickerShown() {
    }

    @Override
    public final void onStickerPickerHidden() {
    }

    @Override
    public final void onStickerSearch(String query, StickerSelectionListener callback) {
    }

    @Override
    public final void onCommentBarShown() {
    }

    @Override
    public final void onCommentSubmitted(GraphQLTextWithEntities comment, CommentRenderLogger logger) {
        // Without a listener the comment is dropped and only logged. The dialog is dismissed
        // either way.
        if (this.listener != null) {
            this.listener.onCommentSend(comment, logger);
        } else {
            logger.logError("LiveEventCommentDialogFragment", "No DialogFragmentListener");
        }
        ((DialogFragmentCompat) this).dismissAllowingStateLoss();
    }

    @Override
    public final void onCloseRequested() {
        // The listener hears of it once the dialog is dismissed, in onDismiss.
        ((DialogFragmentCompat) this).dismissAllowingStateLoss();
    }

    @Override
    public final void onCloseStickers() {
        hideStickerPicker();
    }

    @Override
    public final void onModeChanged(int mode) {
        // Stored so that a later onCreate gives the controller this mode.
        this.currentMode = mode;
        if (this.listener != null) {
            this.listener.setInputState(mode);
        }
    }

    @Override
    public final void hideStickerPicker() {
        // Only a visible picker is dismissed and hidden.
        if (this.stickerPicker != null && this.stickerPicker.getVisibility() == View.VISIBLE) {
            this.stickerPicker.dismissSprouts();
            this.stickerPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public final GraphQLPrivacyScope getPrivacyScope() {
        // Null unless a comment context exists, its state is live and it holds a story; the scope
        // then comes from that story.
        if (this.commentContext == null || !this.commentContext.state.isLive || this.commentContext.story == null) {
            return null;
        }
        return ((GraphQLStory) this.commentContext.story.value).getPrivacyScope();
    }

    @Override
    public final synchronized void showKeyboard() {
        // The keyboard is shown only when an input field exists, nothing is pending and the
        // sticker picker is not visible.
        if (((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).inputField != null && !this.keyboardPending && (this.stickerPicker == null || this.stickerPicker.getVisibility() != View.VISIBLE)) {
            getContext();
            KeyboardHelper.showKeyboard(((CommentInputController) ServiceLocator.getService(0, 25062, this.componentScope)).inputField);
            // In input state 0 the keyboard stays pending, which blocks further showKeyboard calls
            // until A16. In any other state a retry is posted to the main thread and the pending
            // flag is cleared.
            if (this.inputState == 0) {
                this.keyboardPending = true;
            } else {
                postShowKeyboard(this);
                this.keyboardPending = false;
            }
            // The request flag is consumed here, so onViewCreated won't call showKeyboard again
            // unless the flag is set anew.
            this.keyboardVisible = false;
        }
    }

    @Override
    public final boolean isKeyboardVisible() {
        return this.keyboardVisible;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener learns of every dismissal here, including those from send, sticker and
        // close.
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }
}
