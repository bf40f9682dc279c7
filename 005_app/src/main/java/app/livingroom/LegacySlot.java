package app.livingroom;

/** A slot held open for a view of an old platform version. */
public final class LegacySlot {
    public Object holder;
}
