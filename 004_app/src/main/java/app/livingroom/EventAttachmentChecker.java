/*
 * Returns true only when share params carry an attachment preview whose node type name is exactly
 * "Event"; a null at any step gives false.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerShareParams;

public final class EventAttachmentChecker {
    public static boolean isEventAttachment(ComposerShareParams composerShareParams) {
        if (!(composerShareParams == null || composerShareParams.attachmentPreview == null)) {
            TreeJNI node = composerShareParams.attachmentPreview.getNode();
            if (node != null) {
                return "Event".equals(node.getTypeName());
            }
        }
        return false;
    }
}
