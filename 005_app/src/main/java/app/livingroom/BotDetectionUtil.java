package app.livingroom;

import android.os.SystemClock;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.UUID;

/**
 * Helpers of bot detection: which risk levels collect signals, the session id signals are logged
 * under, the error signal of a failed read, and the ids saved under the bot-detection prefs.
 */
public final class BotDetectionUtil {
    private static final PrefKey2 PREFIX = new PrefKey2("bot_detection/");
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private BotDetectionUtil() {
    }

    /** Every level but BENIGN_IGNORE collects signals. */
    public static boolean isEnabledLevel(BotRiskLevel level) {
        return RiskUtils.isSupported(level);
    }

    /** One id for the whole process, so every report of a run carries the same session. */
    public static String sessionId() {
        return SESSION_ID;
    }

    /** An ERROR status signal for the package whose read threw. */
    public static Signal2 errorSignal(String packageName, Throwable error) {
        return new IntegerValueSignal(SystemClock.elapsedRealtime(), new PackageName(packageName), new SignalStatus(VisibilityState2.ERROR));
    }

    public static void saveString(SettingsProvider settings, String key, String value) {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.get(0, 25872, settings.signalStoreHelper.injectorContext);
        PrefsEditor editor = prefs.edit();
        editor.putString(PREFIX.extend(key), value);
        editor.commit();
    }
}
