/*
 * Receives the result code given to dismissWithResult before the dialog closes.
 */
package app.livingroom;

public interface OfferActionListener {
    void onOfferAction(Integer state);
}
