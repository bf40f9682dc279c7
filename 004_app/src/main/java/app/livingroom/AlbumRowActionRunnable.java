/*
 * When run, casts the composer host's record to PostSubmitTarget and calls onPostSubmitted; the
 * host is held directly, not weakly.
 */
package app.livingroom;

public final class AlbumRowActionRunnable implements Runnable {
    public final ComposerModelHolder composerHost;

    public AlbumRowActionRunnable(ComposerModelHolder composerHost) {
        this.composerHost = composerHost;
    }

    @Override
    public final void run() {
        ((PostSubmitTarget) ((RecordProvider) this.composerHost).getRecord()).onPostSubmitted();
    }
}
