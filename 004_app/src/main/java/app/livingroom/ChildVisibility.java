package app.livingroom;

/** The visibility a template child names under key 130; a GONE child is not laid out at all. */
public final class ChildVisibility {
    public static final int UNSET = 0;
    public static final int VISIBLE = 1;
    public static final int INVISIBLE = 2;
    public static final int GONE = 4;

    private ChildVisibility() {
    }

    public static int fromString(String name) {
        switch (name) {
            case "VISIBLE":
                return VISIBLE;
            case "INVISIBLE":
                return INVISIBLE;
            case "GONE":
                return GONE;
            default:
                return UNSET;
        }
    }
}
