/*
 * Click handler for the doodle toolbar item. In one transaction it sets the composer to its
 * default mode and adds the MAIN screen, then commits.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class DoodleNavigationAction extends InterstitialTriggerBase {
    public final DoodleToolbarItem toolbarItem;

    public DoodleNavigationAction(DoodleToolbarItem doodleToolbarItem) {
        this.toolbarItem = doodleToolbarItem;
    }

    public final void onClick() {
        Object holder = this.toolbarItem.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerStateHolder composer = (ComposerStateHolder) holder;
        DataChangeNotifier notifier = ((ControllerSupplier) composer).getSession().beginTransaction(DoodleToolbarItem.SOURCE);
        ComposerHost2 host = (ComposerHost2) composer;
        // The mode change and the screen change share one notifier, so both land in the same
        // commit.
        ComposerEventDispatcher.updateMode(notifier, (ComposerModelImpl) host.getComposerModel(), ComposerEventDispatcher.getDefaultMode((ComposerModelImpl) host.getComposerModel()), StringPool.constString(11));
        ComposerEventDispatcher.addScreen(notifier, (ComposerModelImpl) host.getComposerModel(), ComposerScreen.MAIN);
        notifier.commit();
    }
}
