package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.composer.model.ComposerShareParams;

import java.util.Locale;

/** Whether a share carries something to attach. */
public final class AttachmentChecker {
    private AttachmentChecker() {
    }

    /** Whether the share is a link to an animated image: its link's path ends in ".gif". */
    public static boolean isAnimatedImageShare(ComposerShareParams shareParams) {
        if (shareParams == null || shareParams.linkForShare == null) {
            return false;
        }
        String path = Uri.parse(shareParams.linkForShare).getPath();
        return path != null && path.toLowerCase(Locale.US).endsWith(".gif");
    }

    /** Whether the share names the entity it shares. */
    public static boolean hasAttachment(ComposerShareParams shareParams) {
        return shareParams.shareable != null;
    }
}
