/*
 * Shows a story's title as single-line text. Callers can ask first whether there is a title to
 * show. isAvailable and onCreateLayout apply the same test, so a true answer means the layout
 * returns a component.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A story's call-to-action row: the story's title as the action.
 */
public final class StoryCtaComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public StoryCtaComponent(Context context) {
        super("StoryCtaComponent");
    }

    /** Whether the story has a call to action to show: a title. */
    public static boolean isAvailable(FeedProps props) {
        // A null props or a value that is not a GraphQLStory counts as having no title, with no
        // exception.
        GraphQLStory story = props != null && props.value instanceof GraphQLStory ? (GraphQLStory) props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getTitle();
        return value != null && value.getText() != null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Repeats the test from isAvailable, so a story without a title still gives a null layout
        // even if isAvailable was never called.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getTitle();
        // An empty title string still passes. Only a null title or null text hides the row, so ""
        // lays out as a blank line.
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // Long titles are cut to one line.
        text.maxLines = 1;
        return text;
    }
}
