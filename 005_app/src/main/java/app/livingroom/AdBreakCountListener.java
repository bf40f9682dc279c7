package app.livingroom;

/**
 * Hears the count of ad breaks change.
 */
public interface AdBreakCountListener {
    void onCountChanged(Integer count);
}
