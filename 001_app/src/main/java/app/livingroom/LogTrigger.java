package app.livingroom;

/**
 * What made the composer open a tray, picker or session, under the name its log events carry.
 */
public interface LogTrigger {
    String getName();
}
