/*
 * Immutable value holding a game's name, title, icon URI and info model; the constructor takes
 * them in that order.
 */
package app.livingroom;

public final class GameDetails {
    public final GameInfoModel gameInfo;
    public final String gameName;
    public final String gameTitle;
    public final String gameIconUri;

    public GameDetails(String gameName, String str, String str2, GameInfoModel gameInfoModel) {
        this.gameName = gameName;
        this.gameTitle = str;
        this.gameIconUri = str2;
        this.gameInfo = gameInfoModel;
    }
}
