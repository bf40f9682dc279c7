/*
 * Builds a one-line footer text from the summary of the story in props. isEligible and
 * onCreateLayout apply the same test, so a caller can skip the part before layout. When the test
 * fails, the layout comes back null and draws nothing.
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
 * The footer of an eligible story: the story's summary.
 */
public final class StoryFooterComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public StoryFooterComponent(Context context) {
        super("StoryFooterComponent");
    }

    /** Whether the story has a footer to show: a summary. */
    public static boolean isEligible(FeedProps props) {
        // A null props, or a value that is not a GraphQLStory, gives no story and so no footer.
        GraphQLStory story = props != null && props.value instanceof GraphQLStory ? (GraphQLStory) props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        return value != null && value.getText() != null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        // This is the same test as isEligible, so change the two together, or an eligible story
        // could lay out as null.
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // A long summary is cut to a single line.
        text.maxLines = 1;
        return text;
    }
}
