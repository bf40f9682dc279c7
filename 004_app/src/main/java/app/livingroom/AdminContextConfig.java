package app.livingroom;

/** Redraws an admin card of a page's timeline when its controller asks; the card draws itself, so there is nothing more to do. */
public final class AdminContextConfig implements Runnable {
    @Override
    public void run() {
    }
}
