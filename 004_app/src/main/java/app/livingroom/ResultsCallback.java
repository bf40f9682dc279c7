/*
 * Receives notices from ResultsComponent and ScrollIndexListener about state setup, the close
 * action and page changes.
 */
package app.livingroom;

public interface ResultsCallback {

    void onStateInitialized();

    void onVisibleStateSet();

    void onPageSelected(int selectedIndex);
}
