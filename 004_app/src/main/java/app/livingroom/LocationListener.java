/*
 * Callback that LocationSelector.setLocation invokes on registered listeners when its stored
 * location changes.
 */
package app.livingroom;

public interface LocationListener {
    void onLocationChanged();
}
