package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.youth.threadview.model.photo.Photo;

import java.util.List;

/**
 * Shows a photo message's first photo; while it has none, a square of the bubble colour (the
 * thread's for the viewer's messages) holds its place.
 */
public final class PhotoMessageRenderer implements NullStateRenderer {
    public final ThreadColorResolver colorResolver;

    public PhotoMessageRenderer(ThreadColorResolver colorResolver) {
        this.colorResolver = colorResolver;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        PhotoMessage photoMessage = (PhotoMessage) message;
        GifAttachmentData data = photoMessage.photoMessage;
        if (data != null && data.photos != null && !data.photos.isEmpty()) {
            return new AttachmentViewHelper((ComponentContext) c).photo((ComponentContext) c, (Photo) data.photos.get(0));
        }
        int color = message.alignEnd ? this.colorResolver.threadColor : BubbleDecorator.INCOMING_BUBBLE_COLOR;
        return Column.create(c).widthDip(AttachmentViewHelper.MAX_WIDTH_DP).heightDip(AttachmentViewHelper.MAX_WIDTH_DP).backgroundColor(color).build();
    }
}
