/*
 * Routes screen action events to the fragment: a primary action starts the template's top bar
 * component, and dismissal finishes the hosting activity.
 */
package app.livingroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class ScreenEventListener implements ScreenActionListener {
    public final ScreenFragment screen;

    public ScreenEventListener(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final void onPrimaryAction(ScreenActionEvent event) {
        ScreenFragment fragment = this.screen;
        ComponentProps2 topBar = fragment.template.topBar;
        // Without a top bar nothing happens; each event builds a new component with a fresh
        // context.
        if (topBar != null) {
            ComponentFactoryWithData.createComponent(topBar, fragment.routeContext.createContext()).start();
        }
    }

    @Override
    public final void onDismiss(ScreenActionEvent event) {
        Fragment fragment = this.screen;
        // A detached fragment or a non-Activity context leaves nothing to finish.
        if (fragment.getContext() != null && fragment.getContext() instanceof Activity) {
            ((Activity) fragment.getContext()).finish();
        }
    }
}
