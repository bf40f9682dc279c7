/*
 * Litho component that shows a link attachment's title, in up to two lines, over its url on one
 * line, in a column whose alpha is 1 when enabled and 0.5 when not.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The scraped preview of a link: its title over its url. A disabled preview is shown faded.
 */
public final class LinkPreviewComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled = true;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStoryAttachment storyAttachment;

    public LinkPreviewComponent(Context context) {
        super("LinkPreviewComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        Column.Builder column = Column.create(componentContext);
        // With no storyAttachment the column is empty, but it still takes its alpha.
        if (this.storyAttachment != null) {
            Text title = new Text();
            title.text = this.storyAttachment.getTitleLabel();
            title.maxLines = 2;
            column.child(title);
            Text url = new Text();
            url.text = this.storyAttachment.getUrl();
            url.maxLines = 1;
            column.child(url);
        }
        // The fade applies to the whole column, title and url alike.
        column.alpha(this.enabled ? 1.0f : 0.5f);
        return column.build();
    }
}
