/*
 * A menu-item click handler that flips the parent controller's showTranslateOption flag on every
 * click.
 */
package app.livingroom;

import android.view.MenuItem;

/**
* Switches the auto-translation item between "see translation" and "see original".
*/
public final class AutoTranslationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final LanguageMenuController parent;

    public AutoTranslationMenuListener(LanguageMenuController parent) {
        this.parent = parent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        parent.showTranslateOption = !parent.showTranslateOption;
        // Returning true marks the click as handled.
        return true;
    }
}
