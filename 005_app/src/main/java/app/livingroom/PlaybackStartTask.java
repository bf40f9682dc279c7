/*
 * A runnable that loads the parent's media item into its controller's player through
 * startPlayback.
 */
package app.livingroom;

public final class PlaybackStartTask implements Runnable {
    public final PlaybackScaleAnimation wrapper;

    public PlaybackStartTask(PlaybackScaleAnimation parent) {
        this.wrapper = parent;
    }

    @Override
    public final void run() {
        PlaybackScaleAnimation parent = this.wrapper;
        VideoPreviewController2.startPlayback(parent.owner, parent.mediaItem);
    }
}
