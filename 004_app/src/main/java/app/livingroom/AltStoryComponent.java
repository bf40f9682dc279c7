/*
 * Lays out one Text with the story's message, cut with an end ellipsis after three lines and
 * padded 12dp on the left and right; an optional click handler is attached as given.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A story card's body in the compact layout: the story's message cut to three lines. */
public final class AltStoryComponent extends Component {
    private static final int MAX_LINES = 3;

    @Comparable(type = 13)
    public StoryAttachmentHolder story;
    /** The environment the card is drawn in. */
    @Comparable(type = 13)
    public ActionHandler3 delegate;
    @Comparable(type = 13)
    public EventHandler clickHandler;

    public AltStoryComponent(Context context) {
        super("AltStoryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A holder that is null or holds no GraphQLStory, or a story without a message, still
        // yields the padded Text, just with null text, rather than no layout.
        GraphQLStory graphQLStory = this.story == null || !(this.story.value instanceof GraphQLStory) ? null : (GraphQLStory) this.story.value;
        GraphQLTextWithEntities message = graphQLStory == null ? null : graphQLStory.getMessage();
        Text text = new Text();
        text.text = message == null ? null : message.getText();
        text.maxLines = MAX_LINES;
        text.ellipsize = TextUtils.TruncateAt.END;
        Component.getCommonProps(text).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        // Without a handler the text is not clickable; the component makes no handler of its own.
        if (this.clickHandler != null) {
            Component.getCommonProps(text).clickHandler(this.clickHandler);
        }
        return text;
    }
}
