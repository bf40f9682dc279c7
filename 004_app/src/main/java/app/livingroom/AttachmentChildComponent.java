/*
 * Lays out a story attachment's title label (at most two lines) and subtitle text (one line) in a
 * column. It renders nothing when the component is disabled or when props does not hold a
 * GraphQLStoryAttachment. Only enabled and props are read in the layout.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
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
 * A story's primary attachment: its title label and subtitle, while enabled.
 */
public final class AttachmentChildComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 3)
    public boolean enabled;

    public AttachmentChildComponent() {
        super("AttachmentChildComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Returning null renders no component. The same three checks also make sure the cast below
        // only ever sees a GraphQLStoryAttachment.
        if (!this.enabled || this.props == null || !(this.props.value instanceof GraphQLStoryAttachment)) {
            return null;
        }
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) this.props.value;
        Column.Builder column = Column.create(c);
        // Each line is added only when its text is present, so the column is empty when the
        // attachment has neither a title label nor a subtitle.
        if (attachment.getTitleLabel() != null) {
            Text title = new Text();
            title.text = attachment.getTitleLabel();
            title.maxLines = 2;
            column.child(title);
        }
        GraphQLTextWithEntities subtitle = attachment.getSubtitle();
        // Either a null subtitle object or a null subtitle text means no subtitle line.
        if (subtitle != null && subtitle.getText() != null) {
            Text text = new Text();
            text.text = subtitle.getText();
            text.maxLines = 1;
            column.child(text);
        }
        return column.build();
    }
}
