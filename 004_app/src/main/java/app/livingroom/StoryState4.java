/*
 * Passes both queries down the delegate chain; at the end of the chain, where delegate is null,
 * getValue gives 0 and isSet gives false.
 */
package app.livingroom;

public final class StoryState4 {
    public StoryState4 delegate;

    public final long getValue() {
        StoryState4 storyState = this.delegate;
        if (storyState != null) {
            return storyState.getValue();
        }
        return 0;
    }

    public final boolean isSet() {
        StoryState4 storyState = this.delegate;
        if (storyState != null) {
            return storyState.isSet();
        }
        return false;
    }
}
