package app.livingroom;

import android.content.ContentResolver;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Collector for the screen: the settings that hold its brightness and the display's size.
 */
public final class BrightnessSource extends SignalCollector {
    public final ContentResolver context;
    public final DisplayMetrics displayMetrics;

    public BrightnessSource(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.context = context.getContentResolver();
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }
}
