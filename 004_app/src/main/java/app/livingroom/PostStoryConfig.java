package app.livingroom;

/** Redraws a post card of a page's timeline when its controller asks; the card draws itself, so there is nothing more to do. */
public final class PostStoryConfig implements Runnable {
    @Override
    public void run() {
    }
}
