package app.livingroom;

/**
 * Asks the carrier's zero-rating server for the headers that mark free data. That server is not
 * part of this program: an update only records when it was asked for and why, and no header is
 * ever set.
 */
public class ZeroHeaderRequestManager {
    public long lastUpdateTime;
    public boolean lastUpdateForced;
    public Integer lastUpdateState;

    public synchronized void update(boolean force, Integer state) {
        this.lastUpdateTime = System.currentTimeMillis();
        this.lastUpdateForced = force;
        this.lastUpdateState = state;
    }
}
