package app.livingroom;

/**
 * Answers a trivia question, and gives the channel handler for a game.
 */
public interface GemQuestionDelegate {
    GemChannelHandler getChannelHandler(String key);

    void onAnswerSelected(String answer, String question, Long time);
}
