package app.livingroom;

/**
 * The info model a GameDetails holds; no file here shows its members.
 */
public interface GameInfoModel {
}
