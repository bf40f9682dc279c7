package app.livingroom;

/**
 * Thrown by HomeUpdateCall when the API reports error code 2412.
 */
public final class HomeUpdateConflictException extends Exception {
}
