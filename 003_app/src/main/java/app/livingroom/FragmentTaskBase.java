package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * Work posted for a fragment; it runs only while the fragment is still added.
 */
public abstract class FragmentTaskBase implements Runnable {
    private final Fragment owner;

    public FragmentTaskBase(Fragment owner) {
        this.owner = owner;
    }

    public abstract void execute();

    @Override
    public final void run() {
        if (owner.isAdded()) {
            execute();
        }
    }
}
