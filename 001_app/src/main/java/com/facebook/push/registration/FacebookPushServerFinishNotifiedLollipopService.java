/*
 * Supplies the job service's worker, a finish notifier looked up once from the service locator by
 * a fixed integer key and then cast.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushServerFinishNotifier;
import app.livingroom.ContextHolder7;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class FacebookPushServerFinishNotifiedLollipopService extends FbJobServiceCompat {
    private PushServerFinishNotifier finishNotifier;

    /**
     * Synchronized on the service, so racing first calls share a single lookup.
     */
    public final synchronized ConditionalWorker getJobWorker() {
        if (this.finishNotifier == null) {
            this.finishNotifier = (PushServerFinishNotifier) ServiceLocator.getService(27266, new ContextHolder7(this).context);
        }
        return this.finishNotifier;
    }
}
