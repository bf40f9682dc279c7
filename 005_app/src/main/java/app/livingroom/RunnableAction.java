package app.livingroom;

/**
 * What an integration point runs instead when it does not go ahead for the user.
 */
public interface RunnableAction {
    void run();
}
