/*
 * Receives the user's choice from the discard prompt: discard the media, or keep editing.
 */
package app.livingroom;

public interface DiscardCallback {
    void onDiscard();

    void onKeepEditing();
}
