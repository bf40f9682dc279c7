/*
 * Shows the saved bookmark NUX tooltip on the SAVED bookmark tab and records in shared preferences
 * whether the NUX is still pending. SavedBookmarkNuxTrigger also reads this util's services for
 * the handler, gatekeeper store, preferences and registry.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.bookmark.tab.BookmarkTab;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class SavedBookmarkNuxUtil {
    public ScopeSnapshot services;
    public static volatile SavedBookmarkNuxUtil instance;

    public SavedBookmarkNuxUtil(InjectorContext lp) {
        this.services = new ScopeSnapshot(5, lp);
    }

    public static void showTooltip(SavedBookmarkNuxUtil savedBookmarkNuxUtil, Context context, String string, String string2) {
        // Both the service provider and its TooltipHost must be found; if either is missing, no
        // tooltip is shown.
        ServiceProvider2 serviceProvider = (ServiceProvider2)ContextUtils.findContextOfType(context, ServiceProvider2.class);
        if (serviceProvider != null) {
            TooltipHost tooltipHost = (TooltipHost)serviceProvider.getService(TooltipHost.class);
            if (tooltipHost != null) {
                // The pending flag is cleared before the tooltip is shown, so getTriggerResult
                // hides the NUX on a later dashboard visit unless isFlagSet(2, n) holds.
                savedBookmarkNuxUtil.setNuxSeen(false);
                Tooltip tooltip = new Tooltip(context, 2);
                tooltip.setTimeout(-1);
                tooltip.setThumbnailResource(2132149386);
                tooltip.setMessage(string);
                if (!StringUtil.isNullOrEmpty(string2)) {
                    tooltip.setTitle(string2);
                }
                tooltipHost.showTooltipAt(BookmarkTab.SAVED, tooltip);
                return;
            }
        }
        // No tooltip host available: keep the NUX pending
        savedBookmarkNuxUtil.setNuxSeen(true);
    }

    /**
     * The argument is written to hasPendingNuxKey: true marks the NUX as pending, and false clears
     * it.
     */
    private void setNuxSeen(boolean bl) {
        PrefsEditor prefsEditor = ((FbSharedPreferences)ServiceLocator.get(2, 25872, this.services)).edit();
        prefsEditor.putBoolean(SavedPrefKeys.hasPendingNuxKey, bl);
        prefsEditor.apply();
    }
}
