package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * A tap on an item of the swipeable preview. The media item is built off the UI thread; the
 * composer then takes it as its media, back on the UI thread, and the preview is dismissed.
 */
public final class MediaItemClickTask implements Runnable {
    public final SwipeablePreviewListener listener;
    public final LocalMediaData localMediaData;
    public final int position;

    public MediaItemClickTask(SwipeablePreviewListener listener, LocalMediaData localMediaData, int position) {
        this.listener = listener;
        this.localMediaData = localMediaData;
        this.position = position;
    }

    @Override
    public final void run() {
        final SwipeablePreviewController controller = this.listener.previewController;
        final MediaItem mediaItem = LocalMediaCheck.toMediaItem(this.localMediaData);
        ((LithoView) controller.previewStub.getView()).post(new Runnable() {
            @Override
            public void run() {
                Object host = controller.hostReference.get();
                Preconditions.checkNotNull(host);
                ComposerHost2 composerHost = (ComposerHost2) host;
                DataChangeNotifier notifier = ((ControllerSupplier) composerHost).getSession().beginTransaction(SwipeablePreviewController.getLogTag(controller));
                ((ComposerModelEditor) notifier).setMedia(ImmutableList.of(ComposerMediaBuilder.of(mediaItem).build()));
                notifier.notifyDataChanged();
                ComposerEventDispatcher.updatePreviewState(SwipeablePreviewController.getLogTag(controller), composerHost, false, true);
            }
        });
    }
}
