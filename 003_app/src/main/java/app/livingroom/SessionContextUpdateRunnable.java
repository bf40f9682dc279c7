/*
 * Applies a game info result on the thread it runs on. It keeps the previous game info when the
 * result has none and passes the result and reason to the controller if one is attached. It then
 * stores the context info, even when that is null.
 */
package app.livingroom;

public final class SessionContextUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.GameSessionContextManager$2";
    public final GameSessionState session;
    public final GameInfoResult sessionInfo;
    public final String reason;

    public SessionContextUpdateRunnable(GameSessionState gameSessionState, GameInfoResult gameInfoResult, String str) {
        this.session = gameSessionState;
        this.sessionInfo = gameInfoResult;
        this.reason = str;
    }

    @Override
    public final void run() {
        GameInfo gameInfo = this.sessionInfo.gameInfo;
        if (gameInfo != null) {
            this.session.gameInfo = gameInfo;
        }
        InstantGameController controller = this.session.controller;
        if (controller != null) {
            controller.onGameInfoLoaded(this.sessionInfo, this.reason);
        }
        this.session.contextInfo = this.sessionInfo.contextInfo;
    }
}
