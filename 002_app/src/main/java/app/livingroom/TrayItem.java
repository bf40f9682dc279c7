package app.livingroom;

/**
 * One item of a player's tray, carried by ItemEvent; no file here reads any member of it.
 */
public class TrayItem {
}
