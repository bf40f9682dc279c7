/*
 * Callable that returns the fragment's storyWrapper field as it is when call runs, not when the
 * callable is built.
 */
package app.livingroom;

import java.util.concurrent.Callable;

// Async result: resolves PhotosFeedFragment.storyWrapper.
public final class FragmentResultCallable implements Callable {

    public final PhotosFeedFragment fragment;

    public FragmentResultCallable(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        return fragment.storyWrapper;
    }
}
