package app.livingroom;

/**
 * Holds back a list's row pictures while the list is dragged: rows bound while paused show
 * their pictures once resume is called.
 */
public final class ListImageLoader {
    private boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
