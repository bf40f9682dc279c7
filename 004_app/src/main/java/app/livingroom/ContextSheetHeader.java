package app.livingroom;

/** The header line a context sheet item shows in place of its owner: a string resource. */
public final class ContextSheetHeader {
    public final int textRes;

    public ContextSheetHeader(int textRes) {
        this.textRes = textRes;
    }
}
