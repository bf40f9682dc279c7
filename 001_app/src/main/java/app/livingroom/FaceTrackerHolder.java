package app.livingroom;

/** Holds the tracking session of a face tracker. */
public final class FaceTrackerHolder {
    public final TrackerSession trackerSession;

    public FaceTrackerHolder(TrackerSession trackerSession) {
        this.trackerSession = trackerSession;
    }

    /** The angle brought into [-pi, pi), over pi. */
    public static double normalizeAngle(double radians) {
        double wrapped = radians % (2 * Math.PI);
        if (wrapped >= Math.PI) {
            wrapped -= 2 * Math.PI;
        } else if (wrapped < -Math.PI) {
            wrapped += 2 * Math.PI;
        }
        return wrapped / Math.PI;
    }
}
