/*
 * Lays out the attachment's title as a text of at most two lines, taking the attachment from the
 * value of the props.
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
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An album attachment shown as a row to scroll through: its title.
 */
public final class AlbumHScrollAttachmentComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public AlbumHScrollAttachmentComponent(Context context) {
        super("AlbumHScrollAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Props that are null or hold anything other than a story attachment yield no attachment;
        // then, as with a missing title, the component lays out nothing at all.
        GraphQLStoryAttachment attachment = this.props != null && this.props.value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) this.props.value : null;
        if (attachment == null || attachment.getTitleLabel() == null) {
            return null;
        }
        Text text = new Text();
        text.text = attachment.getTitleLabel();
        text.maxLines = 2;
        return text;
    }
}
