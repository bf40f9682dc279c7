package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

/**
 * Checks, after a delay, whether the confirmation code's SMS has come in through Play services'
 * SMS retriever. Stands in for that retriever, which is not here: a check counts as a retry and
 * finds no message.
 */
@Singleton
public final class SmsRetrieverClient {
    private static volatile SmsRetrieverClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount;

    public static final SmsRetrieverClient getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SmsRetrieverClient.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new SmsRetrieverClient();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static void scheduleCheck(SmsRetrieverClient client, long delayMs) {
        client.handler.postDelayed(() -> client.retryCount++, delayMs);
    }
}
