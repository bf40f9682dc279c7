package app.livingroom;

/**
 * Status contract: enabled, visible and ready flags, plus a reset action.
 */
public interface ComposerStatusProvider {
    boolean isEnabled();
    
    boolean isVisible();
    
    void reset();

    boolean isReady();
}
