package com.facebook.http.common;

import app.livingroom.InjectorLike;
import app.livingroom.NetworkRequest;
import app.livingroom.RequestProcessorListener;
import app.livingroom.ScopeGuard;

import javax.inject.Singleton;

/**
 * The app's one HTTP request processor. Downloaders and the video proxy hand their requests to it;
 * it passes them, their priority changes and the config events that concern them to the request
 * engine installed in A04. The app's servers are not reachable from this build, so no engine is
 * installed by default.
 */
@Singleton
public class FbHttpRequestProcessor {
    private static volatile FbHttpRequestProcessor instance;

    /** The request engine that submits, cancels and reprioritises requests. */
    public RequestProcessorListener A04;

    public static FbHttpRequestProcessor getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FbHttpRequestProcessor.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        instance = new FbHttpRequestProcessor();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static FbHttpRequestProcessor A01(InjectorLike injector) {
        return getInstance(injector);
    }

    public static FbHttpRequestProcessor get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Cancels the request where an engine is installed and can still cancel it. */
    public void cancelRequest(NetworkRequest request) {
        if (A04 != null && A04.isCancelable(request)) {
            A04.cancelRequest(request);
        }
    }

    /** The processor's request engine. */
    public static RequestProcessorListener A00(FbHttpRequestProcessor processor) {
        return processor.A04;
    }
}
