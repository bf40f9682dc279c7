package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The inline comment composer under a photos feed item: the feed's comment prompt for the item's story. */
public final class InlineComposerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyContext;

    public InlineComposerComponent(Context context) {
        super("PhotosFeedInlineComposerComponent");
    }

    /** Whether the story takes comments: its feedback is on and comments are not turned off. */
    public static boolean shouldShow(FeedProps props) {
        GraphQLFeedback feedback = props != null && props.value instanceof GraphQLStory ? ((GraphQLStory) props.value).getFeedback() : null;
        return feedback != null && feedback.isFeedbackEnabled() && !feedback.isCommentsDisabled();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        StoryComponentBuilder prompt = new StoryComponentBuilder(c.androidContext);
        prompt.storyModel = this.props;
        prompt.callerContext = this.storyContext;
        return prompt;
    }
}
