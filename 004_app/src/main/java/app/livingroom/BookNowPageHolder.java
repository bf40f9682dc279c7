package app.livingroom;

/** The next-step listener of the booking setup's service list. */
public final class BookNowPageHolder {
    public final BookNowSetupHostFragment hostFragment;

    public BookNowPageHolder(BookNowSetupHostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }
}
