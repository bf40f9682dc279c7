package app.livingroom;

/** The least a new group needs before its name counts: one member picked. */
public final class GroupNameLimits {
    public static final int MIN_LENGTH = 1;
}
