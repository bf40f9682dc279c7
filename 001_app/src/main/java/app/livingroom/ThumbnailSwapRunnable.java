/*
 * Runs against the composer held by the processor and does nothing if that holder is not a
 * ControllerSupplier or the attachment list is empty. The change is one transaction, so the media
 * list and the selected index are set together before listeners are notified.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.collect.ImmutableList;

/**
 * Puts the photo back without its enhancement: the composer's selected attachment is replaced by
 * the given media, and stays selected.
 */
public final class ThumbnailSwapRunnable implements Runnable {
    private static final Logger3 LOG = Logger3.forClass(ThumbnailSwapRunnable.class);

    public final AnimationProcessor processor;
    public final ComposerMedia media;
    public final ImmutableList attachments;
    public final int selectedIndex;

    public ThumbnailSwapRunnable(AnimationProcessor processor, ComposerMedia media, ImmutableList attachments, int selectedIndex) {
        this.processor = processor;
        this.media = media;
        this.attachments = attachments;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void run() {
        Object holder = this.processor.composerRef.get();
        if (!(holder instanceof ControllerSupplier) || this.attachments.isEmpty()) {
            return;
        }
        // The list is rebuilt around the slot: with attachments [a, b, c] and index 1, the result
        // is [a, media, c].
        ImmutableList.Builder media = ImmutableList.builder();
        media.addAll(this.attachments.subList(0, this.selectedIndex));
        media.add(this.media);
        media.addAll(this.attachments.subList(this.selectedIndex + 1, this.attachments.size()));
        DataChangeNotifier notifier = ((ControllerSupplier) holder).getSession().beginTransaction(LOG);
        ((ComposerModelEditor) notifier).setMedia(media.build());
        ((ComposerModelEditor) notifier).setIndex(this.selectedIndex);
        // Committing here notifies listeners once, with both edits applied.
        notifier.notifyDataChanged();
    }
}
