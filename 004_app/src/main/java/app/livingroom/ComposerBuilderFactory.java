package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/** The pieces of the inline comment composers' row: the viewer's picture and the photo and sticker buttons. */
public final class ComposerBuilderFactory {
    private ComposerBuilderFactory() {
    }

    /**
     * The viewer's picture at the start of the row. withPadding gives it the space the row's other
     * pieces keep from the edge.
     */
    public static LayoutBuilder createProfilePicture(ComponentContext c, FeedProps story, CallerContext callerContext, ServiceBundleP services, ScopedHwyHolder viewer, boolean withPadding) {
        ReplyAvatarComponent avatar = new ReplyAvatarComponent(c.androidContext);
        avatar.uri = viewer.getViewerPictureUri();
        avatar.callerContext = callerContext;
        FlexBoxBuilder box = ContainerFactory.create(c);
        box.attachChildNode(avatar);
        if (withPadding) {
            box.paddingDip(YogaEdge.HORIZONTAL, 4.0F);
        }
        return box;
    }

    /** isLast: no other button follows, so this one keeps the row's end space. */
    public static LayoutBuilder createPhotoButton(ComponentContext c, ComposerStyleHelper style, boolean isLast, boolean compact) {
        return createButton(c, R.drawable.camera_glyph, isLast, compact);
    }

    public static LayoutBuilder createStickerButton(ComponentContext c, ComposerStyleHelper style, boolean isLast, boolean compact) {
        return createButton(c, R.drawable.avatars_sticker_ending_cameo, isLast, compact);
    }

    private static LayoutBuilder createButton(ComponentContext c, int iconRes, boolean isLast, boolean compact) {
        Image icon = new Image();
        icon.drawable = c.getAndroidContext().getDrawable(iconRes);
        FlexBoxBuilder box = ContainerFactory.create(c);
        box.attachChildNode(icon);
        float size = compact ? 20.0F : 24.0F;
        float endPadding = isLast ? 12.0F : 4.0F;
        box.widthDip(8.0F + size + endPadding);
        box.heightDip(size);
        box.paddingDip(YogaEdge.START, 8.0F);
        box.paddingDip(YogaEdge.END, endPadding);
        return box;
    }
}
