package app.livingroom;

/**
 * The key an XmaInfo keeps its ModernXmaDisplayData under.
 */
public final class ModernXmaDisplayDataKey {
    public static final ModernXmaDisplayDataKey INSTANCE = new ModernXmaDisplayDataKey();

    private ModernXmaDisplayDataKey() {
    }
}
