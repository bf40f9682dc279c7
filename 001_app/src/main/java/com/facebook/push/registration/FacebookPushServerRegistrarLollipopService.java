/*
 * Provides the job service's worker, a push server registrar fetched once from the service locator
 * by a fixed integer key, cast and cached privately.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushServerRegistrar;
import app.livingroom.ContextHolder7;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class FacebookPushServerRegistrarLollipopService extends FbJobServiceCompat {
    private PushServerRegistrar registrar;

    public final synchronized ConditionalWorker getJobWorker() {
        if (this.registrar == null) {
            // The context passed to the locator comes from a ContextHolder7 wrapping this service.
            this.registrar = (PushServerRegistrar) ServiceLocator.getService(27268, new ContextHolder7(this).context);
        }
        return this.registrar;
    }
}
