/*
 * Callbacks for a CTA delete request, and whether the activity should finish.
 */
package app.livingroom;

public interface CallToActionDeleteListener {
    boolean isCtaDeleted();

    void onRequestFailure();

    void onRequestSuccess();
}
