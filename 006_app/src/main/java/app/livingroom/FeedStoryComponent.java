/*
 * Lays out one column whose only child is a Text holding the message of the story found in
 * storyProps.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The header story of the photos feed, shown for the story's props under its story key. */
public final class FeedStoryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyKey;

    public FeedStoryComponent() {
        super("FeedStoryComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Object story = this.storyProps != null ? this.storyProps.story : null;
        // When storyProps is null, its story is not a GraphQLStory, or the story has no message,
        // the text stays null instead of throwing, so the column still builds.
        GraphQLTextWithEntities message = story instanceof GraphQLStory ? ((GraphQLStory) story).getMessage() : null;
        Text text = new Text();
        text.text = message != null ? message.getText() : null;
        return Column.create(c).child(text).build();
    }
}
