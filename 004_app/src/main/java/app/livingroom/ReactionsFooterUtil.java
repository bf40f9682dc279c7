package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import X.ReactionsFooterMountState;

/**
 * The work of the reactions footer components: mount works out which buttons a story's footer shows
 * and how wide each is, bind puts them in a footer view and wires their clicks.
 */
public final class ReactionsFooterUtil {
    // A placeholder id of this gate's own: the footer fades in only once the store holds it.
    private static final long FOOTER_FADE_IN = 286912170758771L;
    /** The transition key of the footer, as the footer components' view id names it. */
    private static final String FOOTER_TRANSITION_KEY = "footer_reactions";

    private ReactionsFooterUtil() {
    }

    /** The footer fading in while the gate is on; no transition otherwise. */
    public static TransitionSpec getTransitionSpec(GatekeeperStore gatekeepers) {
        if (!gatekeepers.isEnabled(FOOTER_FADE_IN)) {
            return null;
        }
        return Transition.create(FOOTER_TRANSITION_KEY).animate(ScaleFunctions.ALPHA).appearFrom(0.0f);
    }

    /**
     * Hands back, through the holders, each shown button's share of the width, whether share and
     * save show, and the mount state bind needs. The like button stays out without showReactions,
     * and a positive columnCount caps the number of buttons.
     */
    public static void mount(FeedProps props, ActionHandler3 environment, int columnCount, boolean showReactions, boolean isCompact, View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener, ImmutableMap styleOverrides, boolean likeOnly, StoryUfiController storyUfiController, ReactionsCountProvider countProvider, LogContext logContext, StateHolder5 sizes, StateHolder5 hasShareIcon, StateHolder5 hasSaveIcon, StateHolder5 mountState) {
        StoryAttachmentHolder holder = props instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) props : new StoryAttachmentHolder(props.value, props.parent);
        UfiViewModel viewModel = storyUfiController.createViewModel(holder, (PopoverHostProvider) environment, likeOnly, secondaryClickListener, primaryClickListener, styleOverrides, logContext);
        ImmutableList.Builder<ReactionAction> shown = ImmutableList.builder();
        int count = 0;
        for (ReactionAction action : ReactionAction.values()) {
            if (columnCount > 0 && count == columnCount) {
                break;
            }
            if (Boolean.TRUE.equals(viewModel.buttons.get(action)) && (showReactions || action != ReactionAction.LIKE)) {
                shown.add(action);
                count++;
            }
        }
        ImmutableList<ReactionAction> buttons = shown.build();
        GraphQLStory story = FeedItemUtils.getStory(props);
        GraphQLFeedback feedback = story == null ? null : story.getFeedback();
        int[] counts = new int[buttons.size()];
        float[] widths = new float[buttons.size()];
        for (int i = 0; i < buttons.size(); i++) {
            counts[i] = countProvider.getCount(feedback, buttons.get(i));
            widths[i] = 1.0f / buttons.size();
        }
        sizes.set(widths);
        hasShareIcon.set(buttons.contains(ReactionAction.SHARE));
        hasSaveIcon.set(buttons.contains(ReactionAction.SAVE));
        mountState.set(new ReactionsFooterMountState(viewModel, buttons, counts, isCompact));
    }

    /**
     * Fills view with the buttons mount chose, each as wide as its share of sizes, and wires their
     * clicks to the footer's listener. A Watch footer's share button goes to its share handler when
     * it has one, and a long press on share opens the system share sheet. A footer bound before it
     * was mounted is reported under specName and hidden.
     */
    public static void bind(ReactionsFooterView view, FeedProps props, ActionHandler3 environment, boolean showCounts, Object extraData, boolean showReactions, String reactionKey, DrawableLoader drawableLoader, CommentCacheStateHelper commentCacheStateHelper, ShareIntentHelper shareIntentHelper, StoryUfiController storyUfiController, ShareExperimentGate shareExperimentGate, ReactionsAnalytics reactionsAnalytics, SendAsMessageEducationController sendAsMessageEducationController, ReactionsShareController reactionsShareController, ErrorReporter7 errorReporter, StoryProps layoutParams, ReactionsFooterMountState mountState, float[] sizes, Boolean hasShareIcon, Boolean hasSaveIcon, String specName) {
        view.contentContainer.removeAllViews();
        if (mountState == null || sizes == null) {
            errorReporter.report(specName, "footer bound before it was mounted");
            view.setFooterVisibility(View.GONE);
            return;
        }
        final GraphQLStory story = FeedItemUtils.getStory(props);
        GraphQLFeedback feedback = story == null ? null : story.getFeedback();
        final UfiViewModel viewModel = mountState.viewModel;
        Context context = view.getContext();
        for (int i = 0; i < mountState.buttons.size(); i++) {
            final ReactionAction action = mountState.buttons.get(i);
            TextView button;
            if (action == ReactionAction.LIKE && showReactions) {
                ReactionButtonView reactionButton = new ReactionButtonView(context);
                int viewerReaction = feedback == null ? 0 : feedback.getViewerReactionKey();
                reactionButton.setReactionAndLog(viewerReaction == 0 ? FeedbackReaction.NONE_PLACEHOLDER : drawableLoader.getReaction(viewerReaction), false, null);
                button = reactionButton;
            } else {
                button = new TextView(context);
            }
            if (showCounts && !mountState.compact && mountState.counts[i] > 0) {
                button.setText(String.valueOf(mountState.counts[i]));
            }
            button.setGravity(Gravity.CENTER);
            button.setTag(action);
            final ReactionsFooterView footerView = view;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (action == ReactionAction.SHARE && footerView instanceof WatchReactionsFooterView && ((WatchReactionsFooterView) footerView).shareHandler != null) {
                        ((WatchReactionsFooterView) footerView).shareHandler.onClick(clicked);
                    } else {
                        viewModel.footerListener.onActionSelected(clicked, action);
                    }
                }
            });
            if (action == ReactionAction.SHARE && Boolean.TRUE.equals(hasShareIcon) && story != null) {
                final ShareIntentHelper intentHelper = shareIntentHelper;
                final ShareExperimentGate experimentGate = shareExperimentGate;
                final ReactionsShareController shareController = reactionsShareController;
                button.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View clicked) {
                        return shareController.shareExternally(clicked, story, intentHelper, experimentGate);
                    }
                });
            }
            view.contentContainer.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, sizes[i]));
            if (action == ReactionAction.SEND && story != null) {
                sendAsMessageEducationController.maybeShow(button, story, true);
            }
        }
        view.setFooterVisibility(mountState.buttons.isEmpty() ? View.GONE : View.VISIBLE);
        if (feedback != null) {
            FeedbackViewBinder.bindView(view, feedback, null, viewModel.shareSpring, viewModel.interactionLogger, drawableLoader, viewModel.darkMode, viewModel.reactions);
        }
        reactionsAnalytics.logFooterShown(story == null ? null : story.getId(), mountState.buttons.size(), specName);
    }
}
