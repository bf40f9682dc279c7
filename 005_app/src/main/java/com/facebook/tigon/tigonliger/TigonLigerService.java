/*
 * Construction goes through the base service, and the static factory supplies the native data and
 * the callback executor.
 */
package com.facebook.tigon.tigonliger;

import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;

import com.facebook.jni.HybridData;
import com.facebook.tigon.TigonXplatService;

import java.util.concurrent.Executor;

/**
 * The Tigon network service whose requests go through the liger HTTP stack.
 */
public class TigonLigerService extends TigonXplatService {
    public TigonLigerService(HybridData hybridData, Executor callbackExecutor) {
        super(hybridData, callbackExecutor);
    }

    /**
     * Builds a new service on each call, with newly constructed HybridData and the callback
     * executor that ExecutorProvider returns for this injector.
     */
    public static TigonLigerService $ul_$xXXcom_facebook_tigon_tigonliger_TigonLigerService$xXXFACTORY_METHOD(InjectorContext injector) {
        return new TigonLigerService(new HybridData(), ExecutorProvider.getCallbackExecutor(injector));
    }
}
