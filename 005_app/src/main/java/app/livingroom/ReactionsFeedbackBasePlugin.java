package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

import javax.annotation.Nullable;

/** The reaction bar over a video; the controls show and hide it with themselves. */
public class ReactionsFeedbackBasePlugin extends RichVideoPlayerPlugin {
    /** The story whose video plays; null until one is bound. */
    public FeedProps storyHolder;
    public final ReactionsHelper reactionsHelper;

    public ReactionsFeedbackBasePlugin(Context context) {
        this(context, null, 0);
    }

    public ReactionsFeedbackBasePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.reactionsHelper = ReactionsHelper.getInstance(ServiceLocator.get(getContext()));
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
}
