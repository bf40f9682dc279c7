package app.livingroom;

import android.os.Bundle;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Drives the live comment composer: whether it shows, whether it takes input, and which comment
 * queue it posts to. While visibilityAllowed is false, only HIDDEN is taken.
 */
public class FeedbackInputAdapter {
    public boolean visibilityAllowed = true;
    public boolean enabled = true;
    public Integer visibilityState = VisibilityState2.HIDDEN;
    public Integer queueType;
    public ScopeSnapshot scope;
    /** The live video the composer posts to, and its feedback once fetched. */
    public LiveCommentContext source;
    public GraphQLFeedback feedback;
    /** The composer's view while one is bound; told of the composer's changes through listener. */
    public Object view;
    public Object listener;
    public int count;
    public boolean expanded;
    public boolean interactive;
    /** Set while another surface takes the input, so the composer stays out of the way. */
    public boolean suppressed;
    /** The comment dialog the composer shows in, while it is up. */
    public LiveEventCommentDialogFragment fragment;
    /** The picker sheet, while the composer shows one, and the presenter the composer reports to. */
    public ComposerBottomSheetDialog bottomSheet;
    public ControllerRef2 controllerRef;
    /** The tip chosen for the next comment, 0 for none, and where the text's entities lie. */
    public int inputState;
    public CommentEntityRange entityRange;

    public FeedbackInputAdapter() {
    }

    public FeedbackInputAdapter(InjectorLike injector) {
        this.scope = new ScopeSnapshot(9, injector);
    }

    public void setVisibilityState(Integer state) {
        if (!this.visibilityAllowed && state != VisibilityState2.HIDDEN) {
            return;
        }
        this.visibilityState = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Shows a hidden composer and hides a shown one. */
    public static void toggleComposer(FeedbackInputAdapter composer) {
        composer.setVisibilityState(composer.visibilityState == VisibilityState2.SHOWN ? VisibilityState2.HIDDEN : VisibilityState2.SHOWN);
    }

    public final GraphQLFeedback getFeedback() {
        return this.feedback;
    }

    public final void clearFeedback() {
        this.feedback = null;
    }

    public final void setView(BaseLinearLayout view) {
        this.view = view;
    }

    /** Puts the composer into the container, such as the bonus button bar. */
    public final void attachTo(BaseLinearLayout container) {
        this.view = container;
    }

    public final void unloadView() {
        this.view = null;
    }

    public final void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
        if (suppressed) {
            setVisibilityState(VisibilityState2.HIDDEN);
        }
    }

    /** The composer takes input only while the video is interactive and the input not suppressed. */
    public static void bindInputView(FeedbackInputAdapter adapter, CommentComposerView2 view) {
        view.setEnabled(adapter.interactive && !adapter.suppressed);
    }

    /** A comment to submit from the composer, with the given text (null for none). */
    public static PendingCommentInputEntryBuilder createBuilder(FeedbackInputAdapter composer, String text) {
        PendingCommentInputEntryBuilder builder = new PendingCommentInputEntryBuilder();
        builder.text = text;
        builder.isSubmitting = true;
        return builder;
    }

    /** Stickers are offered in an expanded, interactive composer. */
    public static boolean shouldShowStickerButton(FeedbackInputAdapter adapter) {
        return adapter.expanded && adapter.interactive && !adapter.suppressed;
    }

    /** Where the cursor stands in the bound composer's text, 0 without a composer. */
    public static int getCursorPosition(FeedbackInputAdapter adapter) {
        return adapter.view instanceof CommentComposerView2 ? ((CommentComposerView2) adapter.view).commentText.getSelectionStart() : 0;
    }

    /** The dialog's text put back into the composer, empty for none. */
    public static CharSequence restoreText(FeedbackInputAdapter adapter, String text) {
        return text == null ? "" : text;
    }

    /** Sends the comment with a tip of amount, chosen the way source names (e.g. SHORTCUT_TIPPING). */
    public static void applyTipping(FeedbackInputAdapter adapter, GraphQLTextWithEntities text, CommentRenderLogger renderLogger, int amount, String source) {
        PendingCommentInputEntryBuilder builder = createBuilder(adapter, ComposerTextComparer.toPlainText(text));
        builder.extras = new Bundle();
        builder.extras.putInt("tip_amount", amount);
        builder.extras.putString("tip_source", source);
        ((PendingCommentSender) ServiceLocator.getService(9, 25097, adapter.scope)).send(new PendingCommentInputEntry(builder), adapter.source.viewerInfo, new FeedbackLoggingParams(adapter.source.getStoryId(), "video_fullscreen_ufi", "video_fullscreen_player"), renderLogger);
    }
}
