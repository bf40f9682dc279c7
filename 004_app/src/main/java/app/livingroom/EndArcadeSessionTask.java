/*
 * Task that logs END_ARCADE_SESSION with source quit_game_button through the given logger and
 * returns null.
 */
package app.livingroom;

public final class EndArcadeSessionTask extends AsyncImageLoader {
    public final ArcadeLogger session;

    @Override
    public final Object doInBackground(Object[] objArr) {
        this.session.logEvent(ArcadeEvent.END_ARCADE_SESSION, "quit_game_button");
        return null;
    }

    public EndArcadeSessionTask(ArcadeLogger arcadeLogger) {
        this.session = arcadeLogger;
    }
}
