package X;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.livingroom.InjectorLike;
import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import com.facebook.games.GamesActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Puts a shortcut to the games screen on the home screen. The screen counts its visits and offers
 * the shortcut once; once it is added the offer and the menu item go away.
 */
public final class GamesShortcutHelper {
    public static final PrefKey2 SHORTCUT_ADDED_KEY = PrefKeyFactory.ROOT.extend("games/shortcut_added");
    public static final PrefKey2 VISIT_COUNT_KEY = PrefKeyFactory.ROOT.extend("games/visit_count");

    public final ScopeSnapshot injectionContext;

    public GamesShortcutHelper(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(4, injector);
    }

    /** Asks whether to add the shortcut; yes adds it. */
    public final void promptToAddShortcut(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.games_shortcut_prompt)
                .setPositiveButton(R.string.games_shortcut_add, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addShortcut(activity);
                    }
                })
                .setNegativeButton(R.string.games_shortcut_not_now, null)
                .show();
    }

    /** Asks the launcher to pin a shortcut that opens the games screen, and remembers it did. */
    public final void addShortcut(Activity activity) {
        if (Build.VERSION.SDK_INT >= 26) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(activity, GamesActivity.class).setAction(Intent.ACTION_VIEW);
                ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, "games_destination")
                        .setShortLabel(activity.getString(R.string.games_shortcut_label))
                        .setIcon(Icon.createWithResource(activity, activity.getApplicationInfo().icon))
                        .setIntent(intent)
                        .build();
                shortcutManager.requestPinShortcut(shortcut, null);
            }
        }
        ((FbSharedPreferences) ServiceLocator.getScopedInstance(3, 25872, this.injectionContext)).edit().putBoolean(SHORTCUT_ADDED_KEY, true).commit();
    }
}
