/*
 * Expands the overlay fragment's help view when run, holding the fragment only weakly so a pending
 * run does not keep it alive.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class HelpButtonShowRunnable implements Runnable {
    private final WeakReference fragmentRef;

    public HelpButtonShowRunnable(DefaultSelfieCaptureOverlayFragment fragment) {
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment) this.fragmentRef.get();
        if (fragment != null) {
            ExpandableHelpView helpView = fragment.helpView;
            // Does nothing if the fragment is gone, has no help view, or the view is already
            // expanded.
            if (helpView != null && !helpView.expanded) {
                helpView.setExpanded(true);
            }
        }
    }
}
