/*
 * State object with no fields; it carries only its identity.
 */
package app.livingroom;

public class StoryCardState {
    public StoryCardState() {
    }
}
