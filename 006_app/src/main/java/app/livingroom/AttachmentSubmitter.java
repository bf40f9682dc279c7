/*
 * Partitions a list of media and turns the outcome into feedback for the user. It logs an event
 * when photos were given but none were accepted. For each kind of rejection it files a soft error
 * report and shows a toast. The partition is returned unchanged, so callers still read the
 * accepted list from it.
 */
package app.livingroom;

import android.content.res.Resources;

import com.google.common.collect.ImmutableList;

public final class AttachmentSubmitter {
    private ScopeSnapshot injector;

    public static final AttachmentSubmitter create(InjectorLike injectorLike) {
        return new AttachmentSubmitter(injectorLike);
    }

    public AttachmentSubmitter(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(6, injectorLike);
    }

    /**
     * str is passed to the logger with event 14, and z is forwarded to partitionAttachments as its
     * skip flag.
     */
    public final AttachmentPartition checkAttachments(String str, ImmutableList immutableList, boolean z) {
        AttachmentPartition partitionAttachments = ((AttachmentPartitioner) ServiceLocator.getInstanceAt(1, 17722, this.injector)).partitionAttachments(immutableList, z);
        // Logs only when no item was accepted and the input held photos.
        if (partitionAttachments.validAttachments.isEmpty() && AttachmentUtils.hasPhotoAttachments(immutableList)) {
            ((ComposerLogger2) ServiceLocator.getInstanceAt(2, 9782, this.injector)).logEvent(14, str);
        }
        // This check and the one below are independent, so one call can report and toast both
        // errors.
        if (partitionAttachments.rejectedErrors.contains(AttachmentError.NONEXISTANT_PHOTO)) {
            ((ErrorReporter) ServiceLocator.getInstanceAt(0, 16967, this.injector)).reportSoftError("composer_non_existing_attachment", "Tried to share nonexistent photo");
            Toaster toaster = (Toaster) ServiceLocator.getInstanceAt(3, 17659, this.injector);
            ToastMessage toastMessage = new ToastMessage(2131822948);
            toastMessage.gravity = 17;
            toaster.show(toastMessage);
        }
        if (partitionAttachments.rejectedErrors.contains(AttachmentError.TOO_MANY_PHOTOS)) {
            ((ErrorReporter) ServiceLocator.getInstanceAt(0, 16967, this.injector)).reportSoftError("composer_too_many_attachments", StringUtil.concat("Tried to attach ", immutableList.size(), " attachments"));
            ScopeSnapshot scopeSnapshot = this.injector;
            // The message arguments are the limit, then the attempted count, then the limit again.
            String message = ((Resources) ServiceLocator.getInstanceAt(4, 25855, scopeSnapshot)).getString(2131822674, (Integer) ServiceLocator.getInstanceAt(5, 9077, scopeSnapshot), Integer.valueOf(immutableList.size()), (Integer) ServiceLocator.getInstanceAt(5, 9077, this.injector));
            ((Toaster) ServiceLocator.getInstanceAt(3, 17659, this.injector)).show(new ToastMessage(message));
        }
        return partitionAttachments;
    }
}
