package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.feed.PermalinkStoryIdParams;

import javax.annotation.Nullable;

/** The reaction bar over a video; the controls show and hide it with themselves. */
public class ReactionsFeedbackBasePlugin extends RichVideoPlayerPlugin {
    /** The story whose video plays; null until one is bound. */
    public FeedProps storyHolder;
    public final ReactionsHelper reactionsHelper;
    /** Where a tap landed on screen, so the reaction shows from there. */
    public final int[] location = new int[2];
    /** Gives the reactions by id. */
    public final DrawableLoader reactionResolver;
    /** The button showing the viewer's reaction. */
    public final ReactionButtonView reactionsView;
    /** Sends a reaction the viewer picks; set by the player's host. */
    public ReactionMutateListener mutateListener;
    /** Puts a story whose reaction changed in place; by default the story becomes the props' value. */
    public StoryPropsUpdater storyUpdater = (story, current) -> current == null ? FeedProps.of(story) : current.withStory(story);
    /** The video the plugin's story plays; null until one is bound. */
    public GraphQLMedia videoHolder;

    public ReactionsFeedbackBasePlugin(Context context) {
        this(context, null, 0);
    }

    public ReactionsFeedbackBasePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.reactionsHelper = ReactionsHelper.getInstance(ServiceLocator.get(getContext()));
        this.reactionResolver = DrawableLoader.get(ServiceLocator.get(getContext()));
        this.reactionsView = new ReactionButtonView(context);
    }

    @Override
    public String getLogContextTag() {
        return "ReactionsFeedbackBasePlugin";
    }

    public void setPluginVisibility(int visibility) {
        setVisibility(visibility);
    }

    /** The feedback of the plugin's story; null without a story. */
    public static GraphQLFeedback getFeedback(ReactionsFeedbackBasePlugin plugin) {
        return plugin.storyHolder == null ? null : ((GraphQLStory) plugin.storyHolder.story).getFeedback();
    }

    /**
     * Shows the reactions the story's feedback supports in a popup over anchor; picking one sends
     * it and shows it on the button. source names where the popup was opened from.
     */
    public static void showReactionsPopup(ReactionsFeedbackBasePlugin plugin, View anchor, int source) {
        GraphQLFeedback feedback = getFeedback(plugin);
        if (feedback == null) {
            return;
        }
        LinearLayout row = new LinearLayout(anchor.getContext());
        PopupWindow popup = new PopupWindow(row, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (Object item : plugin.reactionResolver.loadReactions(feedback.getId())) {
            FeedbackReaction reaction = (FeedbackReaction) item;
            ImageView icon = new ImageView(anchor.getContext());
            icon.setImageDrawable(reaction.getIcon());
            icon.setContentDescription(reaction.name);
            icon.setOnClickListener(view -> {
                popup.dismiss();
                if (plugin.mutateListener != null) {
                    plugin.mutateListener.onReactionMutate(plugin.reactionsView, reaction, null, null);
                }
                plugin.reactionsView.setReactionAndLog(reaction, true, null);
            });
            row.addView(icon);
        }
        popup.showAsDropDown(anchor);
    }

    /** Opens the story's permalink, where its comments are read and written. */
    public static void showCommentDialog(ReactionsFeedbackBasePlugin plugin, View anchor) {
        String storyId = plugin.storyHolder == null ? null : ((GraphQLStory) plugin.storyHolder.story).getId();
        if (storyId == null) {
            return;
        }
        PermalinkStoryIdParamsBuilder builder = new PermalinkStoryIdParamsBuilder();
        builder.storyId = storyId;
        Intent intent = ((PermalinkIntentFactory) ServiceLocator.get(25286, plugin.injector)).createIntent(new PermalinkStoryIdParams(builder));
        IntentLauncher.launch(intent, anchor.getContext());
    }
}
