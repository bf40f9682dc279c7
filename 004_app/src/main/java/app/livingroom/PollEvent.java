package app.livingroom;

public final class PollEvent {
    /** The poll composer's actions, each logged under its own name. */
    public static final PollEvent REMOVE_POLL_CLICK = new PollEvent("remove_poll_click", null);
    public static final PollEvent EDIT_POLL_FIRST_OPTION = new PollEvent("edit_poll_first_option", null);
    public static final PollEvent EDIT_POLL_SECOND_OPTION = new PollEvent("edit_poll_second_option", null);

    public String arg;
    public boolean dismissed;
    public final String eventName;
    public int errorCode;
    public String label;
    public int payload;
    public boolean pending;
    public int retryCount;
    public int status;
    public final String timestamp;

    /**
     * Every counter starts at zero, and the event starts pending and not dismissed.
     */
    public PollEvent(String eventName, String arg) {
        this.status = 0;
        this.retryCount = 0;
        this.payload = 0;
        this.errorCode = 0;
        this.dismissed = false;
        this.eventName = eventName;
        // The timestamp is drawn from UuidGenerator once, at construction, and never changes.
        this.timestamp = UuidGenerator.next().toString();
        this.pending = true;
        this.arg = arg;
    }
}
