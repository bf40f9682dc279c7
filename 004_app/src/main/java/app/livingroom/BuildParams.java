package app.livingroom;

/**
 * What the list passes each row and part when it builds their components. The rows read nothing
 * from it yet; it is handed down unchanged.
 */
public interface BuildParams {
}
