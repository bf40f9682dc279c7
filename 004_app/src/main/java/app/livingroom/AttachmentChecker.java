package app.livingroom;

import com.facebook.ipc.composer.model.ComposerShareParams;

/** Whether a share carries something to attach. */
public final class AttachmentChecker {
    private AttachmentChecker() {
    }

    /** Whether the share names the entity it shares. */
    public static boolean hasAttachment(ComposerShareParams shareParams) {
        return shareParams.shareable != null;
    }
}
