/*
 * Bundles an injector, a view group and a listener for that group, each fixed once when the
 * controller is built.
 */
package app.livingroom;

import android.view.ViewGroup;

public class ViewGroupController {
    public final InjectorLike injector;
    public final ViewGroup viewGroup;
    public final ViewGroupListener listener;

    public ViewGroupController(InjectorLike injector, ViewGroup viewGroup, ViewGroupListener listener) {
        this.injector = injector;
        this.viewGroup = viewGroup;
        this.listener = listener;
    }
}
