/*
 * Callbacks follow one request through start, first byte and end, and report an outcome of
 * success, mapping, failure or cancel. Cancel and failure each come in a plain form and a form
 * carrying an extras map. isInterested returns a boolean for a request and its id.
 */
package app.livingroom;

import java.util.Map;

/**
 * Follows image requests from start to end, with their outcome.
 */
public interface ImageRequestListener {
    void onRequestSucceededWithText(ImageRequest3 request, String requestId, String text);

    void onRequestMapped(ImageRequest3 request, String requestId, Map extras);

    void onRequestFailedWithMap(ImageRequest3 request, String requestId, Throwable error, Map extras);

    void onRequestCancelledWithMap(ImageRequest3 request, String requestId, Map extras);

    void onRequestCancelled(ImageRequest3 request, String requestId);

    void onFirstByte(ImageRequest3 request);

    void onRequestFailed(ImageRequest3 request, Throwable error);

    void onRequestStart(ImageRequest3 request);

    void onRequestSucceeded(ImageRequest3 request, String requestId, boolean fromCache);

    boolean isInterested(ImageRequest3 request, String requestId);

    void onRequestEnd(ImageRequest3 request);
}
