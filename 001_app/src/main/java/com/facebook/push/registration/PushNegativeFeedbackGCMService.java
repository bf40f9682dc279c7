/*
 * Returns the task service's worker: a negative-feedback handler that
 * PushNegativeFeedbackHandler.create builds from the service locator on the first call and then
 * caches.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushNegativeFeedbackHandler;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

public class PushNegativeFeedbackGCMService extends FbGcmTaskServiceCompat {
    public PushNegativeFeedbackHandler negativeFeedbackHandler;

    public final synchronized ConditionalWorker getGcmTaskWorker() {
        // The check runs under the method's lock, so only one handler is built.
        if (this.negativeFeedbackHandler == null) {
            this.negativeFeedbackHandler = PushNegativeFeedbackHandler.create(ServiceLocator.get(this));
        }
        return this.negativeFeedbackHandler;
    }
}
