/*
 * Application-wide singleton that forwards config update notifications to the HTTP request
 * processor's listener. getInstance builds it lazily from the application injector; onConfigUpdate
 * drops events that RequestEventFilter matches and passes the rest to the processor's A04
 * listener, if one is set.
 */
package app.livingroom;

import com.facebook.http.common.FbHttpRequestProcessor;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class HttpRequestObserver implements ConfigUpdateListener {
    private static volatile HttpRequestObserver instance;
    private final FbHttpRequestProcessor httpProcessor;

    @Override // app.livingroom.ConfigUpdateListener
    public final void onConfigUpdate(String str, String str2, Map map) {
        FbHttpRequestProcessor processor = this.httpProcessor;
        if (!RequestEventFilter.isFiltered(str, str2)) {
            RequestProcessorListener listener = processor.A04;
            if (listener != null) {
                listener.onRequestEvent(str, str2);
            }
        }
    }

    private HttpRequestObserver(InjectorLike injector) {
        this.httpProcessor = FbHttpRequestProcessor.A01(injector);
    }

    public static final HttpRequestObserver getInstance(InjectorLike injector) {
        // Double-checked locking on the volatile field; if ScopeGuard.enter returns null, nothing
        // is built and null is returned, and exit runs even when construction throws.
        if (instance == null) {
            synchronized (HttpRequestObserver.class) {
                ScopeGuard snapshot = ScopeGuard.enter(instance, injector);
                if (snapshot != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        instance = new HttpRequestObserver(applicationInjector);
                    } finally {
                        snapshot.exit();
                    }
                }
            }
        }
        return instance;
    }
}
