package app.livingroom;

/** The dating (gemstone) side of a thread: the match's state the null state shows. */
public final class GemstoneThreadInfo {
    public final String gemstoneState;

    public GemstoneThreadInfo(String gemstoneState) {
        this.gemstoneState = gemstoneState;
    }
}
