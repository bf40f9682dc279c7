/*
 * Holds an injector and a fragment, both final and set once by the constructor.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public class FragmentBinder {
    public final InjectorLike injector;
    public final Fragment fragment;

    public FragmentBinder(InjectorLike injector, Fragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }
}
