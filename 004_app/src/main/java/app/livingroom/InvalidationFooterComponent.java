/*
 * Lays out one line of a feed story's summary text, or nothing. This needs props holding a
 * GraphQLStory, enabled set to true, and a story whose summary has text.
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
 * The footer of a story whose display time has passed: the story's summary while enabled.
 */
public final class InvalidationFooterComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 3)
    public boolean enabled;

    public InvalidationFooterComponent(Context context) {
        super("InvalidationFooterComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props that are null, or that hold anything other than a story, give a null story, which
        // leads to the empty layout below.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        // Returning null lays out no footer at all. So a disabled footer, or a story without
        // summary text, adds nothing to the story.
        if (!this.enabled || value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // Limits the footer to a single line of the summary.
        text.maxLines = 1;
        return text;
    }
}
