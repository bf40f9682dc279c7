package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

import java.util.List;

/**
 * The comment composer: the places recommended so far over the row a comment is typed in. A
 * composer session drives the row; in in-feed mode it sits over the feed in a dialog.
 */
public final class CommentComposerView extends LinearLayout {
    public final TextView placeRecommendationsView;
    public final InlineComposer inlineComposer;
    public final InlineComposer inputHolder;
    public final EditText editText;
    public CommentsFunnelSession commentComposerManager;
    public FeedbackLoggingParams feedbackLoggingParams;
    public FeedProps storyProps;
    public boolean inFeedMode;

    public CommentComposerView(Context context) {
        this(context, null);
    }

    public CommentComposerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.placeRecommendationsView = new TextView(context);
        this.placeRecommendationsView.setVisibility(View.GONE);
        addView(this.placeRecommendationsView);
        this.inlineComposer = new InlineComposer(context);
        addView(this.inlineComposer);
        this.inputHolder = this.inlineComposer;
        this.editText = this.inlineComposer.input;
    }

    /** Puts the focus in the comment input. */
    public final void focusInput() {
        this.editText.requestFocus();
    }

    public final void requestInputFocus() {
        focusInput();
    }

    /** Empties the comment input. */
    public final void clearInput() {
        this.editText.setText("");
    }

    public final void dismissKeyboard() {
        KeyboardHelper.hideKeyboard(this);
    }

    /** The session that drives the composer row from now on. */
    public final void setCommentComposerManager(CommentsFunnelSession session) {
        if (this.commentComposerManager != null && this.commentComposerManager != session) {
            this.commentComposerManager.attachComposer(null);
        }
        this.commentComposerManager = session;
        if (session != null) {
            session.attachComposer(this.inlineComposer);
        }
    }

    public final void setFeedbackLoggingParams(FeedbackLoggingParams params) {
        this.feedbackLoggingParams = params;
    }

    /** The story commented on; its place list is the one the place button recommends into. */
    public final void setStoryProps(FeedProps props) {
        this.storyProps = props;
        this.inlineComposer.placeListId = props == null ? null : StoryPlaceListIdExtractor.extractPlaceListId(props);
    }

    /** Shows the places recommended; an empty list hides the line. */
    public final void setPlaceRecommendations(List<String> places) {
        if (places == null || places.isEmpty()) {
            this.placeRecommendationsView.setVisibility(View.GONE);
            return;
        }
        this.placeRecommendationsView.setText(TextUtils.join(", ", places));
        this.placeRecommendationsView.setVisibility(View.VISIBLE);
    }

    /** Whether anything is typed or recommended that closing would lose. */
    public final boolean hasContent() {
        return this.inlineComposer.input.length() > 0 || this.placeRecommendationsView.getVisibility() == View.VISIBLE;
    }

    public final int getInlineComposerHeightPx() {
        return this.inlineComposer.getHeight();
    }

    /** Empties the composer once its comment is sent. */
    public final void clearComposer() {
        this.inlineComposer.input.setText("");
        setPlaceRecommendations(null);
    }

    /** Leaves the composer as it was before any typing: no focus, no text, no places. */
    public static void resetState(CommentComposerView view) {
        view.inlineComposer.input.clearFocus();
        view.clearComposer();
    }

    /** The composer went out of sight: the keyboard goes with it. */
    public final void onComposerHidden() {
        KeyboardHelper.hideKeyboard(this.inlineComposer.input);
    }

    /** Detaches the session; the view is not used again. */
    public final void destroy() {
        setCommentComposerManager(null);
        this.storyProps = null;
    }
}
