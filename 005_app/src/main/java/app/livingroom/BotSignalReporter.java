/*
 * Collects bot detection signals on a repeating timer and logs them as one encrypted analytics
 * event. reportSignals checks the last report time kept in shared preferences. Once the interval
 * has passed, it asks each subscription for a signal and gathers them into one JSON object keyed
 * by subscription code. It then stores the new time, encrypts the JSON with a key taken from the
 * session id, logs it and schedules a SignalRunnable. A signalInterval of zero or less does
 * nothing and schedules nothing.
 */
package app.livingroom;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.security.spec.InvalidParameterSpecException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class BotSignalReporter {
    public int counter;
    public final SettingsProvider settings;
    public final Context context;
    /**
     * Holds SensorSubscription objects, and each one adds one entry to the JSON under its code.
     */
    public final Set signalProviders;
    public final SignalStoreHelper storeHelper;
    public final SignalLoggerProvider loggerProvider;

    public BotSignalReporter(Context context, SettingsProvider settings) {
        this.settings = settings;
        this.context = context;
        this.signalProviders = new HashSet();
        this.storeHelper = settings.signalStoreHelper;
        this.loggerProvider = settings.signalLoggerProvider;
    }

    /**
     * A scheduling failure is reported rather than thrown, so it ends the timer without crashing
     * the caller.
     */
    private void scheduleNext(long j) {
        try {
            this.settings.scheduler.schedule(new SignalRunnable(this), j, TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
    }

    public final void reportSignals() {
        if (this.settings.signalInterval > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            SignalStoreHelper signalStoreHelper = this.storeHelper;
            // The stored time defaults to 0, so with no saved time the elapsed value is the full
            // clock reading, the check passes and signals are reported at once.
            if (currentTimeMillis - ((FbSharedPreferences) ServiceLocator.get(0, 25872, signalStoreHelper.injectorContext)).getLong(SignalStoreHelper.key(signalStoreHelper), 0L) >= this.settings.signalInterval) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    for (SensorSubscription sensorSubscription : (Set<SensorSubscription>) this.signalProviders) {
                        SignalProvider signalProvider = null;
                        // Subscriptions without PERIODIC, or without a provider, get an UNKNOWN
                        // placeholder signal. Its package name is null when collection is
                        // DISABLED.
                        if (sensorSubscription.sensorKinds.contains(CollectionMode.PERIODIC)) {
                            signalProvider = sensorSubscription.provider;
                        }
                        Signal2 signal2;
                        if (signalProvider == null) {
                            signal2 = new IntegerValueSignal(SystemClock.elapsedRealtime(), this.settings.collectionMode == CollectionMode.DISABLED ? null : new PackageName(this.context == null ? "" : this.context.getPackageName()), new SignalStatus(VisibilityState2.UNKNOWN));
                        } else {
                            try {
                                // A provider that throws does not stop the batch; its slot holds
                                // an error signal built from the package name and the exception.
                                signal2 = signalProvider.collect();
                            } catch (Throwable th) {
                                signal2 = BotDetectionUtil.errorSignal(this.context.getPackageName(), th);
                            }
                        }
                        jSONObject.put(Integer.toString(sensorSubscription.code), signal2.toJson(false));
                    }
                    SignalStoreHelper signalStoreHelper2 = this.storeHelper;
                    PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.get(0, 25872, signalStoreHelper2.injectorContext)).edit();
                    // The timestamp is saved before encryption and logging, so a later failure
                    // still counts as a report for throttling.
                    editor.putLong(SignalStoreHelper.key(signalStoreHelper2), currentTimeMillis);
                    editor.commit();
                    SignalLoggerProvider signalLoggerProvider = this.loggerProvider;
                    String sessionId = BotDetectionUtil.sessionId();
                    int i = this.counter;
                    AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, signalLoggerProvider.injectorContext)).newEvent("bd_pdc_signals");
                    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent, 88);
                    if (((AnalyticsEventBuilder) event).isLoggable()) {
                        event.withString(sessionId, 23);
                        String data = jSONObject.toString();
                        String encrypted;
                        try {
                            // The key is built from the last two dash-separated parts of the session id
                            String[] parts = sessionId.split("-");
                            int length;
                            // A session id with fewer than five dash-separated parts is treated as
                            // missing; the exception is caught below and the payload becomes "{}".
                            if (parts == null || (length = parts.length) == 0 || length < 5) {
                                throw new NullPointerException("Null App Session Id");
                            }
                            String cipherKey = StringUtil2.concat(parts[length - 2], parts[length - 1]);
                            // The key must be exactly 16 characters. Two trailing parts of 8
                            // characters each pass, while parts of 8 and 4 give 12 and fall back
                            // to "{}".
                            if (cipherKey.length() != 16) {
                                throw new InvalidParameterSpecException("Invalid Length");
                            }
                            encrypted = PayloadCipher.encrypt(data, cipherKey);
                        } catch (Throwable th) {
                            CrashReporter.report(th);
                            encrypted = "{}";
                        }
                        event.withString(encrypted, 381);
                        ((AnalyticsEventBuilder) event).addLong("ct", (long) i);
                        ((AnalyticsEventBuilder) event).log();
                    }
                } catch (Throwable th) {
                    CrashReporter.report(th);
                }
                // After a report, or a failed attempt at one, the next run is one full interval
                // away.
                scheduleNext(this.settings.signalInterval);
                return;
            }
            SignalStoreHelper signalStoreHelper3 = this.storeHelper;
            // Before the interval has passed, this waits only for the rest of it: with the last
            // report at 1000, an interval of 600000 and now at 300000, |300000 - 601000| gives a
            // delay of 301000 ms.
            scheduleNext(Math.abs(currentTimeMillis - (((FbSharedPreferences) ServiceLocator.get(0, 25872, signalStoreHelper3.injectorContext)).getLong(SignalStoreHelper.key(signalStoreHelper3), 0L) + this.settings.signalInterval)));
        }
    }
}
