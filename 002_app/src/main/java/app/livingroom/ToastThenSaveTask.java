/*
 * Shows the toast, then saves count under LiveEventsPlugin.countPrefKey, so the stored count is
 * written each time this task runs.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ToastThenSaveTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin$10";
    public final int count;
    public final LiveEventsPlugin plugin;
    public final Toast toast;

    public ToastThenSaveTask(LiveEventsPlugin liveEventsPlugin, Toast toast, int i) {
        this.plugin = liveEventsPlugin;
        this.toast = toast;
        this.count = i;
    }

    @Override
    public final void run() {
        this.toast.show();
        // The value is written through apply on a fresh editor, and only this one key changes.
        PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(15, 25872, this.plugin.injector)).edit();
        editor.putInt(LiveEventsPlugin.countPrefKey, this.count);
        editor.apply();
    }
}
