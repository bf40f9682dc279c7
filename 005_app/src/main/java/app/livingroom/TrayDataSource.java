package app.livingroom;

/**
 * Tray data held by a TrayDataHolder; no file shows its members.
 */
public final class TrayDataSource {}
