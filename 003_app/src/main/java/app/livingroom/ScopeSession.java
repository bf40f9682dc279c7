package app.livingroom;

/**
 * The scope a lazy provider resolves in: begin enters it and returns what end takes to leave it.
 */
public interface ScopeSession {
    Object begin();

    void end(Object token);
}
