/*
 * Reads the story from the props and stacks up to two Text lines in a Column: the title, either
 * the override or the story's own, and then the subtitle, each with its own style and line cap.
 * When there is no story the layout is null and nothing is drawn.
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
 * The title and subtitle of a story header: the title given in place of the story title, or that title, over the subtitle.
 */
public final class HeaderButtonsComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public ActionCallback4 contextProvider;
    @Comparable(type = 13)
    public StoryPresentationStyle style;
    @Comparable(type = 3)
    public int titleTextStyle;
    @Comparable(type = 3)
    public int subtitleTextStyle;
    @Comparable(type = 13)
    public CharSequence titleOverride;
    @Comparable(type = 3)
    public int maxTitleLines;
    @Comparable(type = 3)
    public int subtitleMaxLines;
    @Comparable(type = 3)
    public int layoutVariant;

    public HeaderButtonsComponent() {
        super("HeaderButtonsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props that are null or hold a value other than a GraphQLStory give no layout.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        if (story == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        GraphQLTextWithEntities title = story.getTitle();
        // A non-null override wins even when it is empty; otherwise the story's title text is
        // used, and a missing title object means there is no title line.
        CharSequence titleText = this.titleOverride != null ? this.titleOverride : title == null ? null : title.getText();
        if (true && titleText != null) {
            Text text = new Text();
            text.text = titleText;
            // Math.max keeps at least one line: a maxTitleLines of 0 or less, such as an unset
            // int, gives 1.
            text.maxLines = Math.max(1, this.maxTitleLines);
            // The style is passed through as a Typeface style value, for example Typeface.BOLD.
            text.textStyle = this.titleTextStyle;
            column.child(text);
        }
        GraphQLTextWithEntities subtitle = story.getSubtitle();
        // The subtitle line needs both the subtitle object and its text to be non-null.
        if (true && subtitle != null && subtitle.getText() != null) {
            Text text = new Text();
            text.text = subtitle.getText();
            // The same floor applies: a subtitleMaxLines of 0 gives one line.
            text.maxLines = Math.max(1, this.subtitleMaxLines);
            text.textStyle = this.subtitleTextStyle;
            column.child(text);
        }
        // A story with neither line gives an empty column, not null.
        return column.build();
    }
}
