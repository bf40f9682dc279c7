/*
 * Shows the attachment's subtitle text as a single line. It renders no component when the
 * attachment, its subtitle or the subtitle text is missing. The layout reads only the attachment
 * prop.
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
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.widget.Image;

/**
 * The album items of a photo laid over it: the subtitle of the photo in the context of its album.
 */
public final class AttachmentContextComponent extends Component {
    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;
    @Comparable(type = 13)
    public AttachmentContext context;

    public AttachmentContextComponent(Context context) {
        super("AttachmentContextComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null attachment is folded into a null subtitle, so the one check below covers both
        // cases.
        GraphQLTextWithEntities subtitle = this.attachment == null ? null : this.attachment.getSubtitle();
        if (subtitle == null || subtitle.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = subtitle.getText();
        // One line at most, so a long subtitle cannot grow taller than a single row over the
        // photo.
        text.maxLines = 1;
        return text;
    }
}
