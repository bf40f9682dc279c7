/*
 * Task body for the background task manager. Calling it starts the fragment's section load and
 * returns that future, not the loaded sections.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final BaseInviteFragment fragment;

    public FetchCallable(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final Object call() {
        return fragment.loadSections();
    }
}
