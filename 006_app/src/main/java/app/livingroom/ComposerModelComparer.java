package app.livingroom;

import com.google.common.base.Objects;

/** Whether two composers hold the same attachments, in the same order. */
public final class ComposerModelComparer {
    private ComposerModelComparer() {
    }

    public static boolean isEquivalent(AttachmentListSupplier first, AttachmentListSupplier second) {
        return Objects.equal(first.getAttachments(), second.getAttachments());
    }
}
