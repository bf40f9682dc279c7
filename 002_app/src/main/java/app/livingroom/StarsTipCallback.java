/*
 * Holds the NuxStarsRunnable so that NuxShowListener can reach the controller's injector through
 * it.
 */
package app.livingroom;

public final class StarsTipCallback {
    public final NuxStarsRunnable starsRunnable;

    public StarsTipCallback(NuxStarsRunnable nuxStarsRunnable) {
        this.starsRunnable = nuxStarsRunnable;
    }
}
