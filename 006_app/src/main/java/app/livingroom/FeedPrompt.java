/*
 * Read-only view of a prompt: its type, id, score, expiry and render data.
 */
package app.livingroom;

public interface FeedPrompt {
    long getExpirationTimeMs();

    FeedPromptType getFeedPromptType();

    int getId();

    Object getRenderData();

    double getScore();
}
