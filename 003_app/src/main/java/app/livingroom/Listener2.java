package app.livingroom;

/**
 * The listener a ListUpdateRecorder holds for the recorded updates.
 */
public class Listener2 {
}
