/*
 * Builds a Litho text component from the type label of the attachment held in storyProps, or no
 * layout at all when there is none.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The title of the video a Play on Watch card opens: the title of the story's attachment.
 */
public final class PlayOnWatchTitleComponent extends Component {
    public String parentKey;
    public FeedProps storyProps;

    public PlayOnWatchTitleComponent(Context context) {
        super("PlayOnWatchTitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Object attachment = this.storyProps == null ? null : this.storyProps.item;
        String title = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getTypeLabel() : null;
        // A missing props, an item that is not an attachment, or an attachment without a label all
        // end here with null, so nothing is drawn.
        if (title == null) {
            return null;
        }
        Text text = new Text();
        text.text = title;
        return text;
    }
}
