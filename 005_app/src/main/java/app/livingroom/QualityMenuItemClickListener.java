/*
 * Handles a tap on one quality in the selector menu. It turns the tapped title back into a quality
 * string, applies it through the owner's QualitySelectorState, and under a flag moves the check
 * mark to the tapped item. The listener's show and dismiss calls bracket the work on every path.
 */
package app.livingroom;

import android.view.MenuItem;

public final class QualityMenuItemClickListener
        implements MenuItem.OnMenuItemClickListener {

    public final QualitySelectorClickListener owner;

    public QualityMenuItemClickListener(QualitySelectorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QualitySelectorClickListener selector = this.owner;
        QualitySelectorState state = selector.qualityState;
        String title = menuItem.getTitle().toString();
        String quality = title;
        Integer qualityValue = null;
        // Titles are compared with the same localized strings that bindQualityItem set, so a known
        // quality maps back to its canonical string; any other title is used as the quality
        // unchanged.
        if (state.context.getString(2131832540).equals(title)) {
            qualityValue = VisibilityState2.TWO;
        } else if (state.context.getString(2131832548).equals(title)) {
            qualityValue = VisibilityState2.ZERO;
        } else if (state.context.getString(2131832550).equals(title)) {
            qualityValue = VisibilityState2.ONE;
        } else if (state.context.getString(2131832546).equals(title)) {
            qualityValue = VisibilityState2.THREE;
        }
        if (qualityValue != null) {
            quality = QualityUtils.qualityToString(qualityValue);
        }
        selector.listener.onQualityMenuShow();
        selector.qualityState.setResolution(quality, true);

        boolean applyMenuChanges =
            ((GatekeeperStore) ServiceLocator.lookup(0, 41425,
                ((LifecycleListener2) ServiceLocator.lookup(0, 32935, selector.injectorProvider)).config))
                .getBoolean(284120677420592L, false);

        // This is the same flag under which QualitySelectorClickListener turns off menu icons.
        if (applyMenuChanges) {
            ActionSheetDialog dialog = selector.qualityMenu;
            MenuBuilder menu;
            // Check marks are redrawn only while the dialog is still showing.
            if (!dialog.isShowing()) {
                menu = null;
            } else {
                menu = dialog.menu;
            }
            if (menu != null) {
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    // A null item ends the loop early, leaving earlier items unchecked and the
                    // tapped item unmarked; dismissal still runs.
                    if (item == null) {
                        selector.listener.onQualityMenuDismiss();
                        return true;
                    }
                    item.setChecked(false);
                    item.setIcon(null);
                }
                menuItem.setChecked(true);
                menuItem.setIcon(selector.checkIcon);
            }
        }

        selector.listener.onQualityMenuDismiss();
        return true;
    }
}
