/*
 * Builds a story's header as a Column: the story's title as a Text capped at two lines, then, when
 * showDivider is set, a divider one pixel high under it. With no story in the props, no title, or
 * a title without text, onCreateLayout returns null, so the divider is never drawn on its own.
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
import com.facebook.litho.widget.SolidColor;

/**
 * The context header of a story: its title, with a divider under it when asked.
 */
public final class ContextHeaderComponent extends Component {
    private static final int DIVIDER_COLOR = 0x1F000000;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 13)
    public FeedProps props;

    public ContextHeaderComponent(Context context) {
        super("ContextHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Null props or a non-story value leaves story null and ends at the null return.
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getTitle();
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        text.maxLines = 2;
        Column.Builder column = Column.create(c);
        column.child(text);
        if (this.showDivider) {
            SolidColor divider = new SolidColor();
            divider.color = DIVIDER_COLOR;
            // The divider's top margin is 6 dp turned into pixels by the resolver, so a screen of
            // density 2 puts about 12 px between the title and the divider.
            Component.getCommonProps(divider).heightPx(1).marginPx(YogaEdge.TOP, c.resourceResolver.dipsToPixels(6.0f));
            column.child(divider);
        }
        return column.build();
    }
}
