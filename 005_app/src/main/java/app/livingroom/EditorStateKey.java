/*
 * Immutable key of a label and a version. EMPTY is its only instance, since the constructor is
 * private.
 */
package app.livingroom;

public final class EditorStateKey {
    public static final EditorStateKey EMPTY = new EditorStateKey(0, "");
    public final String label;
    private final long version;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof EditorStateKey) && this.version == ((EditorStateKey) obj).version && this.label.equals(((EditorStateKey) obj).label))) {
            return true;
        }
        return false;
    }

    private EditorStateKey(long j, String str) {
        this.version = j;
        this.label = str;
    }

    @Override
    public final int hashCode() {
        long j = this.version;
        // Folds the 64-bit version into an int with j ^ (j >>> 32), then mixes in the label by the
        // 31 multiplier. For version 0, the part before the label hash is 527 * 31 = 16337.
        return ((((int) (j ^ (j >>> 32))) + 527) * 31) + this.label.hashCode();
    }
}
