package app.livingroom;

/** Told of a video protocol media source's loads; counts them. */
public final class MediaSourceListener {
    public int loadsStarted;
    public int loadsCompleted;

    public final void onLoadStarted() {
        this.loadsStarted++;
    }

    public final void onLoadCompleted() {
        this.loadsCompleted++;
    }
}
