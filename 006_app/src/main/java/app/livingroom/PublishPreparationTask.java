/*
 * Stores the composer's media as PublishHelper's processed attachments and enables the action
 * buttons, unless a cancel came after the task was made. If the media are null or empty, it
 * reports a preparation failure to the callback instead.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

/** Takes the composer's media as the ones to publish, unless the preparation was cancelled since. */
public final class PublishPreparationTask implements Runnable {
    private final PublishHelper publishHelper;
    private final int generation;

    public PublishPreparationTask(PublishHelper publishHelper) {
        this.publishHelper = publishHelper;
        // This snapshots the cancel count when the task is made. For example, the count is 3 here,
        // cancelProcessing makes it 4, and run then sees 4 ≠ 3 and returns without touching any
        // state.
        this.generation = publishHelper.generation.get();
    }

    @Override
    public final void run() {
        if (this.publishHelper.generation.get() != this.generation) {
            return;
        }
        ImmutableList media = ((ComposerModelImpl) this.publishHelper.stateHolder.getComposerModel()).getMedia();
        // On failure, processedAttachments and the buttons are left as they were.
        if (media == null || media.isEmpty()) {
            this.publishHelper.callback.onPreparationFailed();
            return;
        }
        this.publishHelper.processedAttachments = media;
        PublishHelper.setButtonsEnabled(this.publishHelper, true);
    }
}
