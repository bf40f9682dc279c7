/*
 * Renders a montage share message as a Litho column: its photo if any, then its text if non-empty.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** Shows a shared Montage (story) as its photo with the shared text under it. */
public final class MontageShareRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        MontageShareMessage share = (MontageShareMessage) message;
        // With neither a photo nor non-empty text, null is returned and nothing is drawn.
        if (share.photo == null && (share.text == null || share.text.isEmpty())) {
            return null;
        }
        Column.Builder column = Column.create(c);
        // The photo goes first, so when both parts exist the text sits under it.
        if (share.photo != null) {
            column.child(new AttachmentViewHelper((ComponentContext) c).photo((ComponentContext) c, share.photo));
        }
        if (share.text != null && !share.text.isEmpty()) {
            com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
            // The text is set here, then given 8dp of padding on every side.
            text.A2l(share.text, 6);
            ((LayoutBuilder2) text).paddingDip(YogaEdge.ALL, 8.0F);
            column.child((Component) text.A21());
        }
        return column.build();
    }
}
