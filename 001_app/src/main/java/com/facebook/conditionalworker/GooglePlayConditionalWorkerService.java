/*
 * Supplies the ConditionalWorker for a FbGcmTaskServiceCompat-based service, creating a
 * ConditionalWorkerManager2 lazily from this service's locator.
 */
package com.facebook.conditionalworker;

import app.livingroom.ConditionalWorker;
import app.livingroom.ConditionalWorkerManager2;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

public class GooglePlayConditionalWorkerService extends FbGcmTaskServiceCompat {
    public ConditionalWorkerManager2 conditionalWorker;

    /**
     * The first call creates and caches the manager, and later calls return the same instance.
     */
    public final ConditionalWorker getGcmTaskWorker() {
        if (this.conditionalWorker == null) {
            this.conditionalWorker = ConditionalWorkerManager2.create(ServiceLocator.get(this));
        }
        return this.conditionalWorker;
    }
}
