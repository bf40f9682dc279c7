package app.livingroom;

/**
 * What an integration point runs when it goes ahead for the user.
 */
public interface RunnableTask {
    void run();
}
