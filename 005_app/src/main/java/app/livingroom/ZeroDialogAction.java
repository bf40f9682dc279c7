package app.livingroom;

/** What the data-charges dialog lets happen once the user accepts it: the session waiting on it starts. */
public class ZeroDialogAction {
    public final Runnable session;

    public ZeroDialogAction(Runnable session) {
        this.session = session;
    }

    public void execute() {
        session.run();
    }
}
