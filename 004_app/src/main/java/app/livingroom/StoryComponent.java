/*
 * Lays out a story's message as one horizontally padded Text component, which takes taps when a
 * click handler is set.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A story card's body: the story's message in full. */
public final class StoryComponent extends Component {
    /**
     * Read as a story only when its value is a GraphQLStory; any other value leaves the text
     * empty.
     */
    @Comparable(type = 13)
    public StoryAttachmentHolder story;
    /** The environment the card is drawn in. */
    @Comparable(type = 13)
    public ActionHandler3 delegate;
    /**
     * Null leaves the text without a click handler.
     */
    @Comparable(type = 13)
    public EventHandler clickHandler;

    public StoryComponent(Context context) {
        super("StoryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A missing story or a missing message gives null text instead of an exception, so the
        // component still lays out.
        GraphQLStory graphQLStory = this.story == null || !(this.story.value instanceof GraphQLStory) ? null : (GraphQLStory) this.story.value;
        GraphQLTextWithEntities message = graphQLStory == null ? null : graphQLStory.getMessage();
        Text text = new Text();
        text.text = message == null ? null : message.getText();
        // Padding of 12 dip goes on the left and right edges only; top and bottom get none.
        Component.getCommonProps(text).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        if (this.clickHandler != null) {
            Component.getCommonProps(text).clickHandler(this.clickHandler);
        }
        return text;
    }
}
