package app.livingroom;

/**
 * A fragment that its activity asks first when back is pressed; onBackPressed answers true when
 * the fragment took care of it.
 */
public interface BackPressHandler2 extends BackPressHandler {
    /** Whether the fragment keeps its activity from finishing now. */
    default boolean shouldInterceptFinish() {
        return false;
    }
}
