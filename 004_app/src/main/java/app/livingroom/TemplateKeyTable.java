package app.livingroom;

/**
 * The keys under which a template node type keeps its own background color, so a border box's
 * background color does not paint over it.
 */
public final class TemplateKeyTable {
    private TemplateKeyTable() {
    }

    /** The color keys of the type, or null when the type keeps no color of its own. */
    public static int[] getColorKeys(int typeId) {
        return null;
    }
}
