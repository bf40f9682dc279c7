/*
 * Renders a message's video attachment as a Litho column whose width is fixed at the helper's
 * maximum and whose height follows the video's aspect ratio, with the duration text pinned to the
 * bottom-right corner. A rotation of 90 or 270 degrees swaps the stored width and height before
 * the ratio is taken, so a portrait clip recorded sideways still draws tall.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaAlign;

import java.util.List;
import java.util.Locale;

/**
 * Shows a video attachment as a dark frame of the video's shape (rotation taken into account),
 * at most 200 dp wide, with its length in a corner.
 */
public final class VideoAttachmentRenderer implements NullStateRenderer {
    /** Opaque 0xFF1C1E21. */
    public static final int FRAME_COLOR = -14934495;

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        // The message must be a VideoAttachmentResult, or the cast throws ClassCastException.
        VideoAttachment video = ((VideoAttachmentResult) message).attachment;
        if (video == null) {
            // Without an attachment the row renders nothing.
            return null;
        }
        boolean turned = video.rotation == 90 || video.rotation == 270;
        int width = turned ? video.height : video.width;
        int height = turned ? video.width : video.height;
        // Height scales the maximum width by height/width; a 1280x720 clip turned 90 degrees uses
        // 720 wide and 1280 high, giving the maximum times 1280/720. A zero or negative side falls
        // back to a square frame.
        float heightDp = width > 0 && height > 0 ? AttachmentViewHelper.MAX_WIDTH_DP * height / width : AttachmentViewHelper.MAX_WIDTH_DP;
        // Milliseconds are truncated to whole seconds, so 125500 ms shows as "2:05".
        long seconds = video.durationMs / 1000;
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 length = TextComponent.create(c);
        length.A2l(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60), 6);
        length.A28(12.0F, 26);
        length.A29(-1, 48);
        ((LayoutBuilder2) length).marginDip(YogaEdge.ALL, 6.0F);
        // FLEX_END on both axes puts the duration text at the bottom and the end edge of the
        // frame.
        return Column.create(c)
                .widthDip(AttachmentViewHelper.MAX_WIDTH_DP)
                .heightDip(heightDp)
                .backgroundColor(FRAME_COLOR)
                .justifyContent(YogaJustify.FLEX_END)
                .alignItems(YogaAlign.FLEX_END)
                .child((Component) length.A21())
                .build();
    }
}
