package app.livingroom;

/** The rewards polling session a poll request belongs to. */
public final class PollSessionHolder {
    public final PollSession session;

    public PollSessionHolder(PollSession session) {
        this.session = session;
    }
}
