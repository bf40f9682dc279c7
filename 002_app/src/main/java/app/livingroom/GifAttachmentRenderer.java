/*
 * Casts the message to GifAttachmentData, so it must be given only such messages. Each photo comes
 * from AttachmentViewHelper and is wrapped in its own column with 2dp of bottom padding as the
 * gap.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.youth.threadview.model.photo.Photo;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** Shows the photos and GIFs of a message one above the other; nothing while there are none. */
public final class GifAttachmentRenderer implements NullStateRenderer {
    public final AttachmentViewHelper attachmentViewHelper;

    public GifAttachmentRenderer(AttachmentViewHelper attachmentViewHelper) {
        this.attachmentViewHelper = attachmentViewHelper;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        GifAttachmentData data = (GifAttachmentData) message;
        if (data.photos == null || data.photos.isEmpty()) {
            return null;
        }
        Column.Builder column = Column.create(c);
        // Entries are cast to Photo and appear in list order; a list of three gives three
        // children, each with a 2dp gap under it.
        for (Object photo : data.photos) {
            column.child(Column.create(c).paddingDip(YogaEdge.BOTTOM, 2.0F).child(this.attachmentViewHelper.photo((ComponentContext) c, (Photo) photo)).build());
        }
        return column.build();
    }
}
