package app.livingroom;

/** The current status of a service of the device; unknown until someone sets it. */
public final class StatusProvider {
    private volatile Status status = Status.STATE_UNKNOWN;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
