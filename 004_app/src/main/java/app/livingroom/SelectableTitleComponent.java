/*
 * Lays out a story's title as text of at most two lines and attaches the optional click handler.
 * The title comes from props only when props holds a GraphQLStory.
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
 * The title of a story whose text can be selected; a tap goes to its click handler.
 */
public final class SelectableTitleComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 13)
    public EventHandler clickHandler;

    public SelectableTitleComponent(Context context) {
        super("SelectableTitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // props.value is checked by type, so a null props or a value that is not a story yields no
        // story instead of a cast failure.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getTitle();
        // Returning null renders nothing, for example for a story with no title or a title whose
        // text is null.
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // Two lines at most, so a long title never makes the row taller than two lines.
        text.maxLines = 2;
        if (this.clickHandler != null) {
            Component.getCommonProps(text).clickHandler(this.clickHandler);
        }
        return text;
    }
}
