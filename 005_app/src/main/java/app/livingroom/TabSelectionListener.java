/*
 * Tab listener that opens a new NUX pager fragment when it was created for tab 0.
 */
package app.livingroom;

public final class TabSelectionListener implements AvatarTabListener {
    public final int index;
    public final AvatarEditorLauncher launcher;

    public TabSelectionListener(AvatarEditorLauncher launcher, int tabIndex) {
        this.launcher = launcher;
        this.index = tabIndex;
    }

    @Override
    public final void onTabSelected(AvatarTabEvent tab) {
        // Listeners built for any other index ignore selection events.
        if (this.index == 0) {
            ((EditorNavigator) ServiceLocator.get(7, 17697, this.launcher.injector)).showFragment(new NuxPagerFragment(), 0, false);
        }
    }
}
