/*
 * Ignores the message, its index and the list, so every call returns a placeholder from
 * AttachmentViewHelper, built in the context cast to a ComponentContext.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/** Holds the place of a photo message whose photos have not come yet. */
public final class GifPlaceholderRenderer implements NullStateRenderer {
    public final AttachmentViewHelper attachmentViewHelper;

    public GifPlaceholderRenderer(AttachmentViewHelper attachmentViewHelper) {
        this.attachmentViewHelper = attachmentViewHelper;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        return this.attachmentViewHelper.placeholder((ComponentContext) c);
    }
}
