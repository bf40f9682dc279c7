/*
 * Lays out the reactions line of a story as a single Text holding the summary text of the story in
 * props, or no component at all when there is no such text.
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
 * The reactions line over a story: the story's summary.
 */
public final class ReactionsHeaderComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public ReactionsHeaderComponent(Context context) {
        super("ReactionsHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props must be non-null and hold a GraphQLStory; any other value leaves story null, so
        // nothing is laid out.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        // Returning null renders nothing, so a story with no summary, or a summary whose text is
        // null, gets no line.
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // The summary is held to one line however long its text is.
        text.maxLines = 1;
        return text;
    }
}
