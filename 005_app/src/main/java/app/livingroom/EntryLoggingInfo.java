package app.livingroom;

/** How the social player was entered, as its chaining funnel tags it. */
public final class EntryLoggingInfo {
    /** 1 comment box, 2 comment button, 3 tap; any other value is the bling bar. */
    public final Integer entryAction;
    public final String entrySource;
    public final Integer composerState;
    public final boolean isShow;

    public EntryLoggingInfo(Integer entryAction, String entrySource, Integer composerState, boolean isShow) {
        this.entryAction = entryAction;
        this.entrySource = entrySource;
        this.composerState = composerState;
        this.isShow = isShow;
    }
}
