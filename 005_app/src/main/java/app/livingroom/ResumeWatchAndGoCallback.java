package app.livingroom;

/** Told when a watch-and-go session ends, so the video can go on in the player it left. */
public final class ResumeWatchAndGoCallback implements Runnable {
    public boolean resumed;

    @Override
    public final void run() {
        this.resumed = true;
    }
}
