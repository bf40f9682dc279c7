/*
 * Receives the outcome of a script evaluation, either a result string or a failure.
 */
package app.livingroom;

public interface ResponseListener {
    void onFailure();

    void onResult(String result);
}
