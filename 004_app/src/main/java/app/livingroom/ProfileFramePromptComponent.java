/*
 * Builds the feed prompt from the story held in feedUnitHolder. The story's title and message are
 * each read through textOf, and they become a bold title text over a plain message text in one
 * padded column. Returning null instead of a layout is how the component shows nothing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The feed prompt that offers a profile frame: the prompt unit's title in bold over its message.
 * A unit that is not a story, or has neither text, shows nothing.
 */
public final class ProfileFramePromptComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedUnitHolder;

    public ProfileFramePromptComponent(Context context) {
        super("ProfileFramePromptComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Object unit = this.feedUnitHolder != null ? this.feedUnitHolder.item : null;
        // A null holder, a null item or any unit that is not a GraphQLStory all return null, so
        // the prompt takes no space.
        if (!(unit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) unit;
        String title = textOf(story.getTitle());
        String message = textOf(story.getMessage());
        // One text alone is enough to show the prompt, and each part is added only when it is
        // present.
        if (title == null && message == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        if (title != null) {
            Text titleText = new Text();
            titleText.text = title;
            titleText.textStyle = Typeface.BOLD;
            column.child(titleText);
        }
        if (message != null) {
            Text messageText = new Text();
            messageText.text = message;
            column.child(messageText);
        }
        Component prompt = column.build();
        // The 12dp padding goes on the built column, so it surrounds both texts together and not
        // each text separately.
        Component.getCommonProps(prompt).paddingDip(YogaEdge.ALL, 12.0f);
        return prompt;
    }

    private static String textOf(GraphQLTextWithEntities text) {
        // A missing text object maps to null, which the layout treats the same as having no text.
        return text != null ? text.getText() : null;
    }
}
