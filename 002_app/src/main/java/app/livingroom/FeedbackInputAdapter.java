package app.livingroom;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.graphql.model.GraphQLFeedback;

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

    /** Stickers are offered in an expanded, interactive composer. */
    public static boolean shouldShowStickerButton(FeedbackInputAdapter adapter) {
        return adapter.expanded && adapter.interactive && !adapter.suppressed;
    }
}
