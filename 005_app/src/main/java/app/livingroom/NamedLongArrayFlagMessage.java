package app.livingroom;

/**
 * Sent as code 7 with the name and the flag; a non-empty array goes ahead of it on its own.
 */
public final class NamedLongArrayFlagMessage extends CallbackMessage {
    public final String name;
    public final long[] values;
    public final boolean flag;

    public NamedLongArrayFlagMessage(String name, long[] values, boolean flag) {
        this.name = name;
        this.values = values;
        this.flag = flag;
    }
}
