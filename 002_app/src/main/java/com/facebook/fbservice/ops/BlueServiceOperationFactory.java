/*
 * Builds ServiceOperation objects bound to the injector this factory was given. All three
 * overloads pass the operation type and params straight through, so callers choose an overload
 * only by whether they have a caller context to attach.
 */
package com.facebook.fbservice.ops;

import android.os.Bundle;

import app.livingroom.InjectorContext;
import app.livingroom.ServiceOperation;

import com.facebook.common.callercontext.CallerContext;

/**
 * Makes the operations that run on the app's service queues; each one is queued when its start() is called.
 */
public final class BlueServiceOperationFactory {
    private final InjectorContext injector;

    public BlueServiceOperationFactory(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * With no caller context, the operation is built with null in that slot.
     */
    public final ServiceOperation newInstance(String operationType, Bundle params) {
        return new ServiceOperation(this.injector, operationType, params, null);
    }

    public final ServiceOperation newInstance(String operationType, Bundle params, int errorPropagation) {
        return new ServiceOperation(this.injector, operationType, params, null);
    }

    /**
     * Only this overload forwards the caller context; the other two always pass null.
     */
    public final ServiceOperation newInstance(String operationType, Bundle params, int errorPropagation, CallerContext callerContext) {
        return new ServiceOperation(this.injector, operationType, params, callerContext);
    }
}
