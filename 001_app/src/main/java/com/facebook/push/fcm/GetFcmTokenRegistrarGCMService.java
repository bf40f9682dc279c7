/*
 * Hands the task service its worker: a registrar built lazily by FcmTokenRegistrar.create from the
 * service locator, then cached in a public field and reused.
 */
package com.facebook.push.fcm;

import app.livingroom.ConditionalWorker;
import app.livingroom.FcmTokenRegistrar;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

public class GetFcmTokenRegistrarGCMService extends FbGcmTaskServiceCompat {
    public FcmTokenRegistrar registrar;

    public final synchronized ConditionalWorker getGcmTaskWorker() {
        if (this.registrar == null) {
            this.registrar = FcmTokenRegistrar.create(ServiceLocator.get(this));
        }
        return this.registrar;
    }
}
