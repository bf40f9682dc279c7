/*
 * Supplies the job service's worker. On the first call it fetches a registrar from the service
 * locator using a fixed integer key and the context of a ContextHolder7 that wraps this service,
 * then caches it.
 */
package com.facebook.push.fcm;

import app.livingroom.ConditionalWorker;
import app.livingroom.FcmTokenRegistrar;
import app.livingroom.ContextHolder7;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class GetFcmTokenRegistrarLollipopService extends FbJobServiceCompat {
    private FcmTokenRegistrar registrar;

    public final synchronized ConditionalWorker getJobWorker() {
        if (this.registrar == null) {
            this.registrar = (FcmTokenRegistrar) ServiceLocator.getService(27264, new ContextHolder7(this).context);
        }
        return this.registrar;
    }
}
