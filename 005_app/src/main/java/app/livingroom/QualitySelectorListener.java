/*
 * Callbacks that bracket a quality change: show before it is applied, dismiss after.
 */
package app.livingroom;

public interface QualitySelectorListener {

    public void onQualityMenuShow();

    public void onQualityMenuDismiss();
}
