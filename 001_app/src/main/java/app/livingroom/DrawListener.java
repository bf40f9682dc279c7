package app.livingroom;

/**
 * Hears a view's draw passes. The view calls it after each pass until it returns true, then drops it.
 */
public interface DrawListener {
    boolean onBackPressed();
}
