package app.livingroom;

import java.util.concurrent.Callable;

/** Gives the story the photos feed shows now. */
public final class StoryCallable implements Callable {
    public final PhotosFeedFragment fragment;

    public StoryCallable(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        return this.fragment.storyWrapper;
    }
}
