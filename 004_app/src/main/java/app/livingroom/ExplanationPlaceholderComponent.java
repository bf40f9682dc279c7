/*
 * Renders the title of a story's header as text of at most two lines, with a static check on
 * whether the header carries the native-templates style. The layout never reads the styles, so
 * isBadge is the only place that looks at them.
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
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;

/**
 * The explanation over a story whose header is a native template: the title of its header.
 */
public final class ExplanationPlaceholderComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;

    public ExplanationPlaceholderComponent() {
        super("ExplanationPlaceholderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Any missing link in props, story, header or title gives null, so one check below guards
        // them all.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLStoryHeader header = story == null ? null : story.getStoryHeader();
        GraphQLTextWithEntities value = header == null ? null : header.getTitle();
        if (value == null || value.getText() == null) {
            // Returning null leaves nothing in the layout for a header without title text.
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        text.maxLines = 2;
        return text;
    }

    private static GraphQLStoryHeader headerOf(FeedProps holder) {
        return holder != null && holder.value instanceof GraphQLStory ? ((GraphQLStory) holder.value).getStoryHeader() : null;
    }

    /** Needed for a story whose header is laid out as a native template. */
    public static boolean isBadge(FeedProps holder) {
        GraphQLStoryHeader header = headerOf(holder);
        // False when the header or its style list is missing. True whenever the list holds
        // NATIVE_TEMPLATES, whatever other styles it also holds.
        return header != null && header.getStyles() != null && header.getStyles().contains(GraphQLStoryHeaderStyle.NATIVE_TEMPLATES);
    }
}
