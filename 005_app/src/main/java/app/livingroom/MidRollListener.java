/*
 * Receives the outcome of a mid-roll ad lookup: ad found, no ad, or error.
 */
package app.livingroom;

public interface MidRollListener {
    void onAdFound();

    void onError();

    void onNoAd();
}
