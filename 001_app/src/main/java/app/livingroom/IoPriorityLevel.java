package app.livingroom;

/** The kernel's I/O priority classes, with the number each goes by. */
public enum IoPriorityLevel {
    NONE(0),
    REALTIME(1),
    BEST_EFFORT(2),
    IDLE(3);

    public final int mNativeEnumVal;

    IoPriorityLevel(int nativeEnumVal) {
        this.mNativeEnumVal = nativeEnumVal;
    }

    /** The class numbered value; NONE for a number no class has. */
    public static IoPriorityLevel fromValue(int value) {
        for (IoPriorityLevel level : values()) {
            if (level.mNativeEnumVal == value) {
                return level;
            }
        }
        return NONE;
    }
}
