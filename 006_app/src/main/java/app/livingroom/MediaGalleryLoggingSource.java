package app.livingroom;

/** The redraw requests of a gallery's UFI environment. */
public final class MediaGalleryLoggingSource implements Runnable {
    /** How many times the gallery's UFI asked to be redrawn. */
    public int invalidations;

    @Override
    public void run() {
        this.invalidations++;
    }
}
