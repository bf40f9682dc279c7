/*
 * Supplies the staging ground's sticker panel as a Litho section with a single child row, which
 * shows a Fresco image of the sticker params' image URI.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.photos.creativeediting.model.StickerParams;

/** The staging ground's sticker panel: one row showing the frame's sticker. */
public final class StickerPanelFactory implements ComponentProvider3 {
    public final PhotoStagingGroundController controller;
    public final StickerParams stickerParams;

    public StickerPanelFactory(PhotoStagingGroundController stagingGroundController, StickerParams stickerParams) {
        this.controller = stagingGroundController;
        this.stickerParams = stickerParams;
    }

    @Override
    public final Section createSection(SectionContext context, EventHandler eventHandler) {
        // Copied into a final local so the anonymous section reads the params held when
        // createSection ran.
        final StickerParams params = this.stickerParams;
        return new Section("StickerPanel") {
            @Override
            public Children createChildren(SectionContext c) {
                Children.Builder children = Children.create();
                // A new image component is built each time the children are created, using the
                // section context's Android context.
                FrescoImageComponent sticker = new FrescoImageComponent(c.getAndroidContext());
                sticker.imageUri = params.getImageUri();
                SectionBuilderFactory2 row = new SectionBuilderFactory2();
                row.component = sticker;
                children.child(row);
                return children.build();
            }
        };
    }
}
