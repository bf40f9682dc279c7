package com.facebook.tigon.tigonliger;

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
}
