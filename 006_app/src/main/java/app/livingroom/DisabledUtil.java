package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/**
 * Whether the camera's music tools are available for what the composer holds: it holds media, and
 * every attachment is a photo or a video.
 */
public final class DisabledUtil {
    private DisabledUtil() {
    }

    public static boolean isAvailable(AttachmentListSupplier supplier) {
        if (supplier.getAttachments().isEmpty()) {
            return false;
        }
        for (Object attachment : supplier.getAttachments()) {
            if (ComposerMediaUtil.isOther((ComposerMedia) attachment)) {
                return false;
            }
        }
        return true;
    }
}
