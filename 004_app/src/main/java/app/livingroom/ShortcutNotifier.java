package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

public final class ShortcutNotifier {
    public final InjectorContext injectorContext;
    public final Context context;

    public ShortcutNotifier(InjectorContext injectorContext, Context context) {
        this.injectorContext = injectorContext;
        this.context = context;
    }

    /**
     * Asks the launcher to pin a shortcut, labelled name, that opens uri; false when the launcher
     * can't. The icon is the bitmap given, else the resource iconResId, else the app's icon; the
     * picture at imageUri is not fetched here.
     */
    public final boolean createShortcut(String uri, Bitmap icon, String name, Uri imageUri, Integer style, int iconResId, boolean fromUser, boolean replaceExisting) {
        if (Build.VERSION.SDK_INT < 26 || uri == null) {
            return false;
        }
        ShortcutManager shortcutManager = this.context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
            return false;
        }
        Icon shortcutIcon;
        if (icon != null) {
            shortcutIcon = Icon.createWithBitmap(icon);
        } else {
            shortcutIcon = Icon.createWithResource(this.context, iconResId > 0 ? iconResId : this.context.getApplicationInfo().icon);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(this.context.getPackageName());
        ShortcutInfo shortcut = new ShortcutInfo.Builder(this.context, uri)
                .setShortLabel(name == null || name.isEmpty() ? uri : name)
                .setIcon(shortcutIcon)
                .setIntent(intent)
                .build();
        return shortcutManager.requestPinShortcut(shortcut, null);
    }
}
