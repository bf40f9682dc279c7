/*
 * Lays out a row of two labels, like and then comment, from string resources. The counts come from
 * the feedback of the story in storyProps.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * The footer of a story in its feed environment: how many like the story and the count of its
 * comments, each beside its action's label.
 */
public final class StoryFooterEnvironmentComponent extends Component {
    public FeedProps storyProps;
    public ActionContext environment;

    public StoryFooterEnvironmentComponent() {
        super("StoryFooterEnvironmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        GraphQLFeedback feedback = this.storyProps != null && this.storyProps.value instanceof GraphQLStory ? ((GraphQLStory) this.storyProps.value).getFeedback() : null;
        // With no story or no feedback, both counts fall back to 0, so each label shows its action
        // name alone.
        int likes = feedback == null ? 0 : feedback.getLikersCount();
        int comments = feedback == null ? 0 : feedback.getCommentCount();
        row.child(label(c.androidContext.getString(R.string.lc_user_like_button_content_description), likes));
        row.child(label(c.androidContext.getString(R.string.feed_comment_button), comments));
        return row.build();
    }

    private static Text label(String action, int count) {
        Text text = new Text();
        // A count of 0 or less leaves only the action text. For example, an action "Like" with a
        // count of 3 reads "Like 3".
        text.text = count > 0 ? action + " " + count : action;
        return text;
    }
}
