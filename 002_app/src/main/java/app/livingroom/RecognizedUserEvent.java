/*
 * Bus event holding the user id that submitReaction posts.
 */
package app.livingroom;

public final class RecognizedUserEvent extends QueueEvent {
    public String value;

    public RecognizedUserEvent(String userId) {
        this.value = userId;
    }
}
