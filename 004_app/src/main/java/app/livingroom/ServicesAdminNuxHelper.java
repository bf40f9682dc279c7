/*
 * Shows a services-admin tooltip and keeps a cooldown shared through one preference key.
 * showServicesNux shows the tooltip and stores the current clock time under lastSeenKey.
 * isCooldownExpired compares the clock against that stamp, and getPrefKeys reports the key.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ServicesAdminNuxHelper implements PrefKeyProvider {
    /**
     * 300000 clock units, which is five minutes when the clock reads milliseconds.
     */
    public static final long cooldownMillis = 300000L;
    public static final PrefKey lastSeenKey = PrefKeys.ROOT.child("services/admin_nux_last_seen");
    private final DrawableResolver drawables;
    public final FbSharedPreferences prefs;
    public final Clock5 clock;

    public ServicesAdminNuxHelper(InjectorContext injector) {
        drawables = DrawableResolver.getInstance(injector);
        prefs = PrefsProvider.getInstance(injector);
        clock = ClockProvider.get();
    }

    public static final ServicesAdminNuxHelper create(InjectorContext injector) {
        return new ServicesAdminNuxHelper(injector);
    }

    public static void showServicesNux(ServicesAdminNuxHelper servicesadminnuxhelper, Context context, View view, int i) {
        Tooltip tooltip = new Tooltip(context);
        tooltip.setMessageResource(i);
        tooltip.setThumbnail(servicesadminnuxhelper.drawables.getTintedDrawable(2132149385, ColorResolver.resolve(context, android.R.color.white)));
        tooltip.show(view);
        PrefsEditor editor = servicesadminnuxhelper.prefs.edit();
        // Stamping here restarts the cooldown for every nux that checks lastSeenKey.
        editor.putLong(lastSeenKey, servicesadminnuxhelper.clock.now());
        editor.apply();
    }

    /**
     * A key that was never stored reads as 0, so the check passes once the clock is past 300000.
     * With lastSeen at 1000000 it stays false until now reaches 1300000.
     */
    public final boolean isCooldownExpired() {
        long lastSeen = prefs.getLong(lastSeenKey, 0L);
        return clock.now() >= lastSeen + cooldownMillis;
    }

    public final ImmutableSet getPrefKeys() {
        return ImmutableSet.of(lastSeenKey);
    }

}
