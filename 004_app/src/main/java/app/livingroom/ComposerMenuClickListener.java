/*
 * Menu click handler that opens the composer through the handler's launcher with no target data,
 * page target data or viewer context, and consumes the click.
 */
package app.livingroom;

import android.view.MenuItem;

public final class ComposerMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ComposerMenuHandler menuHandler;

    public ComposerMenuClickListener(ComposerMenuHandler menuHandler) {
        this.menuHandler = menuHandler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ComposerLauncher2.launchComposer(this.menuHandler.launcher, null, null, null);
        return true;
    }
}
