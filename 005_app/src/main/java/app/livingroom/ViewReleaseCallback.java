package app.livingroom;

/** Gives the player's surface back from a view the player no longer draws into. */
public final class ViewReleaseCallback implements Runnable {
    public final ReleasableView view;

    public ViewReleaseCallback(ReleasableView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.releaseSurface();
    }
}
