/*
 * Checked exception that carries a short error label beside its message.
 */
package app.livingroom;

public final class GraphSearchError extends Exception {
    public final String mError;

    public GraphSearchError(String error, String errorMessage) {
        super(errorMessage);
        this.mError = error;
    }
}
