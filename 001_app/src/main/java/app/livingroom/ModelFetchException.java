/*
 * Checked exception for model fetch failures, built from a message or a cause.
 */
package app.livingroom;

public final class ModelFetchException extends Exception {
    public ModelFetchException(String str) {
        super(str);
    }

    public ModelFetchException(Exception exc) {
        super(exc);
    }
}
