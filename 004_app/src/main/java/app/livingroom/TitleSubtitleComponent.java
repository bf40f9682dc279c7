/*
 * Lays out a story's title above its subtitle in a column, each line shown only when its text
 * exists. Line limits, optional subtitle spacing and an optional fixed width come from the
 * component's fields; the story is taken from props.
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
 * The title of a story header over its subtitle, each within its line count.
 */
public final class TitleSubtitleComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment typeProvider;
    @Comparable(type = 13)
    public StoryPresentationStyle style;
    @Comparable(type = 3)
    public int desiredWidth;
    @Comparable(type = 3)
    public int titleMaxLines;
    @Comparable(type = 3)
    public int subtitleMaxLines;
    @Comparable(type = 3)
    public int spacingRes;
    @Comparable(type = 3)
    public boolean singleLine;

    public TitleSubtitleComponent(Context context) {
        super("TitleSubtitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props that are null or hold something other than a GraphQLStory give no layout at all.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        if (story == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        GraphQLTextWithEntities title = story.getTitle();
        if (title != null && title.getText() != null) {
            Text text = new Text();
            text.text = title.getText();
            text.isSingleLine = this.singleLine;
            // singleLine forces one line; otherwise limits below 1 are raised to 1, so
            // titleMaxLines 0 shows one line and 3 shows three.
            text.maxLines = this.singleLine ? 1 : Math.max(1, this.titleMaxLines);
            column.child(text);
        }
        GraphQLTextWithEntities subtitle = story.getSubtitle();
        if (subtitle != null && subtitle.getText() != null) {
            Text text = new Text();
            text.text = subtitle.getText();
            text.maxLines = Math.max(1, this.subtitleMaxLines);
            // A spacingRes of 0 means no gap; any other value is resolved to pixels as the
            // subtitle's top margin.
            if (this.spacingRes != 0) {
                Component.getCommonProps(text).marginPx(YogaEdge.TOP, c.resourceResolver.resolveDimenSize(this.spacingRes));
            }
            column.child(text);
        }
        // Zero or negative leaves the width to the layout.
        if (this.desiredWidth > 0) {
            column.widthPx(this.desiredWidth);
        }
        // With neither text present this is an empty column, not null.
        return column.build();
    }
}
