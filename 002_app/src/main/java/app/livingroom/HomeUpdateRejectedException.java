package app.livingroom;

/**
 * Thrown by HomeUpdateCall when the API reports error code 2413.
 */
public final class HomeUpdateRejectedException extends Exception {
}
