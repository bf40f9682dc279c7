package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/**
 * The comment composer: the places recommended so far over the row a comment is typed in. A
 * composer session drives the row; in in-feed mode it sits over the feed in a dialog.
 */
public class CommentComposerView extends LinearLayout implements SelfViewProvider, ActorNavigator, FbbButtonHost, KeyboardReparentCallback {
    public final TextView placeRecommendationsView;
    public final InlineComposer inlineComposer;
    public final InlineComposer inputHolder;
    public final EditText editText;
    /** The row a comment is typed in, and the input that is tapped to start one. */
    public final View commentBox;
    public final View commentButton;
    /** The polls button beside the input; hidden until a poll presenter shows it. */
    public final GlyphButton fbbButton;
    /** The reactions row shown beside the composer, once its owner sets one. */
    public ReactionBarView reactionBar;
    public CommentsFunnelSession commentComposerManager;
    public FeedbackLoggingParams feedbackLoggingParams;
    public FeedProps storyProps;
    public boolean inFeedMode;
    /** The comment replies are written under; null for a top-level comment. */
    public GraphQLComment topLevelComment;
    public FeedProps feedbackProps;
    public boolean isLoading;
    public boolean reshareButtonExperimentClicked;
    /** The group the commented post is in; null outside a group. */
    public String groupId;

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
        this.commentBox = this.inlineComposer;
        this.commentButton = this.editText;
        this.fbbButton = new GlyphButton(context);
        this.fbbButton.setVisibility(View.GONE);
        addView(this.fbbButton);
    }

    @Override
    public GlyphButton getFbbButton() {
        return this.fbbButton;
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

    /** The feedback screen's composer manager: its media and place buttons act through the manager's listeners. */
    public final void setCommentComposerManager(ComposerManager manager) {
        this.inlineComposer.setMediaPickerListener(manager == null ? null : manager.mediaPickerListener);
        this.inlineComposer.setPlaceRecommendationButtonListener(manager == null ? null : manager.placeRecommendationListener);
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

    /**
     * The story or feedback commented on; the place list of an attachment's story is the one the
     * place button recommends into, and other props have none.
     */
    public final void setStoryProps(FeedProps props) {
        this.storyProps = props;
        this.inlineComposer.placeListId = props == null || !(props.attachment instanceof com.facebook.graphql.model.GraphQLStoryAttachment) ? null : StoryPlaceListIdExtractor.extractPlaceListId(props);
    }

    /** Shows the places recommended; an empty list hides the line. */
    public final void setPlaceRecommendations(List<String> places) {
        if (places == null || places.isEmpty()) {
            this.placeRecommendationsView.setText("");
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
        setCommentComposerManager((CommentsFunnelSession) null);
        this.storyProps = null;
    }

    /** Taps on the composer row go to the listener; null takes it away. */
    public final void setCommentComposerClickListener(View.OnClickListener listener) {
        this.inlineComposer.setOnClickListener(listener);
    }

    public final void setCommentComposerText(String text) {
        this.editText.setText(text);
    }

    /** Puts the text in the input with the cursor after it. */
    public final void setPrefilledText(String text) {
        this.editText.setText(text);
        this.editText.setSelection(this.editText.length());
    }

    /** Starts the comment with a mention of the profile. */
    public final void setAutoFilledMention(TaggingProfile profile) {
        setPrefilledText(profile.name.getDisplayName() + " ");
    }

    /** Starts a reply to the comment with a mention of its author. */
    public final void setAutoMention(TaggingProfile profile, String commentId) {
        setAutoFilledMention(profile);
    }

    public final void setTopLevelComment(GraphQLComment comment) {
        this.topLevelComment = comment;
    }

    public final void onFeedbackPropsChanged(FeedProps props) {
        this.feedbackProps = props;
    }

    public final void setReshareButtonExperimentClicked(boolean clicked) {
        this.reshareButtonExperimentClicked = clicked;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /** A long press on the input switches its script: the transliteration tool opens. */
    public final void setTransliterationClickListener(View.OnClickListener listener) {
        this.editText.setOnLongClickListener(listener == null ? null : view -> {
            listener.onClick(view);
            return true;
        });
    }

    /** Shows the rows again for what the composer now holds: its places and its loading state. */
    public final void refreshViews() {
        this.editText.setEnabled(!this.isLoading);
        showDefault();
    }

    /** The composer is ready for input again. */
    public final void hideLoading() {
        this.isLoading = false;
        this.editText.setEnabled(true);
    }

    /** Only the input row shows. */
    public final void showCompact() {
        this.placeRecommendationsView.setVisibility(View.GONE);
        this.inlineComposer.setVisibility(View.VISIBLE);
    }

    /** The input row and the places recommended so far show. */
    public final void showFull() {
        this.inlineComposer.setVisibility(View.VISIBLE);
        if (this.placeRecommendationsView.length() > 0) {
            this.placeRecommendationsView.setVisibility(View.VISIBLE);
        }
    }

    /** Only the places line over the row shows; the input row is hidden. */
    public final void showHeaderOnly() {
        this.inlineComposer.setVisibility(View.GONE);
    }

    public final void showDefault() {
        showFull();
    }

    /** Starts a reply to the actor: the input begins with their name. */
    @Override
    public void openActor(GraphQLActor actor) {
        setPrefilledText(actor.getName() + " ");
    }

    public final View getSelfAsView() {
        return this;
    }

    /** Nothing to set up: the composer lays itself out wherever its container is put. */
    @Override
    public void onReparentControllerCreated() {
    }

    /** Above the keyboard, the input keeps the focus so typing goes on. */
    @Override
    public void onMovedAboveKeyboard() {
        requestInputFocus();
    }

    /** The share action the composer offers beside the comment input, and the story it shares. */
    public ShareActionType shareActionType;
    public String shareableId;
    public boolean shareActionEligible;
    public boolean stickyShareActions;
    public int maxStickyShareActions;
    public boolean mentionFirst;
    public CompactMap shareActionExtras;
    public Integer shareActionSource;
    public GraphQLStory shareStory;
    public long shareFunnelInstanceId;

    public final void configureShareAction(ShareActionType actionType, String shareableId, boolean eligible, boolean stickyActions, int maxStickyActions,
            boolean mentionFirst, CompactMap extras, Integer source, GraphQLStory story, long funnelInstanceId) {
        this.shareActionType = actionType;
        this.shareableId = shareableId;
        this.shareActionEligible = eligible;
        this.stickyShareActions = stickyActions;
        this.maxStickyShareActions = maxStickyActions;
        this.mentionFirst = mentionFirst;
        this.shareActionExtras = extras;
        this.shareActionSource = source;
        this.shareStory = story;
        this.shareFunnelInstanceId = funnelInstanceId;
        refreshViews();
    }
}
