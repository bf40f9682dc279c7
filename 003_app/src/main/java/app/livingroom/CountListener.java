/*
 * Callback contract for count updates and enabled-state toggles.
 */
package app.livingroom;

public interface CountListener {
    void onCountChanged(Integer count);

    void onToggle(boolean enabled);
}
