/*
 * Renders a sticker message as an animated StickerComponent tied to the enclosing component's key,
 * and reports the sticker id to StickerTracker on each render; position and spans are not used.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class StickerMessageRenderer implements NullStateRenderer {
    /**
     * One caller context shared by every sticker this renderer loads.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("StickerMessageRenderer");

    @Override
    public final Component render(SectionContext context, Message2 model, int position, List spans) {
        // Assumes the model is LinkAttachmentData; any other Message2 throws ClassCastException.
        LinkAttachmentData linkData = (LinkAttachmentData) model;

        StickerComponent stickerComponent = new StickerComponent(((ComponentContext) context).androidContext);
        ComponentContext ctx = (ComponentContext) context;
        Component parent = ctx.componentScope;
        if (parent != null) {
            stickerComponent.ownerKey = parent.globalKey;
        }

        StickerConfigBuilder builder = new StickerConfigBuilder();
        builder.enabled = true;
        builder.callerContext = CALLER_CONTEXT;
        builder.setAnimated(true);
        builder.stickerId = linkData.stickerId;
        builder.maxSize = -1;
        stickerComponent.config = new StickerConfig(builder);

        // Tracks the id read back from the builder, the same value as linkData.stickerId.
        StickerTracker.track(builder.stickerId);
        return stickerComponent;
    }
}
