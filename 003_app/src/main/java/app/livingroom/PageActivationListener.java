/*
 * Implemented by page drawables; syncPageActiveStates calls one method per page on every sync.
 */
package app.livingroom;

public interface PageActivationListener {
    void onPageActivated();

    void onPageDeactivated();
}
