/*
 * Builds a Text from the message of the story held in props. The line count is capped unless
 * expanded is set. When a click handler is given, it is attached to the text. If props holds no
 * story, or the story has no message text, layout returns null and nothing is shown.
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
import com.facebook.litho.EventTrigger;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The message of a story in the language the viewer reads; collapsed to a few lines until expanded, a tap going to its click handler.
 */
public final class TextLinesComponent extends Component {
    /**
     * The number of lines shown while the message is collapsed.
     */
    private static final int COLLAPSED_LINES = 5;
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public String source;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 3)
    public boolean expanded;
    @Comparable(type = 3)
    public boolean animateExpansion;
    @Comparable(type = 13)
    public EventTrigger trigger;
    @Comparable(type = 13)
    public EventHandler expandHandler;

    public TextLinesComponent(Context context) {
        super("TextLinesComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // props may hold something other than a story; that case is handled the same way as a
        // missing story.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getMessage();
        // A story with a message object whose text is null is treated the same as one with no
        // message.
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // Integer.MAX_VALUE removes the line cap, so an expanded message shows every line.
        text.maxLines = this.expanded ? Integer.MAX_VALUE : COLLAPSED_LINES;
        if (this.clickHandler != null) {
            // The handler is set on the Text's common props, so a tap anywhere on the message
            // fires it.
            Component.getCommonProps(text).clickHandler(this.clickHandler);
        }
        return text;
    }
}
