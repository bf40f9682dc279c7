/*
 * Display states of the play button. The GIF plugins and component set these, and HIDDEN is used
 * on reset and unbind.
 */
package app.livingroom;

public enum PlayButtonState {
    READY_TO_PLAY,
    LOADING,
    DONE_LOADING,
    HIDDEN
}
