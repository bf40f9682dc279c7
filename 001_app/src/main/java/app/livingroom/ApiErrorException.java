package app.livingroom;

/**
 * Thrown when the server answers a request with an error instead of a result.
 */
public class ApiErrorException extends RuntimeException {
}
