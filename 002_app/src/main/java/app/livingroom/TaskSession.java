package app.livingroom;

/**
 * One mutation's session: each party still working on it holds it, begin adds a holder and finish
 * lets one go; it ends when the last lets go, marked with whether the mutation succeeded.
 */
public final class TaskSession {
    private int holders = 1;
    public boolean succeeded;
    public boolean finished;

    public synchronized void begin() {
        this.holders++;
    }

    public synchronized void finish() {
        if (--this.holders <= 0) {
            this.finished = true;
        }
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
