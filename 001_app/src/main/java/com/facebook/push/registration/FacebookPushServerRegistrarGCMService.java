/*
 * Gives the task service its worker: a push server registrar made by PushServerRegistrar.create on
 * the first request and reused after that.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushServerRegistrar;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

public class FacebookPushServerRegistrarGCMService extends FbGcmTaskServiceCompat {
    public PushServerRegistrar registrar;

    /**
     * Synchronized so only one registrar is built.
     */
    public final synchronized ConditionalWorker getGcmTaskWorker() {
        if (this.registrar == null) {
            this.registrar = PushServerRegistrar.create(ServiceLocator.get(this));
        }
        return this.registrar;
    }
}
