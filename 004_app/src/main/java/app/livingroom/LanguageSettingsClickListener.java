/*
 * Menu click listener that opens the language settings page through the controller's link handler
 * and context.
 */
package app.livingroom;

import android.view.MenuItem;

/**
* Opens the language settings page.
*/
public final class LanguageSettingsClickListener implements MenuItem.OnMenuItemClickListener {
    public final LanguageMenuController parent;

    public LanguageSettingsClickListener(LanguageMenuController parent) {
        this.parent = parent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        parent.linkNavigator.openLink(parent.context, "https://m.facebook.com/settings/language/");
        // Returning true marks the click as handled.
        return true;
    }
}
