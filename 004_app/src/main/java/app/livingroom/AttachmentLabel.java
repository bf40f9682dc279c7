/*
 * Shows the title label of the held attachment as one padded line of text, or no component when
 * shouldShow finds none. shouldShow is static, so callers can run the same check before building
 * the component. onCreateLayout calls it first, so the cast below only runs on a
 * GraphQLStoryAttachment.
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
 * The label over a photo: the title label its attachment carries.
 */
public final class AttachmentLabel extends Component {
    @Comparable(type = 13)
    public StoryAttachmentHolder attachmentProps;

    public AttachmentLabel(Context context) {
        super("AttachmentLabel");
    }

    /** Whether the photo shows a label: its attachment carries a title label. */
    public static boolean shouldShow(StoryAttachmentHolder attachment) {
        // This is false for a null holder, for a holder whose attachment is not a
        // GraphQLStoryAttachment, and for one with no title label.
        return attachment != null && attachment.attachment instanceof GraphQLStoryAttachment
                && ((GraphQLStoryAttachment) attachment.attachment).getTitleLabel() != null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (!shouldShow(this.attachmentProps)) {
            return null;
        }
        Text text = new Text();
        text.text = ((GraphQLStoryAttachment) this.attachmentProps.attachment).getTitleLabel();
        text.maxLines = 1;
        // 8 dp of padding on every side keeps the text away from the label's edges.
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 8.0f);
        return text;
    }
}
