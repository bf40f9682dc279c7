/*
 * Returns the task service's worker, a finish notifier created on the first call from the service
 * locator and cached in a public field.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushServerFinishNotifier;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

public class FacebookPushServerFinishNotifiedGCMService extends FbGcmTaskServiceCompat {
    public PushServerFinishNotifier finishNotifier;

    /**
     * Synchronized, so parallel first calls create only one notifier.
     */
    public final synchronized ConditionalWorker getGcmTaskWorker() {
        if (this.finishNotifier == null) {
            this.finishNotifier = PushServerFinishNotifier.create(ServiceLocator.get(this));
        }
        return this.finishNotifier;
    }
}
