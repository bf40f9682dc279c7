/*
 * Reports a page viewer-context load outcome: a message and error, or the result.
 */
package app.livingroom;

public interface PageViewerContextListener {
    void onFailure(String message, Throwable error);

    void onSuccess(Object result);
}
