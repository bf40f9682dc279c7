package app.livingroom;

/**
 * Follows an instant game's session: updates, errors and switches to another context.
 */
public interface SessionEvents {
    void postSessionUpdate(GameInfoResult sessionInfo, String reason);

    void onSessionError(String contextToken, Throwable error);

    void onContextSwitched(GameInfoResult switchResult);
}
