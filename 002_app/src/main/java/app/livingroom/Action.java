package app.livingroom;

/**
 * One composer event that a plugin host has made ready; fire() hands it on.
 */
public interface Action {
    void fire();
}
