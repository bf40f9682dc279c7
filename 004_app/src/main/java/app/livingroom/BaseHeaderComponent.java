/*
 * Reads the GraphQLStory out of props and lays out a column of up to two Text children, the title
 * first and then the subtitle. Which texts appear depends on the show flags and isMinimal; line
 * counts come from titleMaxLines and isCompact; the colour fields only override a Text's colour
 * when they differ from NO_COLOR. When neither text qualifies, the result is an empty column.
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
 * The title and subtitle block of a story header, each shown when asked for, in the colours given (the text colours otherwise).
 */
public final class BaseHeaderComponent extends Component {
    // A colour of -1 leaves the text its own colour.
    private static final int NO_COLOR = -1;
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public ComponentHost2 environment;
    @Comparable(type = 3)
    public int layoutVariant;
    @Comparable(type = 3)
    public boolean showActor;
    @Comparable(type = 3)
    public boolean showTitle;
    @Comparable(type = 3)
    public boolean showSubtitle;
    @Comparable(type = 3)
    public boolean showMenu;
    @Comparable(type = 3)
    public boolean isCompact;
    @Comparable(type = 3)
    public boolean isMinimal;
    @Comparable(type = 13)
    public StoryPresentationStyle style;
    @Comparable(type = 3)
    public int titleMaxLines;
    @Comparable(type = 3)
    public int titleColor = NO_COLOR;
    @Comparable(type = 3)
    public int subtitleColor = NO_COLOR;

    public BaseHeaderComponent(Context context) {
        super("BaseHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Only a GraphQLStory value is laid out; null props, or props holding any other type,
        // count as no story.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        if (story == null) {
            // Returning null draws nothing for this header, rather than an empty column.
            return null;
        }
        Column.Builder column = Column.create(c);
        GraphQLTextWithEntities title = story.getTitle();
        CharSequence titleText = title == null ? null : title.getText();
        // The title needs both showTitle and non-null text; an empty string still adds a Text
        // child.
        if (this.showTitle && titleText != null) {
            Text text = new Text();
            text.text = titleText;
            // Clamps to at least one line, so the default 0, or a negative value, shows one line;
            // for example, a titleMaxLines of 3 stays 3.
            text.maxLines = Math.max(1, this.titleMaxLines);
            if (this.titleColor != NO_COLOR) {
                text.textColor = this.titleColor;
            }
            column.child(text);
        }
        GraphQLTextWithEntities subtitle = story.getSubtitle();
        // isMinimal hides the subtitle even when showSubtitle is set, and a subtitle whose text is
        // null is skipped.
        if (this.showSubtitle && !this.isMinimal && subtitle != null && subtitle.getText() != null) {
            Text text = new Text();
            text.text = subtitle.getText();
            // Compact headers get a one-line subtitle and all others get two lines.
            text.maxLines = this.isCompact ? 1 : 2;
            if (this.subtitleColor != NO_COLOR) {
                text.textColor = this.subtitleColor;
            }
            column.child(text);
        }
        return column.build();
    }
}
