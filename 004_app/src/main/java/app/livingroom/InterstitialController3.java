/*
 * Contract for composer interstitials that react to events and show or hide.
 */
package app.livingroom;

public interface InterstitialController3 {
    void reset();

    Integer onEvent(ComposerEvent event);

    void setHidden(boolean dismiss);

    boolean isActive();

    void show();
}
