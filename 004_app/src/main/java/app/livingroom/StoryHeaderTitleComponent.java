/*
 * Lays out a header title as a text. It uses titleOverride when that is set, and otherwise the
 * text of the title of the story in props; with neither, it returns null and draws nothing. The
 * other fields shape the text's lines, size and colour.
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
 * The title line of a story header: the title given in place of the title of the story, or that title, in the text size and colour of the header.
 */
public final class StoryHeaderTitleComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedListType feedListType;
    @Comparable(type = 3)
    public int textSize;
    @Comparable(type = 3)
    public int textColorRes;
    @Comparable(type = 3)
    public boolean singleLine;
    @Comparable(type = 3)
    public boolean showBadge;
    /**
     * The line limit applies only when singleLine is off, and a value below 1 is raised to 1.
     */
    @Comparable(type = 3)
    public int maxLines;
    @Comparable(type = 13)
    public CharSequence titleOverride;

    public StoryHeaderTitleComponent(Context context) {
        super("StoryHeaderTitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Any non-null override wins, even an empty one, and the story's title is then never read.
        CharSequence title = this.titleOverride;
        if (title == null && this.props != null && this.props.value instanceof GraphQLStory) {
            GraphQLTextWithEntities storyTitle = ((GraphQLStory) this.props.value).getTitle();
            title = storyTitle == null ? null : storyTitle.getText();
        }
        if (title == null) {
            return null;
        }
        Text text = new Text();
        text.text = title;
        text.isSingleLine = this.singleLine;
        // singleLine forces one line; otherwise a maxLines of 0 gives 1 and a maxLines of 3 gives
        // 3.
        text.maxLines = this.singleLine ? 1 : Math.max(1, this.maxLines);
        // A size of 0 or less keeps the Text's own default size.
        if (this.textSize > 0) {
            text.textSizePx = this.textSize;
        }
        // A value of 0 means no colour resource; any other id is resolved through the context's
        // resource resolver.
        if (this.textColorRes != 0) {
            text.textColor = c.resourceResolver.resolveColor(this.textColorRes);
        }
        return text;
    }
}
